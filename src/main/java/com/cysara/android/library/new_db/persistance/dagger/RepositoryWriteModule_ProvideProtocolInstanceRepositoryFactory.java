/*
 * Wraps RepositoryWriteModule.provideProtocolInstanceRepository as a Dagger Factory for
 * GenericWriteRepository<ProtocolInstance, ProtocolInstanceSource>. Its providers for the
 * database, ProtocolInstanceSource and ProtocolInstanceWriteMapper are read on every get(). Their
 * values go to the static module method, which also attaches the instance observable. No result is
 * kept, so each get() yields a separate repository.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolInstanceWriteMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericWriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

public final class RepositoryWriteModule_ProvideProtocolInstanceRepositoryFactory
    implements Factory<GenericWriteRepository<ProtocolInstance, ProtocolInstanceSource>> {
  private final Provider<SQLiteDatabase> dbProvider;

  /**
   * Supplies the protocol-instance source. Its type argument is what separates this generic
   * repository binding from the Animal ones.
   */
  private final Provider<ProtocolInstanceSource> sourceProvider;

  private final Provider<ProtocolInstanceWriteMapper> mapperProvider;

  public RepositoryWriteModule_ProvideProtocolInstanceRepositoryFactory(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ProtocolInstanceSource> sourceProvider,
      Provider<ProtocolInstanceWriteMapper> mapperProvider) {
    // Active only with assertions enabled. Otherwise a null provider is stored and fails in get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenericWriteRepository<ProtocolInstance, ProtocolInstanceSource> get() {
    // Pulls database, source and mapper in the module method's parameter order. A null result is
    // rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        RepositoryWriteModule.provideProtocolInstanceRepository(
            dbProvider.get(), sourceProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the factory around the three providers without invoking them.
   */
  public static Factory<GenericWriteRepository<ProtocolInstance, ProtocolInstanceSource>> create(
      Provider<SQLiteDatabase> dbProvider,
      Provider<ProtocolInstanceSource> sourceProvider,
      Provider<ProtocolInstanceWriteMapper> mapperProvider) {
    return new RepositoryWriteModule_ProvideProtocolInstanceRepositoryFactory(
        dbProvider, sourceProvider, mapperProvider);
  }
}
