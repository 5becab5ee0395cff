/*
 * Factory that builds the unassign-pen action reader on request. Each get takes the database,
 * ActionUnassingPenSource and UnassignPenReadMapper from their providers and passes them to
 * ActionReaderModule.provideActionUnassingPenReader, which creates a fresh reader each time.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.actions.ActionUnassignPenDto;
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.actions.UnassignPenReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionUnassingPenSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ActionReaderModule_ProvideActionUnassingPenReaderFactory
    implements Factory<GenericDtoReader<ActionUnassignPenDto>> {
  /**
   * Only providers are held here, so the database, source and mapper are requested anew on every
   * get.
   */
  private final Provider<SQLiteDatabase> dbProvider;
  private final Provider<ActionUnassingPenSource> sourceProvider;
  private final Provider<UnassignPenReadMapper> mapperProvider;

  public ActionReaderModule_ProvideActionUnassingPenReaderFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ActionUnassingPenSource> sourceProvider,
      Provider<UnassignPenReadMapper> mapperProvider) {
    // These null checks are Java asserts and have no effect unless assertions are enabled.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericDtoReader<ActionUnassignPenDto> get() {
    // Any null result from the module method is rejected here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        ActionReaderModule.provideActionUnassingPenReader(
            dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper that forwards the three providers to the constructor and returns the
   * instance typed as a Factory.
   */
  public static Factory<GenericDtoReader<ActionUnassignPenDto>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ActionUnassingPenSource> sourceProvider,
      Provider<UnassignPenReadMapper> mapperProvider) {
    return new ActionReaderModule_ProvideActionUnassingPenReaderFactory(
        dbProvider, sourceProvider, mapperProvider);
  }
}
