/*
 * Connects ActionReaderModule.provideCreateProtocolInstanceReader to the provider graph, so that a
 * GenericDtoReader of ActionCreateProtocolInstanceDto can be requested like any other dependency.
 * It holds three providers: the database, the ActionCreateProtocolInstanceSource and the
 * CreateProtocolInstanceReadMapper. It combines them only when get() runs, not at construction.
 * The module method does the assembly; this class adds only the non-null check on its result.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.actions.ActionCreateProtocolInstanceDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.actions.CreateProtocolInstanceReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionCreateProtocolInstanceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ActionReaderModule_ProvideCreateProtocolInstanceReaderFactory implements Factory<GenericDtoReader<ActionCreateProtocolInstanceDto>> {
  /**
   * Providers are stored rather than their values, so no database, source or mapper is requested
   * until get() is called.
   */
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<ActionCreateProtocolInstanceSource> sourceProvider;

  private final Provider<CreateProtocolInstanceReadMapper> mapperProvider;

  public ActionReaderModule_ProvideCreateProtocolInstanceReaderFactory(Provider<SQLiteDatabase> dbProvider, Provider<ActionCreateProtocolInstanceSource> sourceProvider, Provider<CreateProtocolInstanceReadMapper> mapperProvider) {  
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<ActionCreateProtocolInstanceDto> get() {  
    // Every call repeats the three provider lookups and the module call.
    return Preconditions.checkNotNull(
        ActionReaderModule.provideCreateProtocolInstanceReader(dbProvider.get(), sourceProvider.get(), mapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<ActionCreateProtocolInstanceDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<ActionCreateProtocolInstanceSource> sourceProvider, Provider<CreateProtocolInstanceReadMapper> mapperProvider) {  
    return new ActionReaderModule_ProvideCreateProtocolInstanceReaderFactory(dbProvider, sourceProvider, mapperProvider);
  }
}
