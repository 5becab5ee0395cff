/*
 * Supplies Dagger with the reader for dry-off event DTOs. Each get() takes a database, a dry-off
 * source and a mapper from the three stored providers, in that order, and passes them to
 * EventReaderModule.provideDryOffReader. Nothing is cached here, so whether two readers share a
 * source or mapper depends on the providers' scoping.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventDryOffDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.DryOffDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.DryOffSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideDryOffReaderFactory implements Factory<GenericDtoReader<EventDryOffDto>> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<DryOffSource> sourceProvider;

  private final Provider<DryOffDtoReadMapper> mapperProvider;

  public EventReaderModule_ProvideDryOffReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<DryOffSource> sourceProvider, Provider<DryOffDtoReadMapper> mapperProvider) {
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
  public GenericDtoReader<EventDryOffDto> get() {
    // A null reader from the module method throws NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        EventReaderModule.provideDryOffReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<EventDryOffDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<DryOffSource> sourceProvider, Provider<DryOffDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideDryOffReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
