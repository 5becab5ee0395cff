/*
 * Supplies ModifiedObjectReader<ProtocolInstanceDto> instances to Dagger. get() takes a database
 * and a ProtocolInstanceSource from the stored providers and passes them to
 * ReaderModule.provideProtocolInstanceReader, which attaches the task observable rather than a
 * protocol-specific one. Providers are queried per call, so each get() builds a separate reader.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

import com.cysara.android.library.api.dtos.protocols.ProtocolInstanceDto;
import com.cysara.android.library.new_db.api.readers.ModifiedObjectReader;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class ReaderModule_ProvideProtocolInstanceReaderFactory implements Factory<ModifiedObjectReader<ProtocolInstanceDto>> {
  private final Provider<SQLiteDatabase> dbProvider;

  private final Provider<ProtocolInstanceSource> sourceProvider;

  public ReaderModule_ProvideProtocolInstanceReaderFactory(Provider<SQLiteDatabase> dbProvider,
      Provider<ProtocolInstanceSource> sourceProvider) {
    // Assertions must be enabled for these checks to run; without them a null provider is only
    // detected when get() dereferences it.
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ModifiedObjectReader<ProtocolInstanceDto> get() {
    // A null reader from the module method becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        ReaderModule.provideProtocolInstanceReader(dbProvider.get(), sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static Factory<ModifiedObjectReader<ProtocolInstanceDto>> create(
      Provider<SQLiteDatabase> dbProvider, Provider<ProtocolInstanceSource> sourceProvider) {
    return new ReaderModule_ProvideProtocolInstanceReaderFactory(dbProvider, sourceProvider);
  }
}
