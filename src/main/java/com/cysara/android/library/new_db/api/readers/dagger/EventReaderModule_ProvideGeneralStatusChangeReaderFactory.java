/*
 * Supplies Dagger with the reader for general status change event DTOs. The constructor keeps
 * three providers, and each get() pulls a database, a general status change source and a mapper
 * from them, in that order, and passes them to EventReaderModule.provideGeneralStatusChangeReader.
 * The providers are asked again on every call, so whether two readers share a source or mapper
 * depends on how those providers are scoped.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventGeneralStatusChangeDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.GeneralStatusChangeDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.GeneralStatusChangeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideGeneralStatusChangeReaderFactory implements Factory<GenericDtoReader<EventGeneralStatusChangeDto>> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<GeneralStatusChangeSource> sourceProvider;

  private final Provider<GeneralStatusChangeDtoReadMapper> mapperProvider;

  public EventReaderModule_ProvideGeneralStatusChangeReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<GeneralStatusChangeSource> sourceProvider, Provider<GeneralStatusChangeDtoReadMapper> mapperProvider) {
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
  public GenericDtoReader<EventGeneralStatusChangeDto> get() {
    // If the module method returns null, this throws NullPointerException instead of passing null
    // on.
    return Preconditions.checkNotNull(
        EventReaderModule.provideGeneralStatusChangeReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<EventGeneralStatusChangeDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<GeneralStatusChangeSource> sourceProvider, Provider<GeneralStatusChangeDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideGeneralStatusChangeReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
