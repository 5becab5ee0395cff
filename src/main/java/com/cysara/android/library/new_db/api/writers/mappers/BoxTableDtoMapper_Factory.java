/*
 * Creates BoxTableDtoMapper objects for Dagger. On each get() it fetches a column mapper and a
 * BoxSource from the providers and constructs the mapper. It runs the members injector on the new
 * mapper before returning it.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.BoxSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BoxTableDtoMapper_Factory implements Factory<BoxTableDtoMapper> {

	private final MembersInjector<BoxTableDtoMapper> boxTableDtoMapperMembersInjector;

	private final Provider<GenericColumnDtoMapper> mapperProvider;

	private final Provider<BoxSource> columnsProvider;

	public BoxTableDtoMapper_Factory(
																	 MembersInjector<BoxTableDtoMapper> boxTableDtoMapperMembersInjector,
																	 Provider<GenericColumnDtoMapper> mapperProvider,
																	 Provider<BoxSource> columnsProvider) {
		// Null checks rely on assert, which the JVM skips unless assertions are enabled, so they
		// guard only runs with assertions on.
		assert boxTableDtoMapperMembersInjector != null;
		this.boxTableDtoMapperMembersInjector = boxTableDtoMapperMembersInjector;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
		assert columnsProvider != null;
		this.columnsProvider = columnsProvider;
	}

	@Override
	public BoxTableDtoMapper get() {
		// Member injection runs after construction, so any injected fields or methods would be
		// filled only once the constructor has returned.
		return MembersInjectors.injectMembers(boxTableDtoMapperMembersInjector, new BoxTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
	}

	/**
	 * Static alternative to the constructor.
	 */
	public static Factory<BoxTableDtoMapper> create(
			MembersInjector<BoxTableDtoMapper> boxTableDtoMapperMembersInjector,
			Provider<GenericColumnDtoMapper> mapperProvider,
			Provider<BoxSource> columnsProvider) {
		return new BoxTableDtoMapper_Factory(
				boxTableDtoMapperMembersInjector,
				mapperProvider,
				columnsProvider);
	}
}
