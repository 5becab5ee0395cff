/*
 * Builds the provider graph behind every write repository. One SQLite database provider from the
 * DatabaseModule is combined, for each entity, with a source provider and a write mapper built on
 * that source, and the three go into that entity's repository factory. The builder must receive a
 * DatabaseModule before build(); the private constructor then runs initialize() once, assigning
 * all provider fields in dependency order. Each public accessor afterwards just calls get() on its
 * stored provider. The pen-animal write repository also needs a pen-animal read repository, wired
 * here from the read module's factory.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule_ProvidesDatabaseFactory;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource_Factory;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource_Factory;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.db.source.AnimalSource_Factory;
import com.cysara.android.library.new_db.db.source.FailedSyncDataSource;
import com.cysara.android.library.new_db.db.source.FailedSyncDataSource_Factory;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.db.source.PenAnimalSource_Factory;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.db.source.PenSource_Factory;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource_Factory;
import com.cysara.android.library.new_db.db.source.SyncInfoSource;
import com.cysara.android.library.new_db.db.source.SyncInfoSource_Factory;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.db.source.TaskSource_Factory;
import com.cysara.android.library.new_db.db.source.TemporaryEventSource;
import com.cysara.android.library.new_db.db.source.TemporaryEventSource_Factory;
import com.cysara.android.library.new_db.persistance.mappers.AnimalMobileIdentificationWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.AnimalMobileIdentificationWriteMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.AnimalWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.AnimalWriteMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.FailedSycDataWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.FailedSycDataWriteMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.PenAnimalReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.PenAnimalReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.PenAnimalWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.PenAnimalWriteMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.PenReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.PenReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.PenWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.PenWriteMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolInstanceWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolInstanceWriteMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.ScheduledTasksWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.ScheduledTasksWriteMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.SyncInfoWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.SyncInfoWriteMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.TemporaryEventDataWriteMapper;
import com.cysara.android.library.new_db.persistance.mappers.TemporaryEventDataWriteMapper_Factory;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.PenAnimalReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.AnimalMobileIdentificationWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.FailedSyncDataWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.PenAnimalWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.PenWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.ScheduledTaskWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.SyncInfoWriteRepository;
import com.cysara.android.library.new_db.persistance.repositories.write.TemporaryEventDataWriteRepository;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * The only state is the provider fields below, all assigned once in initialize() and not
 * reassigned afterwards; the component holds providers, never repository instances.
 */
public final class DaggerRepositoryWriteComponent implements RepositoryWriteComponent {
  /**
   * Single database provider passed to every repository factory in initialize(), so all write
   * repositories get their SQLiteDatabase through the same DatabaseModule instance.
   */
  private Provider<SQLiteDatabase> providesDatabaseProvider;

  private Provider<PenAnimalSource> penAnimalSourceProvider;

  private Provider<PenAnimalReadMapper> penAnimalReadMapperProvider;

  private Provider<PenSource> penSourceProvider;

  private Provider<PenReadMapper> penReadMapperProvider;

  /**
   * Built only because the pen-animal write repository needs it as an input; no accessor of this
   * component returns it.
   */
  private Provider<PenAnimalReadRepository> providePenAnimalReadRepositoryProvider;

  private Provider<PenAnimalWriteMapper> penAnimalWriteMapperProvider;

  private Provider<PenAnimalWriteRepository> providePenAnimalRepositoryProvider;

  private Provider<AnimalSource> animalSourceProvider;

  /**
   * Used by both the active and the inactive animal repository factories, so a change to this
   * mapper's wiring affects both repositories.
   */
  private Provider<AnimalWriteMapper> animalWriteMapperProvider;

  private Provider<GenericWriteRepository<Animal, AnimalSource>>
      provideAnimalWriteRepositoryProvider;

  private Provider<AnimalInactiveSource> animalInactiveSourceProvider;

  private Provider<GenericWriteRepository<Animal, AnimalInactiveSource>>
      provideAnimalInactiveWriteRepositoryProvider;

  private Provider<AnimalMobileIdentificationSource> animalMobileIdentificationSourceProvider;

  private Provider<AnimalMobileIdentificationWriteMapper>
      animalMobileIdentificationWriteMapperProvider;

  private Provider<AnimalMobileIdentificationWriteRepository>
      provideAnimalIdentificationWriteRepositoryProvider;

