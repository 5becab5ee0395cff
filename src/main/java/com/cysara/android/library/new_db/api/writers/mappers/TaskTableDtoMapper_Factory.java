/*
 * Builds TaskTableDtoMapper instances for Dagger. Each get() takes a column mapper and a
 * TaskSource from the stored providers, passes them to the constructor, and runs the members
 * injector on the new object before returning it.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.TaskSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskTableDtoMapper_Factory implements Factory<TaskTableDtoMapper> {

	private final MembersInjector<TaskTableDtoMapper> taskTableDtoMapperMembersInjector;

	private final Provider<GenericColumnDtoMapper> mapperProvider;

	private final Provider<TaskSource> columnsProvider;

	public TaskTableDtoMapper_Factory(
			MembersInjector<TaskTableDtoMapper> taskTableDtoMapperMembersInjector,
			Provider<GenericColumnDtoMapper> mapperProvider,
			Provider<TaskSource> columnsProvider) {
		// These asserts run only when assertions are enabled at run time; otherwise a null
		// argument is stored and fails later inside get().
		assert taskTableDtoMapperMembersInjector != null;
		this.taskTableDtoMapperMembersInjector = taskTableDtoMapperMembersInjector;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
		assert columnsProvider != null;
		this.columnsProvider = columnsProvider;
	}

	@Override
	public TaskTableDtoMapper get() {
		// Both providers are asked on every call, so a fresh mapper is built each time;
		// constructor injection happens first, member injection second.
		return MembersInjectors.injectMembers(taskTableDtoMapperMembersInjector, new TaskTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
	}

	public static Factory<TaskTableDtoMapper> create(
			MembersInjector<TaskTableDtoMapper> taskTableDtoMapperMembersInjector,
			Provider<GenericColumnDtoMapper> mapperProvider,
			Provider<TaskSource> columnsProvider) {
		return new TaskTableDtoMapper_Factory(
				taskTableDtoMapperMembersInjector,
				mapperProvider,
				columnsProvider);
	}
}
