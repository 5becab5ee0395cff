/*
 * Constructs the reader for EventReproductiveHealthCheckDto records. It draws a SQLiteDatabase, a
 * ReproductiveHealthCheckSource and a ReproductiveHealthCheckDtoReadMapper from three providers
 * and hands them to the static EventReaderModule.provideReproductiveHealthCheckReader. The
 * providers are stored at construction and consulted only in get(), which also rejects a null
 * reader.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventReproductiveHealthCheckDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.ReproductiveHealthCheckDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.ReproductiveHealthCheckSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideReproductiveHealthCheckReaderFactory implements Factory<GenericDtoReader<EventReproductiveHealthCheckDto>> {
  /**
   * A provider, not a database, is held, so the database is obtained lazily on each get() and
   * shared only if the provider is scoped.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ReproductiveHealthCheckSource> sourceProvider;

  private final Provider<ReproductiveHealthCheckDtoReadMapper> mapperProvider;

  /**
   * The asserts are active only with assertions enabled. Otherwise null is accepted, and get()
   * later throws NullPointerException when it calls the provider.
   */
  public EventReaderModule_ProvideReproductiveHealthCheckReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<ReproductiveHealthCheckSource> sourceProvider, Provider<ReproductiveHealthCheckDtoReadMapper> mapperProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventReproductiveHealthCheckDto> get() {
    // Inputs are fetched in order: database, source, mapper. Each call yields a newly built
    // reader; a null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        EventReaderModule.provideReproductiveHealthCheckReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, typed as Factory.
   */
  public static Factory<GenericDtoReader<EventReproductiveHealthCheckDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<ReproductiveHealthCheckSource> sourceProvider, Provider<ReproductiveHealthCheckDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideReproductiveHealthCheckReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
