/*
 * Assembles read-side repositories over one SQLiteDatabase provider. The Builder collects the one
 * required DatabaseModule, and build() hands itself to the private constructor. The constructor
 * runs initialize() once, which fills every Provider field in dependency order: source providers
 * first, then mapper providers built on a source, then repository providers from
 * RepositoryReadModule factories. Each repository provider takes the database provider plus the
 * sources and mappers it needs. Each public read...() accessor then calls get() on one repository
 * provider. Several source and mapper providers are shared by more than one repository, so the
 * order of the assignments in initialize() matters.
 */
package com.cysara.android.library.new_db.persistance.dagger;

import com.cysara.android.library.model.Partner;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.staticresources.CullReason;
import com.cysara.android.library.model.staticresources.CustomBredCode;
import com.cysara.android.library.model.staticresources.Diagnosis;
import com.cysara.android.library.model.staticresources.FeedingGroup;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule_ProvidesDatabaseFactory;
import com.cysara.android.library.new_db.db.source.AnimalGynecologicalStatusSource;
import com.cysara.android.library.new_db.db.source.AnimalGynecologicalStatusSource_Factory;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.db.source.AnimalSource_Factory;
import com.cysara.android.library.new_db.db.source.BoxSource;
import com.cysara.android.library.new_db.db.source.BoxSource_Factory;
import com.cysara.android.library.new_db.db.source.BullSource;
import com.cysara.android.library.new_db.db.source.BullSource_Factory;
import com.cysara.android.library.new_db.db.source.CustomBredCodeSource;
import com.cysara.android.library.new_db.db.source.CustomBredCodeSource_Factory;
import com.cysara.android.library.new_db.db.source.CustomCullReasonSource;
import com.cysara.android.library.new_db.db.source.CustomCullReasonSource_Factory;
import com.cysara.android.library.new_db.db.source.CustomDiagnosisSource;
import com.cysara.android.library.new_db.db.source.CustomDiagnosisSource_Factory;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource_Factory;
import com.cysara.android.library.new_db.db.source.FailedSyncDataSource;
import com.cysara.android.library.new_db.db.source.FailedSyncDataSource_Factory;
import com.cysara.android.library.new_db.db.source.MaterialBatchControlSource;
import com.cysara.android.library.new_db.db.source.MaterialBatchControlSource_Factory;
import com.cysara.android.library.new_db.db.source.MaterialSource;
import com.cysara.android.library.new_db.db.source.MaterialSource_Factory;
import com.cysara.android.library.new_db.db.source.MatingRecommendationSource;
import com.cysara.android.library.new_db.db.source.MatingRecommendationSource_Factory;
import com.cysara.android.library.new_db.db.source.MilkTestSource;
import com.cysara.android.library.new_db.db.source.MilkTestSource_Factory;
import com.cysara.android.library.new_db.db.source.MilkingSource;
import com.cysara.android.library.new_db.db.source.MilkingSource_Factory;
import com.cysara.android.library.new_db.db.source.PartnerSource;
import com.cysara.android.library.new_db.db.source.PartnerSource_Factory;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.db.source.PenAnimalSource_Factory;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.db.source.PenSource_Factory;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource_Factory;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource_Factory;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource_Factory;
import com.cysara.android.library.new_db.db.source.StallSource;
import com.cysara.android.library.new_db.db.source.StallSource_Factory;
import com.cysara.android.library.new_db.db.source.StorageLocationSource;
import com.cysara.android.library.new_db.db.source.StorageLocationSource_Factory;
import com.cysara.android.library.new_db.db.source.StorageUnitSource;
import com.cysara.android.library.new_db.db.source.StorageUnitSource_Factory;
import com.cysara.android.library.new_db.db.source.SyncInfoSource;
import com.cysara.android.library.new_db.db.source.SyncInfoSource_Factory;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.db.source.TaskSource_Factory;
import com.cysara.android.library.new_db.db.source.TemporaryEventSource;
import com.cysara.android.library.new_db.db.source.TemporaryEventSource_Factory;
import com.cysara.android.library.new_db.persistance.mappers.AnimalReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.AnimalReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.BasicTaskMapper;
import com.cysara.android.library.new_db.persistance.mappers.BasicTaskMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.BoxReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.BoxReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.BullReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.BullReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.CustomBredCodeReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.CustomBredCodeReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.CustomCullReasonReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.CustomCullReasonReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.CustomDiagnosisReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.CustomDiagnosisReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.FailedSyncDataReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.FailedSyncDataReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.FeedingGroupReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.FeedingGroupReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.MaterialBatchReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.MaterialBatchReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.MaterialMapper;
import com.cysara.android.library.new_db.persistance.mappers.MaterialMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.MatingRecommendationMapper;
import com.cysara.android.library.new_db.persistance.mappers.MatingRecommendationMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.MilkResultReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.MilkResultReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.MilkingTestReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.MilkingTestReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.PartnersReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.PartnersReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.PenAnimalReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.PenAnimalReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.PenReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.PenReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolInstancesReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolInstancesReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolTemplateHeaderReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolTemplateHeaderReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolTemplateItemReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.ProtocolTemplateItemReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.ScheduledTasksReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.ScheduledTasksReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.StallReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.StallReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.StorageLocationReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.StorageLocationReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.StorageUnitReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.StorageUnitReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.SyncInfoReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.SyncInfoReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.TemporaryEventReadMapper;
import com.cysara.android.library.new_db.persistance.mappers.TemporaryEventReadMapper_Factory;
import com.cysara.android.library.new_db.persistance.mappers.events.AnimalGynecologicalStatusMapper;
import com.cysara.android.library.new_db.persistance.mappers.events.AnimalGynecologicalStatusMapper_Factory;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.AnimalReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.BasicTaskRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.BullReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.FailedSyncReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.LifeNumberReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.MaterialReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.MatingRecommendationReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.MilkTestReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.MilkingReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.NameReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.PenAnimalReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.ProtocolInstanceReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.ProtocolTemplateHeaderReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.ProtocolTemplateItemReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.ProtocolTemplateReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.ScheduledTaskReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.StorageUnitReadRepository;
import com.cysara.android.library.new_db.persistance.repositories.read.SyncInfoReadRepository;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * Implements RepositoryReadComponent by holding one Provider per source, mapper and repository.
 * Every field is assigned only in initialize() and only read after that. No instance is cached at
 * this level, so whether two accessor calls return the same object depends entirely on the factory
 * behind each provider.
 */
