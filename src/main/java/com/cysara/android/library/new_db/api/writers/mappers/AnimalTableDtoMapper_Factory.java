/*
 * Dagger factory for AnimalTableDtoMapper. get() takes a GenericColumnDtoMapper and an
 * AnimalSource from their providers and calls the injectable constructor with them. It hands the
 * result to the members injector before returning it.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.AnimalSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnimalTableDtoMapper_Factory implements Factory<AnimalTableDtoMapper> {

	private final MembersInjector<AnimalTableDtoMapper> animalTableDtoMapperMembersInjector;

	private final Provider<GenericColumnDtoMapper> mapperProvider;

	private final Provider<AnimalSource> columnsProvider;

	public AnimalTableDtoMapper_Factory(
																			MembersInjector<AnimalTableDtoMapper> animalTableDtoMapperMembersInjector,
																			Provider<GenericColumnDtoMapper> mapperProvider,
																			Provider<AnimalSource> columnsProvider) {
		// Assertions are off unless the JVM enables them, so a null argument may be stored here
		// and only fail once get() uses it.
		assert animalTableDtoMapperMembersInjector != null;
		this.animalTableDtoMapperMembersInjector = animalTableDtoMapperMembersInjector;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
		assert columnsProvider != null;
		this.columnsProvider = columnsProvider;
	}

	@Override
	public AnimalTableDtoMapper get() {
		// A new mapper is built on every call; the providers decide whether the column mapper and
		// source behind it are shared.
		return MembersInjectors.injectMembers(animalTableDtoMapperMembersInjector, new AnimalTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
	}

	/**
	 * Static shortcut for the constructor.
	 */
	public static Factory<AnimalTableDtoMapper> create(
			MembersInjector<AnimalTableDtoMapper> animalTableDtoMapperMembersInjector,
			Provider<GenericColumnDtoMapper> mapperProvider,
			Provider<AnimalSource> columnsProvider) {
		return new AnimalTableDtoMapper_Factory(
				animalTableDtoMapperMembersInjector,
				mapperProvider,
				columnsProvider);
	}
}
