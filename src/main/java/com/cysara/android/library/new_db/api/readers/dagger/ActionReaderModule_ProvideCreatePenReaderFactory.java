/*
 * Builds the reader of ActionCreatePenDto records from a SQLiteDatabase, an ActionCreatePenSource
 * and a CreatePenReadMapper, leaving the construction itself to
 * ActionReaderModule.provideCreatePenReader. Callers get an instance through create, which only
 * forwards its three providers to the constructor. Each get() call asks every provider again and
 * keeps no reference to the reader it returns.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.actions.ActionCreatePenDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.actions.CreatePenReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionCreatePenSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ActionReaderModule_ProvideCreatePenReaderFactory implements Factory<GenericDtoReader<ActionCreatePenDto>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<ActionCreatePenSource> sourceProvider;

  private final Provider<CreatePenReadMapper> mapperProvider;

  public ActionReaderModule_ProvideCreatePenReaderFactory(Provider<SQLiteDatabase> dbProvider, Provider<ActionCreatePenSource> sourceProvider, Provider<CreatePenReadMapper> mapperProvider) {  
    // These null checks depend on -ea; with assertions off they are skipped entirely.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<ActionCreatePenDto> get() {  
    // checkNotNull makes a null from the module method fail here with the given message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(
        ActionReaderModule.provideCreatePenReader(dbProvider.get(), sourceProvider.get(), mapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<ActionCreatePenDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<ActionCreatePenSource> sourceProvider, Provider<CreatePenReadMapper> mapperProvider) {  
    return new ActionReaderModule_ProvideCreatePenReaderFactory(dbProvider, sourceProvider, mapperProvider);
  }
}
