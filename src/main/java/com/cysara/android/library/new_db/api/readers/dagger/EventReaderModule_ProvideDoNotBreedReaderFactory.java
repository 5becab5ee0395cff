/*
 * Supplies Dagger with the reader for do-not-breed event DTOs. The constructor keeps three
 * providers, and each get() pulls a database, a do-not-breed source and a mapper from them, in
 * that order, and passes them to EventReaderModule.provideDoNotBreedReader. Since every call asks
 * the providers again, whether readers share a source or mapper depends on how those providers are
 * scoped.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventDoNotBreedDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.DoNotBreedDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.DoNotBreedSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideDoNotBreedReaderFactory implements Factory<GenericDtoReader<EventDoNotBreedDto>> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<DoNotBreedSource> sourceProvider;

  private final Provider<DoNotBreedDtoReadMapper> mapperProvider;

  public EventReaderModule_ProvideDoNotBreedReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<DoNotBreedSource> sourceProvider, Provider<DoNotBreedDtoReadMapper> mapperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with NullPointerException at the first get().
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventDoNotBreedDto> get() {
    // If the module method returns null, this throws NullPointerException instead of handing null
    // to the caller.
    return Preconditions.checkNotNull(
        EventReaderModule.provideDoNotBreedReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<EventDoNotBreedDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<DoNotBreedSource> sourceProvider, Provider<DoNotBreedDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideDoNotBreedReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
