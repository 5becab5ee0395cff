/*
 * Supplies WorkerTableDtoMapper objects to the Dagger graph. get() creates a new mapper from the
 * current GenericColumnDtoMapper and WorkerSource providers and passes it to the members injector,
 * which returns that same object after injection. create() wires the three dependencies once
 * through a static call.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.WorkerSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkerTableDtoMapper_Factory implements Factory<WorkerTableDtoMapper> {

	private final MembersInjector<WorkerTableDtoMapper> workerTableDtoMapperMembersInjector;

	private final Provider<GenericColumnDtoMapper> mapperProvider;

	private final Provider<WorkerSource> columnsProvider;

	public WorkerTableDtoMapper_Factory(
			MembersInjector<WorkerTableDtoMapper> workerTableDtoMapperMembersInjector,
			Provider<GenericColumnDtoMapper> mapperProvider,
			Provider<WorkerSource> columnsProvider) {
		// This null check, like the two below, applies only when assertions are enabled at run
		// time.
		assert workerTableDtoMapperMembersInjector != null;
		this.workerTableDtoMapperMembersInjector = workerTableDtoMapperMembersInjector;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
		assert columnsProvider != null;
		this.columnsProvider = columnsProvider;
	}

	@Override
	public WorkerTableDtoMapper get() {
		// Nothing is cached, so two calls give two distinct mappers, though they may share a
		// mapper or source if those bindings are scoped.
		return MembersInjectors.injectMembers(workerTableDtoMapperMembersInjector, new WorkerTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
	}

	public static Factory<WorkerTableDtoMapper> create(
			MembersInjector<WorkerTableDtoMapper> workerTableDtoMapperMembersInjector,
			Provider<GenericColumnDtoMapper> mapperProvider,
			Provider<WorkerSource> columnsProvider) {
		return new WorkerTableDtoMapper_Factory(
				workerTableDtoMapperMembersInjector,
				mapperProvider,
				columnsProvider);
	}
}
