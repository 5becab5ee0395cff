/*
 * Supplies CustomBredCodeTableDtoMapper instances to Dagger. On every get() call it takes a
 * GenericColumnDtoMapper and a CustomBredCodeSource from the stored providers and builds the
 * mapper through its injectable constructor. It runs the members injector over the new mapper
 * before returning it.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.CustomBredCodeSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomBredCodeTableDtoMapper_Factory implements Factory<CustomBredCodeTableDtoMapper> {

	private final MembersInjector<CustomBredCodeTableDtoMapper> customBredCodeTableDtoMapperMembersInjector;

	private final Provider<GenericColumnDtoMapper> mapperProvider;

	private final Provider<CustomBredCodeSource> columnsProvider;

	public CustomBredCodeTableDtoMapper_Factory(
																							MembersInjector<CustomBredCodeTableDtoMapper> customBredCodeTableDtoMapperMembersInjector,
																							Provider<GenericColumnDtoMapper> mapperProvider,
																							Provider<CustomBredCodeSource> columnsProvider) {
		// The asserts run only with assertions enabled; otherwise a null provider is accepted here
		// and the failure shows up later, when get() dereferences it.
		assert customBredCodeTableDtoMapperMembersInjector != null;
		this.customBredCodeTableDtoMapperMembersInjector = customBredCodeTableDtoMapperMembersInjector;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
		assert columnsProvider != null;
		this.columnsProvider = columnsProvider;
	}

	@Override
	public CustomBredCodeTableDtoMapper get() {
		// Each call yields a new mapper; whether the column mapper and source are shared across
		// calls is decided by the providers.
		return MembersInjectors.injectMembers(customBredCodeTableDtoMapperMembersInjector, new CustomBredCodeTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
	}

	/**
	 * Static shortcut equivalent to the constructor.
	 */
	public static Factory<CustomBredCodeTableDtoMapper> create(
			MembersInjector<CustomBredCodeTableDtoMapper> customBredCodeTableDtoMapperMembersInjector,
			Provider<GenericColumnDtoMapper> mapperProvider,
			Provider<CustomBredCodeSource> columnsProvider) {
		return new CustomBredCodeTableDtoMapper_Factory(
				customBredCodeTableDtoMapperMembersInjector,
				mapperProvider,
				columnsProvider);
	}
}
