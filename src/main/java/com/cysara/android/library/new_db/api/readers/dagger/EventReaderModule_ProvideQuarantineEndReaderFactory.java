/*
 * Assembles the reader for EventQuarantineEndDto records. A SQLiteDatabase, a QuarantineEndSource
 * and a QuarantineEndDtoReadMapper come from three stored providers and go to the static
 * EventReaderModule.provideQuarantineEndReader. get() is the only place the providers are read,
 * and its result is checked for null.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.events.EventQuarantineEndDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.QuarantineEndDtoReadMapper;
import com.cysara.android.library.new_db.db.source.events.QuarantineEndSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class EventReaderModule_ProvideQuarantineEndReaderFactory implements Factory<GenericDtoReader<EventQuarantineEndDto>> {
  /**
   * Resolved anew on every get(); sharing of the database depends on the provider's scope.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<QuarantineEndSource> sourceProvider;

  private final Provider<QuarantineEndDtoReadMapper> mapperProvider;

  /**
   * The asserts do nothing unless the JVM enables assertions, so a null provider can be stored and
   * then fail at get().
   */
  public EventReaderModule_ProvideQuarantineEndReaderFactory(Provider<SQLiteDatabase> databaseProvider, Provider<QuarantineEndSource> sourceProvider, Provider<QuarantineEndDtoReadMapper> mapperProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<EventQuarantineEndDto> get() {
    // The three inputs are fetched left to right before the module runs. A null reader from the
    // module triggers a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        EventReaderModule.provideQuarantineEndReader(databaseProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that mirrors the constructor argument for argument.
   */
  public static Factory<GenericDtoReader<EventQuarantineEndDto>> create(Provider<SQLiteDatabase> databaseProvider, Provider<QuarantineEndSource> sourceProvider, Provider<QuarantineEndDtoReadMapper> mapperProvider) {
    return new EventReaderModule_ProvideQuarantineEndReaderFactory(databaseProvider, sourceProvider, mapperProvider);
  }
}