public final class DaggerRepositoryReadComponent implements RepositoryReadComponent {
  /**
   * Every repository factory in initialize() receives this same provider as its first argument, so
   * all repositories read through whatever database the supplied DatabaseModule yields.
   */
  private Provider<SQLiteDatabase> providesDatabaseProvider;

  /**
   * Shared by the animal repository and the life-number repository. Its mapper below is built on
   * it, and that mapper is likewise passed to both.
   */
  private Provider<AnimalSource> animalSourceProvider;

  private Provider<AnimalReadMapper> animalReadMapperProvider;

  /**
   * Used by the animal repository and by the milk test repository, together with the stall mapper
   * below.
   */
  private Provider<StallSource> stallSourceProvider;

  private Provider<StallReadMapper> stallReadMapperProvider;

  private Provider<BoxSource> boxSourceProvider;

  private Provider<BoxReadMapper> boxReadMapperProvider;

  /**
   * Only the animal repository and the gynecological status mapper take this provider.
   */
  private Provider<AnimalGynecologicalStatusSource> animalGynecologicalStatusSourceProvider;

  private Provider<AnimalGynecologicalStatusMapper> animalGynecologicalStatusMapperProvider;

  private Provider<AnimalReadRepository> provideAnimalReadRepositoryProvider;

  /**
   * Feeds two mappers, the basic task mapper and the scheduled tasks mapper, and two repositories,
   * basic task and scheduled task.
   */
  private Provider<TaskSource> taskSourceProvider;

  /**
   * Passed to the basic task, scheduled task and protocol instance repositories, and to the
   * protocol instances mapper.
   */
  private Provider<ProtocolInstanceSource> protocolInstanceSourceProvider;

  /**
   * Shared by the basic task, protocol template item and protocol template repositories, as is the
   * item mapper built on it.
   */
  private Provider<ProtocolTemplateItemSource> protocolTemplateItemSourceProvider;

  /**
   * Assigned early because the basic task repository needs it. It is reused later for the
   * temporary event mapper and repository.
   */
  private Provider<TemporaryEventSource> temporaryEventSourceProvider;

  private Provider<BasicTaskMapper> basicTaskMapperProvider;

  private Provider<ProtocolTemplateItemReadMapper> protocolTemplateItemReadMapperProvider;

  private Provider<BasicTaskRepository> provideBasicTaskRepositoryProvider;

  private Provider<BullSource> bullSourceProvider;

  private Provider<BullReadMapper> bullReadMapperProvider;

  private Provider<BullReadRepository> provideBullReadRepositoryProvider;

  private Provider<StorageUnitSource> storageUnitSourceProvider;

  private Provider<StorageLocationSource> storageLocationSourceProvider;

  private Provider<MaterialBatchControlSource> materialBatchControlSourceProvider;

  private Provider<StorageUnitReadMapper> storageUnitReadMapperProvider;

  private Provider<StorageLocationReadMapper> storageLocationReadMapperProvider;

  private Provider<MaterialBatchReadMapper> materialBatchReadMapperProvider;

  /**
   * Exposed through readStorageUnit() and also handed whole to the material repository factory. It
   * must therefore be assigned before that factory is created.
   */
  private Provider<StorageUnitReadRepository> provideStorageUnitReadRepositoryProvider;

  private Provider<MaterialSource> materialSourceProvider;

