/*
 * Dagger factory for MilkTestTableDtoMapper. get() builds a new mapper from the
 * GenericColumnDtoMapper and MilkTestSource providers and then passes it through the members
 * injector before returning it. The injector and both providers come in through the constructor or
 * the static create() and stay fixed for the life of the factory.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.MilkTestSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MilkTestTableDtoMapper_Factory implements Factory<MilkTestTableDtoMapper> {
  private final MembersInjector<MilkTestTableDtoMapper> milkTestTableDtoMapperMembersInjector;

  private final Provider<GenericColumnDtoMapper> mapperProvider;

  private final Provider<MilkTestSource> columnsProvider;

  public MilkTestTableDtoMapper_Factory(
      MembersInjector<MilkTestTableDtoMapper> milkTestTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<MilkTestSource> columnsProvider) {
    // These assert lines check their arguments only when assertions are enabled; without them, any
    // argument, null included, is stored unchecked.
    assert milkTestTableDtoMapperMembersInjector != null;
    this.milkTestTableDtoMapperMembersInjector = milkTestTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public MilkTestTableDtoMapper get() {
    // Member injection runs only after the constructor has received both dependencies, so injected
    // members can rely on _mapper and _source being set.
    return MembersInjectors.injectMembers(
        milkTestTableDtoMapperMembersInjector,
        new MilkTestTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  public static Factory<MilkTestTableDtoMapper> create(
      MembersInjector<MilkTestTableDtoMapper> milkTestTableDtoMapperMembersInjector,
      Provider<GenericColumnDtoMapper> mapperProvider,
      Provider<MilkTestSource> columnsProvider) {
    return new MilkTestTableDtoMapper_Factory(
        milkTestTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
