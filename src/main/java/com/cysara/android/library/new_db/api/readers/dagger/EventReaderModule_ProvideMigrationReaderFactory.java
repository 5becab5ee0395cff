/*
 * Creates the reader for EventMigrationDto records on demand. It combines a SQLiteDatabase, a
 * MigrationSource and a MigrationDtoReadMapper taken from three providers and hands them to the
 * static EventReaderModule.provideMigrationReader. The result of that call is checked for null
 * before it is returned.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventMigrationDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.MigrationDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.MigrationSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideMigrationReaderFactory implements Factory<GenericDtoReader<EventMigrationDto>> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<MigrationSource> sourceProvider;

  /**
   * The mapper is paired with the source in the module call; both are fetched fresh on every
   * get().
   */
  private final Provider<MigrationDtoReadMapper> mapperProvider;

  /**
   * The assert lines guard only with assertions enabled, and the assignment order has no effect on
   * behaviour.
   */
  public EventReaderModule_ProvideMigrationReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<MigrationSource> sourceProvider, Provider<MigrationDtoReadMapper> mapperProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventMigrationDto> get() {
    // A new module call happens per get(), so reuse of a reader depends entirely on the caller or
    // on scoping outside this class. A null reader raises NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(
        EventReaderModule.provideMigrationReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor that exposes only the Factory interface.
   */
  public static Factory<GenericDtoReader<EventMigrationDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<MigrationSource> sourceProvider, Provider<MigrationDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideMigrationReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
