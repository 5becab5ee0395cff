/*
 * Supplies Dagger with the reader for abortion event DTOs. The constructor stores three providers,
 * and each get() pulls a database, an abortion source and a mapper from them, in that order, and
 * passes them to EventReaderModule.provideAbortionReader. Because the providers are asked again on
 * every get(), whether two readers share a source or mapper depends on how those providers are
 * scoped.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventAbortionDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.AbortionDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.AbortionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideAbortionReaderFactory implements Factory<GenericDtoReader<EventAbortionDto>> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<AbortionSource> sourceProvider;

  private final Provider<AbortionDtoReadMapper> mapperProvider;

  public EventReaderModule_ProvideAbortionReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<AbortionSource> sourceProvider, Provider<AbortionDtoReadMapper> mapperProvider) {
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
  public GenericDtoReader<EventAbortionDto> get() {
    // If the module method returns null, this throws NullPointerException instead of handing null
    // to the caller.
    return Preconditions.checkNotNull(
        EventReaderModule.provideAbortionReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<EventAbortionDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<AbortionSource> sourceProvider, Provider<AbortionDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideAbortionReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
