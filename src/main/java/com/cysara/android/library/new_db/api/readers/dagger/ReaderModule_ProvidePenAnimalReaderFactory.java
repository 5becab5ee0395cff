/*
 * Supplies PenAnimalDtoReader instances to Dagger. get() pulls a database, a PenAnimalSource and a
 * PenAnimalDtoReadMapper from three stored providers and passes them to
 * ReaderModule.providePenAnimalReader, which attaches the pen observable. Providers are queried on
 * every call, and because the module method constructs a new reader each time, every get() yields
 * a distinct reader.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.new_db.api.readers.PenAnimalDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.PenAnimalDtoReadMapper;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ReaderModule_ProvidePenAnimalReaderFactory implements Factory<PenAnimalDtoReader> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<PenAnimalSource> sourceProvider;

  private final Provider<PenAnimalDtoReadMapper> mapperProvider;

  public ReaderModule_ProvidePenAnimalReaderFactory(Provider<SQLiteDatabase> dbProvider,
      Provider<PenAnimalSource> sourceProvider, Provider<PenAnimalDtoReadMapper> mapperProvider) {
    // Enforced only with assertions enabled; otherwise a null provider is kept and fails with a
    // NullPointerException on the first get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PenAnimalDtoReader get() {
    // Arguments are resolved in order database, source, mapper; a null reader would raise a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        ReaderModule.providePenAnimalReader(dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; exists so callers can build the factory through a static method.
   */
  public static Factory<PenAnimalDtoReader> create(Provider<SQLiteDatabase> dbProvider,
      Provider<PenAnimalSource> sourceProvider, Provider<PenAnimalDtoReadMapper> mapperProvider) {
    return new ReaderModule_ProvidePenAnimalReaderFactory(dbProvider, sourceProvider, mapperProvider);
  }
}