  private Provider<MaterialMapper> materialMapperProvider;

  private Provider<MaterialReadRepository> provideMaterialReadRepositoryProvider;

  private Provider<MatingRecommendationSource> matingRecommendationSourceProvider;

  private Provider<MatingRecommendationMapper> matingRecommendationMapperProvider;

  /**
   * Despite its name, this field holds the MatingRecommendationReadRepository provider that
   * readMatingRecommendation() returns from.
   */
  private Provider<MatingRecommendationReadRepository> provideMaterialRecommendationReadRepositoryProvider;

  private Provider<MilkingSource> milkingSourceProvider;

  private Provider<MilkResultReadMapper> milkResultReadMapperProvider;

  private Provider<MilkingReadRepository> provideMilkReadRepositoryProvider;

  private Provider<MilkTestSource> milkTestSourceProvider;

  private Provider<MilkingTestReadMapper> milkingTestReadMapperProvider;

  /**
   * The pen source and pen mapper are passed to both the pen repository and the pen-animal
   * repository.
   */
  private Provider<PenSource> penSourceProvider;

  private Provider<PenReadMapper> penReadMapperProvider;

  private Provider<GenericEntityReadRepository<Pen, PenSource>> providePenReadRepositoryProvider;

  private Provider<PenAnimalSource> penAnimalSourceProvider;

  private Provider<PenAnimalReadMapper> penAnimalReadMapperProvider;

  private Provider<PenAnimalReadRepository> providePenAnimalReadRepositoryProvider;

  private Provider<MilkTestReadRepository> provideMilkTestReadRepositoryProvider;

  private Provider<SyncInfoSource> syncInfoSourceProvider;

  private Provider<SyncInfoReadMapper> syncInfoReadMapperProvider;

  private Provider<SyncInfoReadRepository> provideSyncInfoReadRepositoryProvider;

  /**
   * Assigned before the animal repository, because that repository consumes this source and its
   * mapper. The same two providers later back the feeding group repository.
   */
  private Provider<CustomFeedingGroupSource> customFeedingGroupSourceProvider;

  private Provider<FeedingGroupReadMapper> feedingGroupReadMapperProvider;

  private Provider<GenericReadRepository<FeedingGroup, CustomFeedingGroupSource>> provideCustomFeedingGroupReadRepositoryProvider;

  private Provider<CustomBredCodeSource> customBredCodeSourceProvider;

  private Provider<CustomBredCodeReadMapper> customBredCodeReadMapperProvider;

  private Provider<GenericReadRepository<CustomBredCode, CustomBredCodeSource>> provideCustomBredCodeProvider;

  private Provider<CustomCullReasonSource> customCullReasonSourceProvider;

  private Provider<CustomCullReasonReadMapper> customCullReasonReadMapperProvider;

  private Provider<GenericEntityReadRepository<CullReason, CustomCullReasonSource>> provideCustomCullReasonProvider;

  private Provider<CustomDiagnosisSource> customDiagnosisSourceProvider;

  private Provider<CustomDiagnosisReadMapper> customDiagnosisReadMapperProvider;

  private Provider<GenericEntityReadRepository<Diagnosis, CustomDiagnosisSource>> provideDiagnosisProvider;

  private Provider<FailedSyncDataSource> failedSyncDataSourceProvider;

  private Provider<FailedSyncDataReadMapper> failedSyncDataReadMapperProvider;

  private Provider<FailedSyncReadRepository> provideFailedSyncDataProvider;

  private Provider<PartnerSource> partnerSourceProvider;

  private Provider<PartnersReadMapper> partnersReadMapperProvider;

  private Provider<GenericReadRepository<Partner, PartnerSource>> providePartnerProvider;

  private Provider<TemporaryEventReadMapper> temporaryEventReadMapperProvider;

  private Provider<GenericEntityReadRepository<Event, TemporaryEventSource>> provideTemporaryEventProvider;

  /**
   * Built on the same task source provider as the basic task mapper.
   */
  private Provider<ScheduledTasksReadMapper> scheduledTasksReadMapperProvider;

  /**
   * Shared by the scheduled task repository and the protocol instance repository.
   */
  private Provider<ProtocolInstancesReadMapper> protocolInstancesReadMapperProvider;

  private Provider<ScheduledTaskReadRepository> provideScheduledTaskProvider;

  /**
   * The header source and its mapper go to three repositories: protocol instance, protocol
   * template header and protocol template.
   */
  private Provider<ProtocolTemplateHeaderSource> protocolTemplateHeaderSourceProvider;

  private Provider<ProtocolTemplateHeaderReadMapper> protocolTemplateHeaderReadMapperProvider;

  private Provider<ProtocolInstanceReadRepository> provideProtocolInstanceProvider;

  private Provider<ProtocolTemplateHeaderReadRepository> provideProtocolTemplateHeaderProvider;

  private Provider<ProtocolTemplateItemReadRepository> provideProtocolTemplateItemProvider;

