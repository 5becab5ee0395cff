/*
 * Supplies AbortionTableDtoMapper instances to Dagger. The factory keeps a members injector and
 * two providers. Each get() takes a column mapper and an abortion column source from the providers
 * and constructs the mapper with them. It then runs member injection on the new object before
 * returning it.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.AbortionSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AbortionTableDtoMapper_Factory implements Factory<AbortionTableDtoMapper> {
  private final MembersInjector<AbortionTableDtoMapper> abortionTableDtoMapperMembersInjector;
  private final Provider<GenericColumnDtoMapper> mapperProvider;
  private final Provider<AbortionSource> columnsProvider;

  public AbortionTableDtoMapper_Factory(MembersInjector<AbortionTableDtoMapper> abortionTableDtoMapperMembersInjector, Provider<GenericColumnDtoMapper> mapperProvider, Provider<AbortionSource> columnsProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored silently and only fails once get() uses it.
    assert abortionTableDtoMapperMembersInjector != null;
    this.abortionTableDtoMapperMembersInjector = abortionTableDtoMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert columnsProvider != null;
    this.columnsProvider = columnsProvider;
  }

  @Override
  public AbortionTableDtoMapper get() {  
    // Both providers are queried on every call, so each get() yields a new mapper object, even
    // when the providers hand back shared dependencies.
    return MembersInjectors.injectMembers(abortionTableDtoMapperMembersInjector, new AbortionTableDtoMapper(mapperProvider.get(), columnsProvider.get()));
  }

  /**
   * Static entry point that wraps the three arguments in a new factory; it adds no checks beyond
   * the constructor's assertions.
   */
  public static Factory<AbortionTableDtoMapper> create(MembersInjector<AbortionTableDtoMapper> abortionTableDtoMapperMembersInjector, Provider<GenericColumnDtoMapper> mapperProvider, Provider<AbortionSource> columnsProvider) {  
    return new AbortionTableDtoMapper_Factory(abortionTableDtoMapperMembersInjector, mapperProvider, columnsProvider);
  }
}
