/*
 * Factory that builds the assign-pen action reader on request. Each get pulls a database, source
 * and mapper from the stored providers and passes them to
 * ActionReaderModule.provideActionAssignPenReader, which returns a new reader each time.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.actions.ActionAssignPenDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.actions.AssignPenReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionAssignPenSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ActionReaderModule_ProvideActionAssignPenReaderFactory
    implements Factory<GenericDtoReader<ActionAssignPenDto>> {
  /**
   * Providers are stored instead of values, so dependencies are fetched only when get is called.
   */
  private final Provider<SQLiteDatabase> dbProvider;
  private final Provider<ActionAssignPenSource> sourceProvider;
  private final Provider<AssignPenReadMapper> mapperProvider;

  public ActionReaderModule_ProvideActionAssignPenReaderFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ActionAssignPenSource> sourceProvider,
      Provider<AssignPenReadMapper> mapperProvider) {
    // These null checks are Java asserts and run only when assertions are enabled in the JVM.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<ActionAssignPenDto> get() {
    // checkNotNull turns a null result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        ActionReaderModule.provideActionAssignPenReader(
            dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that wraps the constructor and returns the instance typed as a Factory.
   */
  public static Factory<GenericDtoReader<ActionAssignPenDto>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ActionAssignPenSource> sourceProvider,
      Provider<AssignPenReadMapper> mapperProvider) {
    return new ActionReaderModule_ProvideActionAssignPenReaderFactory(
        dbProvider, sourceProvider, mapperProvider);
  }
}