  private Provider<ProtocolTemplateReadRepository> provideProtocolTemplateProvider;

  private Provider<LifeNumberReadRepository> provideLifeNumberProvider;

  /**
   * The only repository provider that depends on the database provider alone.
   */
  private Provider<NameReadRepository> provideNameProvider;

  /**
   * Private, so components come only from Builder.build(), which has already rejected a missing
   * DatabaseModule. initialize() must run here: every accessor dereferences a provider field that
   * stays null until it does.
   */
  private DaggerRepositoryReadComponent(Builder builder) {
    // Checked only when assertions are enabled. build() always passes its own builder, so this
    // holds.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain databaseModule(...) and then build(). repositoryReadModule(...) may also be
   * chained, but it only null-checks its argument.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory's create call receives the current value of each provider field passed to it, so a
   * field must be assigned before any later line uses it. For example, moving the storage-unit
   * repository assignment below the material repository line would pass null to the material
   * repository factory.
   */
  private void initialize(final Builder builder) {
    // Only this factory receives a module instance. The RepositoryReadModule factories below are
    // created without one, which is why the builder can drop that module.
    this.providesDatabaseProvider = DatabaseModule_ProvidesDatabaseFactory.create(builder.databaseModule);
    // The no-op members injector means no field or method injection runs on the created object.
    // The factory only constructs it, and the same pattern repeats for every source and mapper
    // below.
    this.animalSourceProvider = AnimalSource_Factory.create(MembersInjectors.<AnimalSource>noOp());
    // Each mapper factory receives the provider of the source it reads, so the mapper is resolved
    // through that source provider.
    this.animalReadMapperProvider = AnimalReadMapper_Factory.create(MembersInjectors.<AnimalReadMapper>noOp(), animalSourceProvider);
    this.stallSourceProvider = StallSource_Factory.create(MembersInjectors.<StallSource>noOp());
    this.stallReadMapperProvider = StallReadMapper_Factory.create(MembersInjectors.<StallReadMapper>noOp(), stallSourceProvider);
    this.boxSourceProvider = BoxSource_Factory.create(MembersInjectors.<BoxSource>noOp());
    this.boxReadMapperProvider = BoxReadMapper_Factory.create(MembersInjectors.<BoxReadMapper>noOp(), boxSourceProvider);
    // Created here, ahead of the animal repository, because that repository takes the feeding
    // group source and mapper as arguments.
    this.customFeedingGroupSourceProvider = CustomFeedingGroupSource_Factory.create(MembersInjectors.<CustomFeedingGroupSource>noOp());
    this.feedingGroupReadMapperProvider = FeedingGroupReadMapper_Factory.create(MembersInjectors.<FeedingGroupReadMapper>noOp(), customFeedingGroupSourceProvider);
    // The gynecological status source and mapper exist only for the animal repository.
    this.animalGynecologicalStatusSourceProvider = AnimalGynecologicalStatusSource_Factory.create(MembersInjectors.<AnimalGynecologicalStatusSource>noOp());
    this.animalGynecologicalStatusMapperProvider = AnimalGynecologicalStatusMapper_Factory.create(MembersInjectors.<AnimalGynecologicalStatusMapper>noOp(), animalGynecologicalStatusSourceProvider);
    // Receives eleven providers: the database plus five source and mapper pairs, in this order:
    // animal, stall, box, feeding group and gynecological status. Reordering the arguments would
    // have to match the factory's parameter order.
    this.provideAnimalReadRepositoryProvider = RepositoryReadModule_ProvideAnimalReadRepositoryFactory.create(providesDatabaseProvider, animalSourceProvider, animalReadMapperProvider, stallSourceProvider, stallReadMapperProvider, boxSourceProvider, boxReadMapperProvider, customFeedingGroupSourceProvider, feedingGroupReadMapperProvider, animalGynecologicalStatusSourceProvider, animalGynecologicalStatusMapperProvider);
    // The next four sources are all passed to the basic task repository. The task, protocol
    // instance, template item and temporary event sources are reused by later repositories.
    this.taskSourceProvider = TaskSource_Factory.create(MembersInjectors.<TaskSource>noOp());
    this.protocolInstanceSourceProvider = ProtocolInstanceSource_Factory.create(MembersInjectors.<ProtocolInstanceSource>noOp());
    this.protocolTemplateItemSourceProvider = ProtocolTemplateItemSource_Factory.create(MembersInjectors.<ProtocolTemplateItemSource>noOp());
    this.temporaryEventSourceProvider = TemporaryEventSource_Factory.create(MembersInjectors.<TemporaryEventSource>noOp());
    this.basicTaskMapperProvider = BasicTaskMapper_Factory.create(MembersInjectors.<BasicTaskMapper>noOp(), taskSourceProvider);
    this.protocolTemplateItemReadMapperProvider = ProtocolTemplateItemReadMapper_Factory.create(MembersInjectors.<ProtocolTemplateItemReadMapper>noOp(), protocolTemplateItemSourceProvider);
    // Takes four sources but only two mappers, task and template item. The protocol instance and
    // temporary event sources have no mapper at this call.
    this.provideBasicTaskRepositoryProvider = RepositoryReadModule_ProvideBasicTaskRepositoryFactory.create(providesDatabaseProvider, taskSourceProvider, protocolInstanceSourceProvider, protocolTemplateItemSourceProvider, temporaryEventSourceProvider, basicTaskMapperProvider, protocolTemplateItemReadMapperProvider);
    this.bullSourceProvider = BullSource_Factory.create(MembersInjectors.<BullSource>noOp());
    this.bullReadMapperProvider = BullReadMapper_Factory.create(MembersInjectors.<BullReadMapper>noOp(), bullSourceProvider);
    // Bull reads need only the database, the bull source and its own mapper.
    this.provideBullReadRepositoryProvider = RepositoryReadModule_ProvideBullReadRepositoryFactory.create(providesDatabaseProvider, bullSourceProvider, bullReadMapperProvider);
    this.storageUnitSourceProvider = StorageUnitSource_Factory.create(MembersInjectors.<StorageUnitSource>noOp());
    this.storageLocationSourceProvider = StorageLocationSource_Factory.create(MembersInjectors.<StorageLocationSource>noOp());
    this.materialBatchControlSourceProvider = MaterialBatchControlSource_Factory.create(MembersInjectors.<MaterialBatchControlSource>noOp());
    // Each of the three storage mappers is built on its matching source. The batch mapper uses the
    // material batch control source.
    this.storageUnitReadMapperProvider = StorageUnitReadMapper_Factory.create(MembersInjectors.<StorageUnitReadMapper>noOp(), storageUnitSourceProvider);
    this.storageLocationReadMapperProvider = StorageLocationReadMapper_Factory.create(MembersInjectors.<StorageLocationReadMapper>noOp(), storageLocationSourceProvider);
    this.materialBatchReadMapperProvider = MaterialBatchReadMapper_Factory.create(MembersInjectors.<MaterialBatchReadMapper>noOp(), materialBatchControlSourceProvider);
    // Takes the three storage sources followed by their three mappers. This line must precede the
    // material repository, which receives this provider.
    this.provideStorageUnitReadRepositoryProvider = RepositoryReadModule_ProvideStorageUnitReadRepositoryFactory.create(providesDatabaseProvider, storageUnitSourceProvider, storageLocationSourceProvider, materialBatchControlSourceProvider, storageUnitReadMapperProvider, storageLocationReadMapperProvider, materialBatchReadMapperProvider);
    this.materialSourceProvider = MaterialSource_Factory.create(MembersInjectors.<MaterialSource>noOp());
    this.materialMapperProvider = MaterialMapper_Factory.create(MembersInjectors.<MaterialMapper>noOp(), materialSourceProvider);
    // Depends on a whole repository provider, the storage-unit one, rather than on storage sources
    // and mappers directly.
    this.provideMaterialReadRepositoryProvider = RepositoryReadModule_ProvideMaterialReadRepositoryFactory.create(providesDatabaseProvider, provideStorageUnitReadRepositoryProvider, materialSourceProvider, materialMapperProvider);
    this.matingRecommendationSourceProvider = MatingRecommendationSource_Factory.create(MembersInjectors.<MatingRecommendationSource>noOp());
    this.matingRecommendationMapperProvider = MatingRecommendationMapper_Factory.create(MembersInjectors.<MatingRecommendationMapper>noOp(), matingRecommendationSourceProvider);
    // Result is stored under the field name provideMaterialRecommendationReadRepositoryProvider,
    // which is the field readMatingRecommendation() reads.
    this.provideMaterialRecommendationReadRepositoryProvider = RepositoryReadModule_ProvideMaterialRecommendationReadRepositoryFactory.create(providesDatabaseProvider, matingRecommendationSourceProvider, matingRecommendationMapperProvider);
    this.milkingSourceProvider = MilkingSource_Factory.create(MembersInjectors.<MilkingSource>noOp());
    // The milk result mapper is built on the milking source, and the two are paired for the
    // milking repository.
    this.milkResultReadMapperProvider = MilkResultReadMapper_Factory.create(MembersInjectors.<MilkResultReadMapper>noOp(), milkingSourceProvider);
    this.provideMilkReadRepositoryProvider = RepositoryReadModule_ProvideMilkReadRepositoryFactory.create(providesDatabaseProvider, milkingSourceProvider, milkResultReadMapperProvider);
    this.milkTestSourceProvider = MilkTestSource_Factory.create(MembersInjectors.<MilkTestSource>noOp());
    this.milkingTestReadMapperProvider = MilkingTestReadMapper_Factory.create(MembersInjectors.<MilkingTestReadMapper>noOp(), milkTestSourceProvider);
    // Reuses the stall source and stall mapper created for the animal repository, instead of
    // creating new stall providers.
    this.provideMilkTestReadRepositoryProvider = RepositoryReadModule_ProvideMilkTestReadRepositoryFactory.create(providesDatabaseProvider, milkTestSourceProvider, milkingTestReadMapperProvider, stallSourceProvider, stallReadMapperProvider);
    this.penSourceProvider = PenSource_Factory.create(MembersInjectors.<PenSource>noOp());
    this.penReadMapperProvider = PenReadMapper_Factory.create(MembersInjectors.<PenReadMapper>noOp(), penSourceProvider);
    // The pen source and mapper assigned just above are reused by the pen-animal repository on the
    // next lines.
    this.providePenReadRepositoryProvider = RepositoryReadModule_ProvidePenReadRepositoryFactory.create(providesDatabaseProvider, penSourceProvider, penReadMapperProvider);
    this.penAnimalSourceProvider = PenAnimalSource_Factory.create(MembersInjectors.<PenAnimalSource>noOp());
    this.penAnimalReadMapperProvider = PenAnimalReadMapper_Factory.create(MembersInjectors.<PenAnimalReadMapper>noOp(), penAnimalSourceProvider);
    // Takes the pen-animal pair first, then the shared pen source and pen mapper.
    this.providePenAnimalReadRepositoryProvider = RepositoryReadModule_ProvidePenAnimalReadRepositoryFactory.create(providesDatabaseProvider, penAnimalSourceProvider, penAnimalReadMapperProvider, penSourceProvider, penReadMapperProvider);
    this.syncInfoSourceProvider = SyncInfoSource_Factory.create(MembersInjectors.<SyncInfoSource>noOp());
    this.syncInfoReadMapperProvider = SyncInfoReadMapper_Factory.create(MembersInjectors.<SyncInfoReadMapper>noOp(), syncInfoSourceProvider);
    // Sync info reads use their own source and mapper and share nothing with the other
    // repositories.
    this.provideSyncInfoReadRepositoryProvider = RepositoryReadModule_ProvideSyncInfoReadRepositoryFactory.create(providesDatabaseProvider, syncInfoSourceProvider, syncInfoReadMapperProvider);
    // Reuses the feeding group source and mapper assigned before the animal repository, so both
    // repositories are wired to the same providers.
    this.provideCustomFeedingGroupReadRepositoryProvider = RepositoryReadModule_ProvideCustomFeedingGroupReadRepositoryFactory.create(providesDatabaseProvider, customFeedingGroupSourceProvider, feedingGroupReadMapperProvider);
    this.customBredCodeSourceProvider = CustomBredCodeSource_Factory.create(MembersInjectors.<CustomBredCodeSource>noOp());
    this.customBredCodeReadMapperProvider = CustomBredCodeReadMapper_Factory.create(MembersInjectors.<CustomBredCodeReadMapper>noOp(), customBredCodeSourceProvider);
    // Bred codes, cull reasons and diagnoses each get a dedicated source and mapper pair. No
    // providers are shared among these three.
    this.provideCustomBredCodeProvider = RepositoryReadModule_ProvideCustomBredCodeFactory.create(providesDatabaseProvider, customBredCodeSourceProvider, customBredCodeReadMapperProvider);
    this.customCullReasonSourceProvider = CustomCullReasonSource_Factory.create(MembersInjectors.<CustomCullReasonSource>noOp());
    this.customCullReasonReadMapperProvider = CustomCullReasonReadMapper_Factory.create(MembersInjectors.<CustomCullReasonReadMapper>noOp(), customCullReasonSourceProvider);
    this.provideCustomCullReasonProvider = RepositoryReadModule_ProvideCustomCullReasonFactory.create(providesDatabaseProvider, customCullReasonSourceProvider, customCullReasonReadMapperProvider);
    this.customDiagnosisSourceProvider = CustomDiagnosisSource_Factory.create(MembersInjectors.<CustomDiagnosisSource>noOp());
    this.customDiagnosisReadMapperProvider = CustomDiagnosisReadMapper_Factory.create(MembersInjectors.<CustomDiagnosisReadMapper>noOp(), customDiagnosisSourceProvider);
    this.provideDiagnosisProvider = RepositoryReadModule_ProvideDiagnosisFactory.create(providesDatabaseProvider, customDiagnosisSourceProvider, customDiagnosisReadMapperProvider);
    this.failedSyncDataSourceProvider = FailedSyncDataSource_Factory.create(MembersInjectors.<FailedSyncDataSource>noOp());
    this.failedSyncDataReadMapperProvider = FailedSyncDataReadMapper_Factory.create(MembersInjectors.<FailedSyncDataReadMapper>noOp(), failedSyncDataSourceProvider);
    // Failed sync data uses its own source and mapper pair.
    this.provideFailedSyncDataProvider = RepositoryReadModule_ProvideFailedSyncDataFactory.create(providesDatabaseProvider, failedSyncDataSourceProvider, failedSyncDataReadMapperProvider);
    this.partnerSourceProvider = PartnerSource_Factory.create(MembersInjectors.<PartnerSource>noOp());
    this.partnersReadMapperProvider = PartnersReadMapper_Factory.create(MembersInjectors.<PartnersReadMapper>noOp(), partnerSourceProvider);
    // The partner repository is typed as a GenericReadRepository over Partner and PartnerSource.
    this.providePartnerProvider = RepositoryReadModule_ProvidePartnerFactory.create(providesDatabaseProvider, partnerSourceProvider, partnersReadMapperProvider);
    // Built on the temporary event source assigned for the basic task repository, so both
    // repositories use one source provider.
    this.temporaryEventReadMapperProvider = TemporaryEventReadMapper_Factory.create(MembersInjectors.<TemporaryEventReadMapper>noOp(), temporaryEventSourceProvider);
    this.provideTemporaryEventProvider = RepositoryReadModule_ProvideTemporaryEventFactory.create(providesDatabaseProvider, temporaryEventSourceProvider, temporaryEventReadMapperProvider);
    // Uses the same task source provider as the basic task mapper, but builds a separate mapper
    // type.
    this.scheduledTasksReadMapperProvider = ScheduledTasksReadMapper_Factory.create(MembersInjectors.<ScheduledTasksReadMapper>noOp(), taskSourceProvider);
    // Assigned here because both the scheduled task repository and the protocol instance
    // repository take it.
    this.protocolInstancesReadMapperProvider = ProtocolInstancesReadMapper_Factory.create(MembersInjectors.<ProtocolInstancesReadMapper>noOp(), protocolInstanceSourceProvider);
    // Combines the task and protocol instance sources with the scheduled tasks and protocol
    // instances mappers.
    this.provideScheduledTaskProvider = RepositoryReadModule_ProvideScheduledTaskFactory.create(providesDatabaseProvider, taskSourceProvider, protocolInstanceSourceProvider, scheduledTasksReadMapperProvider, protocolInstancesReadMapperProvider);
    // The header source and mapper must precede the three repository lines that consume them.
    this.protocolTemplateHeaderSourceProvider = ProtocolTemplateHeaderSource_Factory.create(MembersInjectors.<ProtocolTemplateHeaderSource>noOp());
    this.protocolTemplateHeaderReadMapperProvider = ProtocolTemplateHeaderReadMapper_Factory.create(MembersInjectors.<ProtocolTemplateHeaderReadMapper>noOp(), protocolTemplateHeaderSourceProvider);
    // Pairs the protocol instance source and mapper with the header source and mapper.
    this.provideProtocolInstanceProvider = RepositoryReadModule_ProvideProtocolInstanceFactory.create(providesDatabaseProvider, protocolInstanceSourceProvider, protocolTemplateHeaderSourceProvider, protocolInstancesReadMapperProvider, protocolTemplateHeaderReadMapperProvider);
    this.provideProtocolTemplateHeaderProvider = RepositoryReadModule_ProvideProtocolTemplateHeaderFactory.create(providesDatabaseProvider, protocolTemplateHeaderSourceProvider, protocolTemplateHeaderReadMapperProvider);
    // Reuses the template item source and mapper first created for the basic task repository.
    this.provideProtocolTemplateItemProvider = RepositoryReadModule_ProvideProtocolTemplateItemFactory.create(providesDatabaseProvider, protocolTemplateItemSourceProvider, protocolTemplateItemReadMapperProvider);
    // Combines the header and item sources and their mappers. This is the only repository given
    // both template pairs.
    this.provideProtocolTemplateProvider = RepositoryReadModule_ProvideProtocolTemplateFactory.create(providesDatabaseProvider, protocolTemplateHeaderSourceProvider, protocolTemplateItemSourceProvider, protocolTemplateHeaderReadMapperProvider, protocolTemplateItemReadMapperProvider);
    // Reuses the animal source and animal mapper already passed to the animal repository.
    this.provideLifeNumberProvider = RepositoryReadModule_ProvideLifeNumberFactory.create(providesDatabaseProvider, animalSourceProvider, animalReadMapperProvider);
    // Receives nothing but the database provider.
    this.provideNameProvider = RepositoryReadModule_ProvideNameFactory.create(providesDatabaseProvider);
  }

  /**
   * Each accessor simply delegates to one provider's get(). The component keeps no reference to
   * what is returned.
   */
  @Override
  public AnimalReadRepository readAnimal() {
    return provideAnimalReadRepositoryProvider.get();
  }

  @Override
  public BasicTaskRepository readBasicTask() {
    return provideBasicTaskRepositoryProvider.get();
  }

  @Override
  public BullReadRepository readBull() {
    return provideBullReadRepositoryProvider.get();
  }

  /**
   * The material repository factory was given the storage-unit repository provider, so resolving
   * this may also resolve a storage-unit repository through that provider.
   */
  @Override
  public MaterialReadRepository readMaterial() {
    return provideMaterialReadRepositoryProvider.get();
  }

  @Override
  public StorageUnitReadRepository readStorageUnit() {
    return provideStorageUnitReadRepositoryProvider.get();
  }

  /**
   * Reads the field named provideMaterialRecommendationReadRepositoryProvider, the provider
   * created for the mating recommendation repository.
   */
  @Override
  public MatingRecommendationReadRepository readMatingRecommendation() {
    return provideMaterialRecommendationReadRepositoryProvider.get();
  }

  @Override
  public MilkingReadRepository readMilking() {
    return provideMilkReadRepositoryProvider.get();
  }

  @Override
  public MilkTestReadRepository readMilkTest() {
    return provideMilkTestReadRepositoryProvider.get();
  }

  /**
   * Returns a generic entity repository parameterised by Pen and PenSource. The pen-animal
   * repository uses the same pen source and mapper providers.
   */
  @Override
  public GenericEntityReadRepository<Pen, PenSource> readPen() {
    return providePenReadRepositoryProvider.get();
  }

  @Override
  public PenAnimalReadRepository readPenAnimal() {
    return providePenAnimalReadRepositoryProvider.get();
  }

  @Override
  public SyncInfoReadRepository readSyncInfo() {
    return provideSyncInfoReadRepositoryProvider.get();
  }

  /**
   * Backed by the feeding group source and mapper that are also wired into the animal repository.
   */
  @Override
  public GenericReadRepository<FeedingGroup, CustomFeedingGroupSource> readFeedingGroup() {
    return provideCustomFeedingGroupReadRepositoryProvider.get();
  }

  @Override
  public GenericReadRepository<CustomBredCode, CustomBredCodeSource> readCustomBredCode() {
    return provideCustomBredCodeProvider.get();
  }

  @Override
  public GenericEntityReadRepository<CullReason, CustomCullReasonSource> readCustomCullReason() {
    return provideCustomCullReasonProvider.get();
  }

  /**
   * Served from the provider stored in provideDiagnosisProvider, which combines the custom
   * diagnosis source and mapper.
   */
  @Override
  public GenericEntityReadRepository<Diagnosis, CustomDiagnosisSource> readCustomDiagnosis() {
    return provideDiagnosisProvider.get();
  }

  @Override
  public FailedSyncReadRepository readFailedSyncData() {
    return provideFailedSyncDataProvider.get();
  }

  @Override
  public GenericReadRepository<Partner, PartnerSource> readPartner() {
    return providePartnerProvider.get();
  }

  @Override
  public GenericEntityReadRepository<Event, TemporaryEventSource> readTemporaryEvent() {
    return provideTemporaryEventProvider.get();
  }

  /**
   * The scheduled task repository shares its task source with the basic task repository, but maps
   * rows with the scheduled tasks mapper.
   */
  @Override
  public ScheduledTaskReadRepository readScheduledTask() {
    return provideScheduledTaskProvider.get();
  }

  @Override
  public ProtocolInstanceReadRepository readProtocolInstance() {
    return provideProtocolInstanceProvider.get();
  }

  @Override
  public ProtocolTemplateHeaderReadRepository readProtocolTemplateHeader() {
    return provideProtocolTemplateHeaderProvider.get();
  }

  @Override
  public ProtocolTemplateItemReadRepository readProtocolTemplateItem() {
    return provideProtocolTemplateItemProvider.get();
  }

  @Override
  public ProtocolTemplateReadRepository readProtocolTemplate() {
    return provideProtocolTemplateProvider.get();
  }

  /**
   * The life-number repository shares the animal source and mapper with the animal repository.
   */
  @Override
  public LifeNumberReadRepository readLifeNumber() {
    return provideLifeNumberProvider.get();
  }

  /**
   * The name repository is the only one whose provider depends solely on the database provider.
   */
  @Override
  public NameReadRepository readName() {
    return provideNameProvider.get();
  }

  /**
   * Collects the one module that needs an instance. The repository module is accepted for API
   * compatibility but never stored.
   */
  public static final class Builder {
    /**
     * Remains null until databaseModule(...) is called, and build() refuses to proceed while it is
     * null.
     */
    private DatabaseModule databaseModule;

    /**
     * Private, so a builder is obtained only through DaggerRepositoryReadComponent.builder().
     */
    private Builder() {
    }

    /**
     * Validates the module and then constructs the component, which wires all providers
     * immediately.
     */
    public RepositoryReadComponent build() {
      // A missing DatabaseModule is caught here rather than surfacing later as a null inside the
      // database factory.
      if (databaseModule == null) {
        // The message is the module's canonical class name followed by " must be set".
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      // Each call builds a separate component with fresh provider fields. Components built from
      // the same builder share its DatabaseModule instance.
      return new DaggerRepositoryReadComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder repositoryReadModule(RepositoryReadModule repositoryReadModule) {
      // Still rejects null with a NullPointerException, even though the argument is discarded.
      Preconditions.checkNotNull(repositoryReadModule);
      // Returns the same builder so the call can sit inside a chain without changing the result.
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // A null argument throws a NullPointerException. Calling this twice keeps only the last
      // module.
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      // Returns the same builder so build() can be chained directly.
      return this;
    }
  }
}