  private Provider<TaskSource> taskSourceProvider;

  private Provider<ScheduledTasksWriteMapper> scheduledTasksWriteMapperProvider;

  private Provider<ScheduledTaskWriteRepository> provideScheduledTaskWriteRepositoryProvider;

  private Provider<TemporaryEventSource> temporaryEventSourceProvider;

  private Provider<TemporaryEventDataWriteMapper> temporaryEventDataWriteMapperProvider;

  private Provider<TemporaryEventDataWriteRepository>
      provideTemporaryEventDataWriteRepositoryProvider;

  private Provider<SyncInfoSource> syncInfoSourceProvider;

  private Provider<SyncInfoWriteMapper> syncInfoWriteMapperProvider;

  private Provider<SyncInfoWriteRepository> provideSyncInfoWriteRepositoryProvider;

  private Provider<FailedSyncDataSource> failedSyncDataSourceProvider;

  private Provider<FailedSycDataWriteMapper> failedSycDataWriteMapperProvider;

  private Provider<FailedSyncDataWriteRepository> provideFailedSyncRepositoryProvider;

  private Provider<PenWriteMapper> penWriteMapperProvider;

  private Provider<PenWriteRepository> providePenRepositoryProvider;

  private Provider<ProtocolInstanceSource> protocolInstanceSourceProvider;

  private Provider<ProtocolInstanceWriteMapper> protocolInstanceWriteMapperProvider;

  private Provider<GenericWriteRepository<ProtocolInstance, ProtocolInstanceSource>>
      provideProtocolInstanceRepositoryProvider;

