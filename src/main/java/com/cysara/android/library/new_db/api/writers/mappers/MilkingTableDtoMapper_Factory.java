/*
 * Dagger factory for MilkingTableDtoMapper: each get() asks its providers for a
 * GenericColumnDtoMapper and a MilkingSource, constructs a new mapper with them, and runs the
 * members injector over it before returning it. The three collaborators are set once, through the
 * constructor or create(), and reused by every call.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.MilkingSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MilkingTableDtoMapper_Factory implements Factory<MilkingTableDtoMapper> {
  private final MembersInjector<MilkingTableDtoMapper> milkingTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<MilkingSource> columnsProvider;

  public MilkingTableDtoMapper_Factory(
      MembersInjector<MilkingTableDtoMapper> milkingTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<MilkingSource> columnsProvider) {
    // Null arguments are caught here only when assertions are enabled; otherwise the failure moves
    // to the first get() call.
    assert milkingTableDtoMapperMembersInjector != null;
    this.milkingTableDtoMapperMembersInjector = milkingTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public MilkingTableDtoMapper get() {
    // Injection follows construction, so injected members see the mapper with its constructor
    // arguments already in place.
    return MembersInjectors.injectMembers(
        milkingTableDtoMapperMembersInjector,
        new MilkingTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<MilkingTableDtoMapper> create(
      MembersInjector<MilkingTableDtoMapper> milkingTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<MilkingSource> columnsProvider) {
    return new MilkingTableDtoMapper_Factory(
        milkingTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
