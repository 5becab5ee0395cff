/*
 * Supplies ModifiedObjectReader<AnimalInactiveDto> instances to Dagger by fetching a database and
 * an AnimalInactiveSource from their providers and passing them to
 * ReaderModule.provideAnimalInactiveReader. Because the providers are queried only inside get()
 * and that module method always constructs a new reader, each get() returns a distinct reader.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.AnimalInactiveDto;
import com.cysara.android.library.new_db.api.readers.ModifiedObjectReader;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ReaderModule_ProvideAnimalInactiveReaderFactory implements Factory<ModifiedObjectReader<AnimalInactiveDto>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<AnimalInactiveSource> sourceProvider;

  public ReaderModule_ProvideAnimalInactiveReaderFactory(Provider<SQLiteDatabase> dbProvider,
      Provider<AnimalInactiveSource> sourceProvider) {
    // Checked only when assertions are enabled; without them a null provider is stored and fails
    // on the first get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ModifiedObjectReader<AnimalInactiveDto> get() {
    // Order of evaluation is database, then source; the null check cannot fail with the module
    // method shown, which always returns a new object.
    return Preconditions.checkNotNull(
        ReaderModule.provideAnimalInactiveReader(dbProvider.get(), sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<ModifiedObjectReader<AnimalInactiveDto>> create(
      Provider<SQLiteDatabase> dbProvider, Provider<AnimalInactiveSource> sourceProvider) {
    return new ReaderModule_ProvideAnimalInactiveReaderFactory(dbProvider, sourceProvider);
  }
}
