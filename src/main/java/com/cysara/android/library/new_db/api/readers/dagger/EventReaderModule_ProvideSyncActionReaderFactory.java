/*
 * Supplies the reader for EventSyncActionDto records. It fetches a SQLiteDatabase, a
 * SyncActionSource and a SyncDtoReadMapper from three providers, passes them to the static
 * EventReaderModule.provideSyncActionReader, and checks the result for null. No provider is
 * touched until get() runs.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventSyncActionDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.SyncDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.SyncActionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideSyncActionReaderFactory implements Factory<GenericDtoReader<EventSyncActionDto>> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<SyncActionSource> sourceProvider;

  /**
   * The mapper type here is SyncDtoReadMapper, and the module method is called with exactly this
   * type.
   */
  private final Provider<SyncDtoReadMapper> mapperProvider;

  /**
   * The null checks are asserts, so they are enforced only with assertions enabled.
   */
  public EventReaderModule_ProvideSyncActionReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<SyncActionSource> sourceProvider, Provider<SyncDtoReadMapper> mapperProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventSyncActionDto> get() {
    // Each call fetches all three inputs again and runs the module method, so readers are not
    // cached. A null result throws NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(
        EventReaderModule.provideSyncActionReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory from the given providers without calling any of them.
   */
  public static Factory<GenericDtoReader<EventSyncActionDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<SyncActionSource> sourceProvider, Provider<SyncDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideSyncActionReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
