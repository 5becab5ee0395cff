/*
 * Factory that builds the RFID assignment reader on request. Each get pulls the database,
 * ActionAssignRfidSource and RfidChangeReadMapper from their providers and calls
 * ActionReaderModule.provideActionAssignRfidReader, getting a new reader every time.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.actions.ActionAssignRfidDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.actions.RfidChangeReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionAssignRfidSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ActionReaderModule_ProvideActionAssignRfidReaderFactory
    implements Factory<GenericDtoReader<ActionAssignRfidDto>> {
  /**
   * The factory keeps providers rather than resolved objects, so nothing is created until get
   * runs.
   */
  private final Provider<SQLiteDatabase> dbProvider;
  private final Provider<ActionAssignRfidSource> sourceProvider;
  private final Provider<RfidChangeReadMapper> mapperProvider;

  public ActionReaderModule_ProvideActionAssignRfidReaderFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ActionAssignRfidSource> sourceProvider,
      Provider<RfidChangeReadMapper> mapperProvider) {
    // The asserts guard against null providers only when assertions are enabled; otherwise the
    // fields are assigned unchecked.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<ActionAssignRfidDto> get() {
    // The three providers are each queried once per call, and a null from the module method
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        ActionReaderModule.provideActionAssignRfidReader(
            dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper with the same arguments as the constructor.
   */
  public static Factory<GenericDtoReader<ActionAssignRfidDto>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ActionAssignRfidSource> sourceProvider,
      Provider<RfidChangeReadMapper> mapperProvider) {
    return new ActionReaderModule_ProvideActionAssignRfidReaderFactory(
        dbProvider, sourceProvider, mapperProvider);
  }
}
