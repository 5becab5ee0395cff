/*
 * Builds AnimalMobileIdentificationTableDtoMapper instances for Dagger. Each get() call asks the
 * two providers for a column mapper and a column source, and constructs the mapper with them. It
 * then passes the new object through the members injector, so any field or method injection runs
 * before the object is returned.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnimalMobileIdentificationTableDtoMapper_Factory implements Factory<AnimalMobileIdentificationTableDtoMapper> {

	private final MembersInjector<AnimalMobileIdentificationTableDtoMapper> animalMobileIdentificationTableDtoMapperMembersInjector;

	private final Provider<GenericColumnDtoMapper> mapperProvider;

	private final Provider<AnimalMobileIdentificationSource> columnsProvider;

	public AnimalMobileIdentificationTableDtoMapper_Factory(
																									MembersInjector<AnimalMobileIdentificationTableDtoMapper> animalMobileIdentificationTableDtoMapperMembersInjector,
																									Provider<GenericColumnDtoMapper> mapperProvider,
																									Provider<AnimalMobileIdentificationSource> columnsProvider) {
		// These asserts are checked only when the JVM runs with assertions enabled; without them a
		// null provider is kept and only surfaces when get() calls it.
		assert animalMobileIdentificationTableDtoMapperMembersInjector != null;
		this.animalMobileIdentificationTableDtoMapperMembersInjector = animalMobileIdentificationTableDtoMapperMembersInjector;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
		assert columnsProvider != null;
		this.columnsProvider = columnsProvider;
	}

	@Override
	public AnimalMobileIdentificationTableDtoMapper get() {
		// Providers are queried on every call, so whether instances are shared depends on how
		// those providers were bound, not on this factory.
		return MembersInjectors.injectMembers(animalMobileIdentificationTableDtoMapperMembersInjector, new AnimalMobileIdentificationTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
	}

	/**
	 * Same as calling the constructor.
	 */
	public static Factory<AnimalMobileIdentificationTableDtoMapper> create(
			MembersInjector<AnimalMobileIdentificationTableDtoMapper> animalMobileIdentificationTableDtoMapperMembersInjector,
			Provider<GenericColumnDtoMapper> mapperProvider,
			Provider<AnimalMobileIdentificationSource> columnsProvider) {
		return new AnimalMobileIdentificationTableDtoMapper_Factory(
				animalMobileIdentificationTableDtoMapperMembersInjector,
				mapperProvider,
				columnsProvider);
	}
}
