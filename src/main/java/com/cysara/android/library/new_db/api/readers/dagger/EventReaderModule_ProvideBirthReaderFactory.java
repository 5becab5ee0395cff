/*
 * Supplies Dagger with the reader for birth event DTOs. Each get() takes a fresh database, birth
 * source and mapper from the three stored providers, in that order, and passes them to
 * EventReaderModule.provideBirthReader. Whether readers share these objects is up to the
 * providers' scoping, since nothing is cached here.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventBirthDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.BirthDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.BirthSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideBirthReaderFactory implements Factory<GenericDtoReader<EventBirthDto>> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<BirthSource> sourceProvider;

  private final Provider<BirthDtoReadMapper> mapperProvider;

  public EventReaderModule_ProvideBirthReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<BirthSource> sourceProvider, Provider<BirthDtoReadMapper> mapperProvider) {
    // The asserts are checked only when assertions are enabled; otherwise a null provider is
    // accepted and fails with NullPointerException on the first get().
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventBirthDto> get() {
    // A null result from the module method throws NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        EventReaderModule.provideBirthReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<EventBirthDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<BirthSource> sourceProvider, Provider<BirthDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideBirthReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
