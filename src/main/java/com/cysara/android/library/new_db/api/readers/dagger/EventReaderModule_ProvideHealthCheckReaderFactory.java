/*
 * Supplies Dagger with the reader for health check event DTOs. Each get() takes a database, a
 * health check source and a mapper from the three stored providers, in that order, and passes them
 * to EventReaderModule.provideHealthCheckReader. Because nothing is cached here, whether two
 * readers share a source or mapper depends on how the providers are scoped.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventHealthCheckDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.HealthCheckDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.HealthCheckSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideHealthCheckReaderFactory implements Factory<GenericDtoReader<EventHealthCheckDto>> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<HealthCheckSource> sourceProvider;

  private final Provider<HealthCheckDtoReadMapper> mapperProvider;

  public EventReaderModule_ProvideHealthCheckReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<HealthCheckSource> sourceProvider, Provider<HealthCheckDtoReadMapper> mapperProvider) {
    // The asserts act only when assertions are enabled; otherwise a null provider is stored and
    // fails with NullPointerException on the first get().
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventHealthCheckDto> get() {
    // A null reader from the module method throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        EventReaderModule.provideHealthCheckReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<EventHealthCheckDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<HealthCheckSource> sourceProvider, Provider<HealthCheckDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideHealthCheckReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
