/*
 * Produces the reader for EventNotSeenInHeatDto records. A SQLiteDatabase, a NotSeenInHeatSource
 * and a NotSeenInHeatDtoReadMapper are requested from the stored providers and passed to the
 * static EventReaderModule.provideNotSeenInHeatReader. A null return is turned into an exception
 * rather than handed to the injection site.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventNotSeenInHeatDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.NotSeenInHeatDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.NotSeenInHeatSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideNotSeenInHeatReaderFactory implements Factory<GenericDtoReader<EventNotSeenInHeatDto>> {
  /**
   * The database is not opened or touched here; the provider is consulted only when get() runs.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<NotSeenInHeatSource> sourceProvider;

  private final Provider<NotSeenInHeatDtoReadMapper> mapperProvider;

  /**
   * The asserts are skipped unless assertions are enabled. A null provider then surfaces as a
   * NullPointerException when get() dereferences it.
   */
  public EventReaderModule_ProvideNotSeenInHeatReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<NotSeenInHeatSource> sourceProvider, Provider<NotSeenInHeatDtoReadMapper> mapperProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventNotSeenInHeatDto> get() {
    // Arguments are obtained in order: database, source, mapper. Each call yields a reader freshly
    // built by the module, not a cached one.
    return Preconditions.checkNotNull(
        EventReaderModule.provideNotSeenInHeatReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call; two calls do not share state.
   */
  public static Factory<GenericDtoReader<EventNotSeenInHeatDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<NotSeenInHeatSource> sourceProvider, Provider<NotSeenInHeatDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideNotSeenInHeatReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