  /**
   * The assert runs only when JVM assertions are enabled; the real guard against a missing
   * database module is the check in Builder.build(), which runs before this constructor can be
   * reached.
   */
  private DaggerRepositoryWriteComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects passed to its create() call at that moment, so a field
   * has to be assigned before any later line passes it. For example, moving the
   * penAnimalSourceProvider assignment below penAnimalReadMapperProvider would hand that mapper's
   * factory a null provider, since the field is still null at that point.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only this factory receives a module instance; the repository factories below are created
    // without any RepositoryWriteModule or RepositoryReadModule object, which is why the builder
    // stores only the database module.
    this.providesDatabaseProvider =
        DatabaseModule_ProvidesDatabaseFactory.create(builder.databaseModule);
    // Every source and mapper factory here gets a no-op members injector, so those objects are set
    // up by their constructors alone, with no field injection after construction.
    this.penAnimalSourceProvider =
        PenAnimalSource_Factory.create(MembersInjectors.<PenAnimalSource>noOp());
    this.penAnimalReadMapperProvider =
        PenAnimalReadMapper_Factory.create(
            MembersInjectors.<PenAnimalReadMapper>noOp(), penAnimalSourceProvider);
    this.penSourceProvider = PenSource_Factory.create(MembersInjectors.<PenSource>noOp());
    this.penReadMapperProvider =
        PenReadMapper_Factory.create(MembersInjectors.<PenReadMapper>noOp(), penSourceProvider);
    // Takes five inputs: the database, the pen-animal source and read mapper, and the pen source
    // and read mapper. All four source and mapper providers must already be assigned above;
    // penSourceProvider is reused later for the pen write mapper, so both the read and write pen
    // paths go through one source provider object.
    this.providePenAnimalReadRepositoryProvider =
        RepositoryReadModule_ProvidePenAnimalReadRepositoryFactory.create(
            providesDatabaseProvider,
            penAnimalSourceProvider,
            penAnimalReadMapperProvider,
            penSourceProvider,
            penReadMapperProvider);
    this.penAnimalWriteMapperProvider =
        PenAnimalWriteMapper_Factory.create(
            MembersInjectors.<PenAnimalWriteMapper>noOp(), penAnimalSourceProvider);
    // Depends on providePenAnimalReadRepositoryProvider, so this must stay after the read
    // repository assignment; it is the only write repository here that takes a read repository as
    // input.
    this.providePenAnimalRepositoryProvider =
        RepositoryWriteModule_ProvidePenAnimalRepositoryFactory.create(
            providesDatabaseProvider,
            providePenAnimalReadRepositoryProvider,
            penAnimalSourceProvider,
            penAnimalWriteMapperProvider);
    // From here on, each entity follows the same three-step chain of source, write mapper built on
    // that source, and repository factory given database, source and mapper; within a chain the
    // order cannot change.
    this.animalSourceProvider = AnimalSource_Factory.create(MembersInjectors.<AnimalSource>noOp());
    this.animalWriteMapperProvider =
        AnimalWriteMapper_Factory.create(
            MembersInjectors.<AnimalWriteMapper>noOp(), animalSourceProvider);
    this.provideAnimalWriteRepositoryProvider =
        RepositoryWriteModule_ProvideAnimalWriteRepositoryFactory.create(
            providesDatabaseProvider, animalSourceProvider, animalWriteMapperProvider);
    this.animalInactiveSourceProvider =
        AnimalInactiveSource_Factory.create(MembersInjectors.<AnimalInactiveSource>noOp());
    // Pairs the inactive source with animalWriteMapperProvider from the animal chain above, so
    // this line must stay after that mapper's assignment even though it belongs to a different
    // source.
    this.provideAnimalInactiveWriteRepositoryProvider =
        RepositoryWriteModule_ProvideAnimalInactiveWriteRepositoryFactory.create(
            providesDatabaseProvider, animalInactiveSourceProvider, animalWriteMapperProvider);
    this.animalMobileIdentificationSourceProvider =
        AnimalMobileIdentificationSource_Factory.create(
            MembersInjectors.<AnimalMobileIdentificationSource>noOp());
    this.animalMobileIdentificationWriteMapperProvider =
        AnimalMobileIdentificationWriteMapper_Factory.create(
            MembersInjectors.<AnimalMobileIdentificationWriteMapper>noOp(),
            animalMobileIdentificationSourceProvider);
    this.provideAnimalIdentificationWriteRepositoryProvider =
        RepositoryWriteModule_ProvideAnimalIdentificationWriteRepositoryFactory.create(
            providesDatabaseProvider,
            animalMobileIdentificationSourceProvider,
            animalMobileIdentificationWriteMapperProvider);
    this.taskSourceProvider = TaskSource_Factory.create(MembersInjectors.<TaskSource>noOp());
    this.scheduledTasksWriteMapperProvider =
        ScheduledTasksWriteMapper_Factory.create(
            MembersInjectors.<ScheduledTasksWriteMapper>noOp(), taskSourceProvider);
    this.provideScheduledTaskWriteRepositoryProvider =
        RepositoryWriteModule_ProvideScheduledTaskWriteRepositoryFactory.create(
            providesDatabaseProvider, taskSourceProvider, scheduledTasksWriteMapperProvider);
    this.temporaryEventSourceProvider =
        TemporaryEventSource_Factory.create(MembersInjectors.<TemporaryEventSource>noOp());
    this.temporaryEventDataWriteMapperProvider =
        TemporaryEventDataWriteMapper_Factory.create(
            MembersInjectors.<TemporaryEventDataWriteMapper>noOp(), temporaryEventSourceProvider);
    this.provideTemporaryEventDataWriteRepositoryProvider =
        RepositoryWriteModule_ProvideTemporaryEventDataWriteRepositoryFactory.create(
            providesDatabaseProvider,
            temporaryEventSourceProvider,
            temporaryEventDataWriteMapperProvider);
    this.syncInfoSourceProvider =
        SyncInfoSource_Factory.create(MembersInjectors.<SyncInfoSource>noOp());
    this.syncInfoWriteMapperProvider =
        SyncInfoWriteMapper_Factory.create(
            MembersInjectors.<SyncInfoWriteMapper>noOp(), syncInfoSourceProvider);
    this.provideSyncInfoWriteRepositoryProvider =
        RepositoryWriteModule_ProvideSyncInfoWriteRepositoryFactory.create(
            providesDatabaseProvider, syncInfoSourceProvider, syncInfoWriteMapperProvider);
    this.failedSyncDataSourceProvider =
        FailedSyncDataSource_Factory.create(MembersInjectors.<FailedSyncDataSource>noOp());
    this.failedSycDataWriteMapperProvider =
        FailedSycDataWriteMapper_Factory.create(
            MembersInjectors.<FailedSycDataWriteMapper>noOp(), failedSyncDataSourceProvider);
    this.provideFailedSyncRepositoryProvider =
        RepositoryWriteModule_ProvideFailedSyncRepositoryFactory.create(
            providesDatabaseProvider, failedSyncDataSourceProvider, failedSycDataWriteMapperProvider);
    // Reuses penSourceProvider from the read-side wiring rather than creating a second pen source
    // provider, so the pen write mapper and pen read mapper are fed by the same provider.
    this.penWriteMapperProvider =
        PenWriteMapper_Factory.create(
            MembersInjectors.<PenWriteMapper>noOp(), penSourceProvider);
    this.providePenRepositoryProvider =
        RepositoryWriteModule_ProvidePenRepositoryFactory.create(
            providesDatabaseProvider, penSourceProvider, penWriteMapperProvider);
    // Nothing else in the graph depends on the protocol-instance chain, so it can move anywhere
    // after the database provider as long as its own three assignments keep their order.
    this.protocolInstanceSourceProvider =
        ProtocolInstanceSource_Factory.create(MembersInjectors.<ProtocolInstanceSource>noOp());
    this.protocolInstanceWriteMapperProvider =
        ProtocolInstanceWriteMapper_Factory.create(
            MembersInjectors.<ProtocolInstanceWriteMapper>noOp(), protocolInstanceSourceProvider);
    this.provideProtocolInstanceRepositoryProvider =
        RepositoryWriteModule_ProvideProtocolInstanceRepositoryFactory.create(
            providesDatabaseProvider,
            protocolInstanceSourceProvider,
            protocolInstanceWriteMapperProvider);
  }

  /**
   * Each accessor calls get() again on every call, and none of these providers is wrapped in a
   * caching provider here, so whether two calls return the same repository depends entirely on the
   * module's provide method.
   */
  @Override
  public PenAnimalWriteRepository writePenAnimal() {
    return providePenAnimalRepositoryProvider.get();
  }

  @Override
  public GenericWriteRepository<Animal, AnimalSource> writeAnimal() {
    return provideAnimalWriteRepositoryProvider.get();
  }

  @Override
  public GenericWriteRepository<Animal, AnimalInactiveSource> writeInactiveAnimal() {
    return provideAnimalInactiveWriteRepositoryProvider.get();
  }

  @Override
  public AnimalMobileIdentificationWriteRepository writeAnimalMobileIdentification() {
    return provideAnimalIdentificationWriteRepositoryProvider.get();
  }

  @Override
  public ScheduledTaskWriteRepository writeScheduledTask() {
    return provideScheduledTaskWriteRepositoryProvider.get();
  }

  @Override
  public TemporaryEventDataWriteRepository writeTemporaryEventData() {
    return provideTemporaryEventDataWriteRepositoryProvider.get();
  }

  @Override
  public SyncInfoWriteRepository writeSyncInfo() {
    return provideSyncInfoWriteRepositoryProvider.get();
  }

  @Override
  public FailedSyncDataWriteRepository writeFailedSyncData() {
    return provideFailedSyncRepositoryProvider.get();
  }

  @Override
  public PenWriteRepository writePen() {
    return providePenRepositoryProvider.get();
  }

  @Override
  public GenericWriteRepository<ProtocolInstance, ProtocolInstanceSource> writeProtocolInstance() {
    return provideProtocolInstanceRepositoryProvider.get();
  }

  /**
   * Collects the one module instance the component needs; the other two module setters only
   * validate their argument and then discard it.
   */
  public static final class Builder {
    private DatabaseModule databaseModule;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming DatabaseModule when databaseModule(...) was
     * never called: builder().build() throws, while builder().databaseModule(m).build() returns a
     * working component.
     */
    public RepositoryWriteComponent build() {
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRepositoryWriteComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder repositoryWriteModule(RepositoryWriteModule repositoryWriteModule) {
      // A null argument fails here with Preconditions' null check; a non-null one is dropped, so
      // calling this setter or skipping it changes nothing about the built component.
      Preconditions.checkNotNull(repositoryWriteModule);
      return this;
    }

    /**
     * Rejects null immediately, so the check in build() only catches the case where this setter
     * was never called; calling it twice keeps the last module passed.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder repositoryReadModule(RepositoryReadModule repositoryReadModule) {
      // Same behaviour as repositoryWriteModule: the read module factory used in initialize()
      // takes no module instance, so this value is null-checked and thrown away.
      Preconditions.checkNotNull(repositoryReadModule);
      return this;
    }
  }
}
