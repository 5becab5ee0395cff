/*
 * Dagger factory for BullTableDtoMapper. Each get() builds a fresh mapper from the current
 * GenericColumnDtoMapper and BullSource providers. It then passes the mapper through the members
 * injector and returns the injected instance.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.BullSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BullTableDtoMapper_Factory implements Factory<BullTableDtoMapper> {

	private final MembersInjector<BullTableDtoMapper> bullTableDtoMapperMembersInjector;

	private final Provider<GenericColumnDtoMapper> mapperProvider;

	private final Provider<BullSource> columnsProvider;

	public BullTableDtoMapper_Factory(
																		MembersInjector<BullTableDtoMapper> bullTableDtoMapperMembersInjector,
																		Provider<GenericColumnDtoMapper> mapperProvider,
																		Provider<BullSource> columnsProvider) {
		// These asserts are skipped unless assertions are enabled, so in normal runs a null
		// provider is stored and would only fail when get() calls it.
		assert bullTableDtoMapperMembersInjector != null;
		this.bullTableDtoMapperMembersInjector = bullTableDtoMapperMembersInjector;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
		assert columnsProvider != null;
		this.columnsProvider = columnsProvider;
	}

	@Override
	public BullTableDtoMapper get() {
		// Constructor injection happens first and member injection second, since members can only
		// be injected into an instance that already exists.
		return MembersInjectors.injectMembers(bullTableDtoMapperMembersInjector, new BullTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
	}

	/**
	 * Static counterpart of the constructor.
	 */
	public static Factory<BullTableDtoMapper> create(
			MembersInjector<BullTableDtoMapper> bullTableDtoMapperMembersInjector,
			Provider<GenericColumnDtoMapper> mapperProvider,
			Provider<BullSource> columnsProvider) {
		return new BullTableDtoMapper_Factory(
				bullTableDtoMapperMembersInjector,
				mapperProvider,
				columnsProvider);
	}
}
