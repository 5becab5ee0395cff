/*
 * Dagger factory that builds an AnimalInactiveTableDtoMapper on each get() call. It pulls a fresh
 * AnimalTableDtoMapper from the provider and passes it to the constructor, then runs the members
 * injector over the new instance before returning it.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnimalInactiveTableDtoMapper_Factory implements Factory<AnimalInactiveTableDtoMapper> {

	private final MembersInjector<AnimalInactiveTableDtoMapper> animalInactiveTableDtoMapperMembersInjector;

	private final Provider<AnimalTableDtoMapper> mapperProvider;

	public AnimalInactiveTableDtoMapper_Factory(
																							MembersInjector<AnimalInactiveTableDtoMapper> animalInactiveTableDtoMapperMembersInjector,
																							Provider<AnimalTableDtoMapper> mapperProvider) {
		// Assertions run only when the JVM enables them, so in normal runs these checks do not
		// stop null arguments from being stored.
		assert animalInactiveTableDtoMapperMembersInjector != null;
		this.animalInactiveTableDtoMapperMembersInjector = animalInactiveTableDtoMapperMembersInjector;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
	}

	@Override
	public AnimalInactiveTableDtoMapper get() {
		return MembersInjectors.injectMembers(animalInactiveTableDtoMapperMembersInjector, new AnimalInactiveTableDtoMapper(mapperProvider.get()));
	}

	/**
	 * Static entry point equivalent to the constructor.
	 */
	public static Factory<AnimalInactiveTableDtoMapper> create(
			MembersInjector<AnimalInactiveTableDtoMapper> animalInactiveTableDtoMapperMembersInjector,
			Provider<AnimalTableDtoMapper> mapperProvider) {
		return new AnimalInactiveTableDtoMapper_Factory(
				animalInactiveTableDtoMapperMembersInjector,
				mapperProvider);
	}
}
