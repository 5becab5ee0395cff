/*
 * Supplies ModifiedObjectReader<PenDto> instances to Dagger by fetching a database and a PenSource
 * from their providers inside get() and passing them to ReaderModule.providePenReader. Nothing is
 * resolved until get() runs, and each call produces a new reader.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.PenDto;
import com.cysara.android.library.new_db.api.readers.ModifiedObjectReader;
import com.cysara.android.library.new_db.db.source.PenSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ReaderModule_ProvidePenReaderFactory implements Factory<ModifiedObjectReader<PenDto>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<PenSource> sourceProvider;

  public ReaderModule_ProvidePenReaderFactory(Provider<SQLiteDatabase> dbProvider,
      Provider<PenSource> sourceProvider) {
    // Active only when assertions are enabled; otherwise a null provider fails later, at get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ModifiedObjectReader<PenDto> get() {
    // The database is obtained before the source; a null result would throw a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(ReaderModule.providePenReader(dbProvider.get(), sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor with identical behaviour.
   */
  public static Factory<ModifiedObjectReader<PenDto>> create(Provider<SQLiteDatabase> dbProvider,
      Provider<PenSource> sourceProvider) {
    return new ReaderModule_ProvidePenReaderFactory(dbProvider, sourceProvider);
  }
}
