/*
 * Provides the reader for EventQuarantineStartDto records. Each get() takes a SQLiteDatabase, a
 * QuarantineStartSource and a QuarantineStartDtoReadMapper from the stored providers, passes them
 * to the static EventReaderModule.provideQuarantineStartReader, and fails with
 * NullPointerException if the module returns null. The constructor does no work beyond storing the
 * providers.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventQuarantineStartDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.QuarantineStartDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.QuarantineStartSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideQuarantineStartReaderFactory implements Factory<GenericDtoReader<EventQuarantineStartDto>> {
  private final Provider<SQLiteDatabase> databaseProvider;

  /**
   * The source is fetched per get(), so each reader receives whatever instance this provider
   * returns at that moment.
   */
  private final Provider<QuarantineStartSource> sourceProvider;

  private final Provider<QuarantineStartDtoReadMapper> mapperProvider;

  /**
   * These checks hold only under enabled assertions; with them off, a null argument is kept and
   * fails at first use.
   */
  public EventReaderModule_ProvideQuarantineStartReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<QuarantineStartSource> sourceProvider, Provider<QuarantineStartDtoReadMapper> mapperProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventQuarantineStartDto> get() {
    // Nothing is reused between calls; every get() builds a new reader via the module method.
    return Preconditions.checkNotNull(
        EventReaderModule.provideQuarantineStartReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a fresh factory wrapping the same three providers it is given.
   */
  public static Factory<GenericDtoReader<EventQuarantineStartDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<QuarantineStartSource> sourceProvider, Provider<QuarantineStartDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideQuarantineStartReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
