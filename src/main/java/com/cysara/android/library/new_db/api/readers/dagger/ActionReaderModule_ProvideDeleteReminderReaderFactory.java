/*
 * Obtains a GenericDtoReader of ActionDeleteReminderDto on demand. get() fetches the
 * SQLiteDatabase, the ActionDeleteReminderSource and the DeleteReminderReadMapper from their
 * providers and passes them, in that order, to ActionReaderModule.provideDeleteReminderReader. The
 * providers are final and set once, so one factory always combines the same three provider
 * objects. The result must not be null, and this is enforced before it is returned.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.actions.ActionDeleteReminderDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.actions.DeleteReminderReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionDeleteReminderSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ActionReaderModule_ProvideDeleteReminderReaderFactory implements Factory<GenericDtoReader<ActionDeleteReminderDto>> {
  /**
   * Field order mirrors the parameter order of the module method: database, source, mapper.
   */
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<ActionDeleteReminderSource> sourceProvider;

  private final Provider<DeleteReminderReadMapper> mapperProvider;

  public ActionReaderModule_ProvideDeleteReminderReaderFactory(Provider<SQLiteDatabase> dbProvider, Provider<ActionDeleteReminderSource> sourceProvider, Provider<DeleteReminderReadMapper> mapperProvider) {  
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<ActionDeleteReminderDto> get() {  
    // Preconditions.checkNotNull returns its argument unchanged when it is non-null.
    return Preconditions.checkNotNull(
        ActionReaderModule.provideDeleteReminderReader(dbProvider.get(), sourceProvider.get(), mapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GenericDtoReader<ActionDeleteReminderDto>> create(Provider<SQLiteDatabase> dbProvider, Provider<ActionDeleteReminderSource> sourceProvider, Provider<DeleteReminderReadMapper> mapperProvider) {  
    return new ActionReaderModule_ProvideDeleteReminderReaderFactory(dbProvider, sourceProvider, mapperProvider);
  }
}
