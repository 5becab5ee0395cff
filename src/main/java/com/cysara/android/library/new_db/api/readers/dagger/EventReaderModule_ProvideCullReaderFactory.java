/*
 * Supplies Dagger with the reader for cull event DTOs. Each get() pulls a database, a cull source
 * and a mapper from the three stored providers, in that order, and passes them to
 * EventReaderModule.provideCullReader. Nothing is cached here, so whether readers share their
 * parts depends on the providers' scoping.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventCullDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.CullDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.CullSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideCullReaderFactory implements Factory<GenericDtoReader<EventCullDto>> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<CullSource> sourceProvider;

  private final Provider<CullDtoReadMapper> mapperProvider;

  public EventReaderModule_ProvideCullReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<CullSource> sourceProvider, Provider<CullDtoReadMapper> mapperProvider) {
    // The asserts act only when assertions are enabled; otherwise a null provider is stored and
    // fails with NullPointerException on the first get().
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventCullDto> get() {
    // A null reader from the module method throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        EventReaderModule.provideCullReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<EventCullDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<CullSource> sourceProvider, Provider<CullDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideCullReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
