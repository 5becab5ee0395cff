/*
 * Supplies ModifiedObjectReader<AnimalDto> instances to Dagger: get() fetches a database and an
 * AnimalSource from the stored providers and passes them to ReaderModule.provideAnimalReader. The
 * providers are queried on every call rather than once, so each reader reflects what they return
 * at that moment.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.AnimalDto;
import com.cysara.android.library.new_db.api.readers.ModifiedObjectReader;
import com.cysara.android.library.new_db.db.source.AnimalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ReaderModule_ProvideAnimalReaderFactory implements Factory<ModifiedObjectReader<AnimalDto>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<AnimalSource> sourceProvider;

  public ReaderModule_ProvideAnimalReaderFactory(Provider<SQLiteDatabase> dbProvider,
      Provider<AnimalSource> sourceProvider) {
    // These checks are skipped unless the JVM runs with assertions enabled, so a null provider
    // would surface only as a NullPointerException in get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ModifiedObjectReader<AnimalDto> get() {
    // The module method always constructs a new reader, so this null check only guards against
    // future changes to it.
    return Preconditions.checkNotNull(ReaderModule.provideAnimalReader(dbProvider.get(), sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same two providers.
   */
  public static Factory<ModifiedObjectReader<AnimalDto>> create(Provider<SQLiteDatabase> dbProvider,
      Provider<AnimalSource> sourceProvider) {
    return new ReaderModule_ProvideAnimalReaderFactory(dbProvider, sourceProvider);
  }
}
