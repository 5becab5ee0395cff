/*
 * Builds StorageUnitTableDtoMapper instances for Dagger in two steps. First it calls the mapper's
 * constructor with a GenericColumnDtoMapper and a StorageUnitSource from its providers. Then it
 * runs the members injector on that new object and returns it. Each get() creates a new mapper,
 * because nothing is cached here.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.StorageUnitSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StorageUnitTableDtoMapper_Factory implements Factory<StorageUnitTableDtoMapper> {

	/**
	 * Applied after construction to fill any injectable members of the new mapper. Constructor
	 * arguments alone therefore do not complete the object.
	 */
	private final MembersInjector<StorageUnitTableDtoMapper> storageUnitTableDtoMapperMembersInjector;

	private final Provider<GenericColumnDtoMapper> mapperProvider;

	/**
	 * Despite its name, this provider supplies the StorageUnitSource passed as the mapper's second
	 * constructor argument.
	 */
	private final Provider<StorageUnitSource> columnsProvider;

	public StorageUnitTableDtoMapper_Factory(
			MembersInjector<StorageUnitTableDtoMapper> storageUnitTableDtoMapperMembersInjector,
			Provider<GenericColumnDtoMapper> mapperProvider,
			Provider<StorageUnitSource> columnsProvider) {
		assert storageUnitTableDtoMapperMembersInjector != null;
		this.storageUnitTableDtoMapperMembersInjector = storageUnitTableDtoMapperMembersInjector;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
		assert columnsProvider != null;
		this.columnsProvider = columnsProvider;
	}

	@Override
	public StorageUnitTableDtoMapper get() {
		// The instance must exist before injectMembers can work on it, so the constructor runs
		// first. MembersInjectors.injectMembers then returns the same instance after injecting it.
		return MembersInjectors.injectMembers(storageUnitTableDtoMapperMembersInjector, new StorageUnitTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
	}

	public static Factory<StorageUnitTableDtoMapper> create(
			MembersInjector<StorageUnitTableDtoMapper> storageUnitTableDtoMapperMembersInjector,
			Provider<GenericColumnDtoMapper> mapperProvider,
			Provider<StorageUnitSource> columnsProvider) {
		// Forwards the members injector and both providers, in the constructor's order.
		return new StorageUnitTableDtoMapper_Factory(
				storageUnitTableDtoMapperMembersInjector,
				mapperProvider,
				columnsProvider);
	}
}
