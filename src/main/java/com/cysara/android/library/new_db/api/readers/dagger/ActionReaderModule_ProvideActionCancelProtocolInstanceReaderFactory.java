/*
 * Factory that builds the cancel-protocol-instance action reader on request. Each get fetches the
 * database, ActionCancelProtocolInstanceSource and CancelProtocolInstanceReadMapper from the
 * stored providers and hands them to ActionReaderModule.provideActionCancelProtocolInstanceReader.
 * That method constructs a new reader for every call.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.actions.ActionCancelProtocolInstanceDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.actions.CancelProtocolInstanceReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionCancelProtocolInstanceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ActionReaderModule_ProvideActionCancelProtocolInstanceReaderFactory
    implements Factory<GenericDtoReader<ActionCancelProtocolInstanceDto>> {
  /**
   * Providers let each get obtain current instances of the source and mapper instead of ones
   * captured when the factory was built.
   */
  private final Provider<SQLiteDatabase> dbProvider;
  private final Provider<ActionCancelProtocolInstanceSource> sourceProvider;
  private final Provider<CancelProtocolInstanceReadMapper> mapperProvider;

  public ActionReaderModule_ProvideActionCancelProtocolInstanceReaderFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ActionCancelProtocolInstanceSource> sourceProvider,
      Provider<CancelProtocolInstanceReadMapper> mapperProvider) {
    // These are plain Java asserts, so the null checks take effect only with assertions enabled.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<ActionCancelProtocolInstanceDto> get() {
    // Dependencies are resolved in order (database, source, mapper) before the module method runs;
    // a null return raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        ActionReaderModule.provideActionCancelProtocolInstanceReader(
            dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper with the constructor's arguments, returned as a Factory.
   */
  public static Factory<GenericDtoReader<ActionCancelProtocolInstanceDto>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ActionCancelProtocolInstanceSource> sourceProvider,
      Provider<CancelProtocolInstanceReadMapper> mapperProvider) {
    return new ActionReaderModule_ProvideActionCancelProtocolInstanceReaderFactory(
        dbProvider, sourceProvider, mapperProvider);
  }
}
