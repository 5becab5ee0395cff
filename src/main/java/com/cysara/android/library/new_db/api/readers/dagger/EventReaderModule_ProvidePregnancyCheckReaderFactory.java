/*
 * Yields the reader for EventPregnancyCheckDto records. get() fetches a SQLiteDatabase, a
 * PregnancyCheckSource and a PregnancyCheckDtoReadMapper from three providers, passes them to the
 * static EventReaderModule.providePregnancyCheckReader, and rejects a null result with a
 * NullPointerException. Construction just records the providers.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventPregnancyCheckDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.PregnancyCheckDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.PregnancyCheckSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvidePregnancyCheckReaderFactory implements Factory<GenericDtoReader<EventPregnancyCheckDto>> {
  /**
   * This is queried on every get(), so how many database objects the readers see is set by this
   * provider's scope, not by this class.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<PregnancyCheckSource> sourceProvider;

  private final Provider<PregnancyCheckDtoReadMapper> mapperProvider;

  /**
   * The null guards apply only with assertions enabled; otherwise a null provider is stored
   * silently.
   */
  public EventReaderModule_ProvidePregnancyCheckReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<PregnancyCheckSource> sourceProvider, Provider<PregnancyCheckDtoReadMapper> mapperProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventPregnancyCheckDto> get() {
    // There is no memoisation: calling get() twice builds two readers through the module method,
    // each from freshly fetched inputs.
    return Preconditions.checkNotNull(
        EventReaderModule.providePregnancyCheckReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, typed as the Factory interface.
   */
  public static Factory<GenericDtoReader<EventPregnancyCheckDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<PregnancyCheckSource> sourceProvider, Provider<PregnancyCheckDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvidePregnancyCheckReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
