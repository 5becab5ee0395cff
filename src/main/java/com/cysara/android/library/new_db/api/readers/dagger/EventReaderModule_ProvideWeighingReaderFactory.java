/*
 * Supplies GenericDtoReader<EventWeighingDto> instances to Dagger by taking a database, a
 * WeighingSource and a WeighingDtoReadMapper from three providers and passing them to
 * EventReaderModule.provideWeighingReader. The providers are stored at construction and queried
 * only inside get(), so nothing is resolved until a reader is requested. Each get() call asks
 * every provider again.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventWeighingDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.WeighingDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.WeighingSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideWeighingReaderFactory implements Factory<GenericDtoReader<EventWeighingDto>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<WeighingSource> sourceProvider;

  private final Provider<WeighingDtoReadMapper> mapperProvider;

  public EventReaderModule_ProvideWeighingReaderFactory(Provider<SQLiteDatabase> dbProvider,
      Provider<WeighingSource> sourceProvider, Provider<WeighingDtoReadMapper> mapperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and fails with a NullPointerException at the first get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventWeighingDto> get() {
    // Java evaluates the arguments left to right, so the database is obtained before the source
    // and the mapper; a null reader from the module method is turned into a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        EventReaderModule.provideWeighingReader(dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as calling the constructor with the same three
   * providers.
   */
  public static Factory<GenericDtoReader<EventWeighingDto>> create(Provider<SQLiteDatabase> dbProvider,
      Provider<WeighingSource> sourceProvider, Provider<WeighingDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideWeighingReaderFactory(dbProvider, sourceProvider, mapperProvider);
  }
}
