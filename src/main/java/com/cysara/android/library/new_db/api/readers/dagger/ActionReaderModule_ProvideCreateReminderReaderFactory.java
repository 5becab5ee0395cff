/*
 * Produces the GenericDtoReader for ActionCreateReminderDto entries by calling
 * ActionReaderModule.provideCreateReminderReader with the values of three injected providers. The
 * static create method and the public constructor build the same object; create only returns the
 * new instance typed as a Factory. get() has no cache, so the module method runs once per request.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.actions.ActionCreateReminderDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.actions.CreateReminderReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionCreateReminderSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ActionReaderModule_ProvideCreateReminderReaderFactory implements Factory<GenericDtoReader<ActionCreateReminderDto>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<ActionCreateReminderSource> sourceProvider;

  private final Provider<CreateReminderReadMapper> mapperProvider;

  public ActionReaderModule_ProvideCreateReminderReaderFactory(Provider<SQLiteDatabase> dbProvider, Provider<ActionCreateReminderSource> sourceProvider, Provider<CreateReminderReadMapper> mapperProvider) {  
    // With assertions disabled these checks vanish, and a null argument is accepted silently until
    // the matching provider is dereferenced.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<ActionCreateReminderDto> get() {  
    // A null reader from the module raises NullPointerException with the message below instead of
    // being passed on.
    return Preconditions.checkNotNull(
        ActionReaderModule.provideCreateReminderReader(dbProvider.get(), sourceProvider.get(), mapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<ActionCreateReminderDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<ActionCreateReminderSource> sourceProvider, Provider<CreateReminderReadMapper> mapperProvider) {  
    return new ActionReaderModule_ProvideCreateReminderReaderFactory(dbProvider, sourceProvider, mapperProvider);
  }
}
