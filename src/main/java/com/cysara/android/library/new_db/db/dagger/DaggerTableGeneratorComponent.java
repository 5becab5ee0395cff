/*
 * Assembles a dependency-injection component that gives callers a GenericTableGenerator for each
 * database source type, such as animals, pens, milkings, protocols and sync records. A component
 * can only be built through Builder.build(), which calls the private constructor, which calls
 * initialize. initialize fills every provider field: for each type it first creates a source
 * provider, then a table-generator provider that takes that source provider and a column-generator
 * provider. Each public accessor only calls get() on one of those table-generator providers. The
 * Builder's module setters accept a module but keep nothing, so build() wires the same graph
 * whether or not they were called.
 */
package com.cysara.android.library.new_db.db.dagger;

import com.cysara.android.library.new_db.db.generators.GenericColumnGenerator_Factory;
import com.cysara.android.library.new_db.db.generators.GenericTableGenerator;
import com.cysara.android.library.new_db.db.source.AnimalGynecologicalStatusSource;
import com.cysara.android.library.new_db.db.source.AnimalGynecologicalStatusSource_Factory;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource_Factory;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource_Factory;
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
import com.cysara.android.library.new_db.db.source.FarmSettingsSource;
import com.cysara.android.library.new_db.db.source.FarmSettingsSource_Factory;
import com.cysara.android.library.new_db.db.source.GlobalBullSource;
import com.cysara.android.library.new_db.db.source.GlobalBullSource_Factory;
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
import com.cysara.android.library.new_db.db.source.ReminderSource;
import com.cysara.android.library.new_db.db.source.ReminderSource_Factory;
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
import com.cysara.android.library.new_db.db.source.WorkerSource;
import com.cysara.android.library.new_db.db.source.WorkerSource_Factory;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements TableGeneratorComponent by handing each interface method to a provider wired in
 * advance. Callers obtain an instance through create() or builder().build(), never with new,
 * because the only constructor is private.
 */
public final class DaggerTableGeneratorComponent implements TableGeneratorComponent {
  /**
   * Fields come in pairs, one pair per source type. One field is a provider of the source object
   * and is read only inside initialize. The other is a provider of the GenericTableGenerator for
   * that type and is read by exactly one public accessor.
   */
  private Provider<GenericTableGenerator<AnimalMobileIdentificationSource>>
      providesAnimalMobileIdentificationSourceProvider;
  private Provider<AnimalMobileIdentificationSource> animalMobileIdentificationSourceProvider;
  private Provider<GenericTableGenerator<AnimalSource>> providesAnimalSourceProvider;
  private Provider<AnimalSource> animalSourceProvider;
  /**
   * Unlike the other generator fields, this name has no provides prefix. It holds the
   * AnimalInactiveSource table generator and is the field AnimalInactiveGenerator() reads.
   */
  private Provider<GenericTableGenerator<AnimalInactiveSource>> animalInactiveProvider;
  private Provider<AnimalInactiveSource> animalInactiveSourceProvider;
  private Provider<GenericTableGenerator<AnimalGynecologicalStatusSource>>
      providesAnimalGynecologicalStatusSourceProvider;
  private Provider<AnimalGynecologicalStatusSource> animalGynecologicalStatusSourceProvider;
  private Provider<GenericTableGenerator<BoxSource>> providesBoxSourceProvider;
  private Provider<BoxSource> boxSourceProvider;
  private Provider<GenericTableGenerator<BullSource>> providesBullSourceProvider;
  private Provider<BullSource> bullSourceProvider;
  private Provider<GenericTableGenerator<CustomBredCodeSource>> providesCustomBredCodeSourceProvider;
  private Provider<CustomBredCodeSource> customBredCodeSourceProvider;
  private Provider<GenericTableGenerator<CustomCullReasonSource>>
      providesCustomCullReasonSourceProvider;
  private Provider<CustomCullReasonSource> customCullReasonSourceProvider;
  private Provider<GenericTableGenerator<CustomDiagnosisSource>>
      providesCustomDiagnosisSourceProvider;
  private Provider<CustomDiagnosisSource> customDiagnosisSourceProvider;
  private Provider<GenericTableGenerator<CustomFeedingGroupSource>>
      providesCustomFeedingGroupSourceProvider;
  private Provider<CustomFeedingGroupSource> customFeedingGroupSourceProvider;
  private Provider<GenericTableGenerator<FarmSettingsSource>> providesFarmSettingsSourceProvider;
  private Provider<FarmSettingsSource> farmSettingsSourceProvider;
  private Provider<GenericTableGenerator<GlobalBullSource>> providesGlobalBullSourceProvider;
  private Provider<GlobalBullSource> globalBullSourceProvider;
  private Provider<GenericTableGenerator<MaterialBatchControlSource>>
      providesMaterialBatchControlSourceProvider;
  private Provider<MaterialBatchControlSource> materialBatchControlSourceProvider;
  private Provider<GenericTableGenerator<MaterialSource>> providesMaterialSourceProvider;
  private Provider<MaterialSource> materialSourceProvider;
  private Provider<GenericTableGenerator<MatingRecommendationSource>>
      providesMatingRecommendationSourceProvider;
  private Provider<MatingRecommendationSource> matingRecommendationSourceProvider;
  private Provider<GenericTableGenerator<MilkingSource>> providesMilkingSourceProvider;
  private Provider<MilkingSource> milkingSourceProvider;
  private Provider<GenericTableGenerator<MilkTestSource>> providesMilkTestSourceProvider;
  private Provider<MilkTestSource> milkTestSourceProvider;
  private Provider<GenericTableGenerator<PartnerSource>> providesPartnerSourceProvider;
  private Provider<PartnerSource> partnerSourceProvider;
  private Provider<GenericTableGenerator<PenAnimalSource>> providesPenAnimalSourceProvider;
  private Provider<PenAnimalSource> penAnimalSourceProvider;
  private Provider<GenericTableGenerator<PenSource>> providesPenSourceProvider;
  private Provider<PenSource> penSourceProvider;
  private Provider<GenericTableGenerator<ProtocolInstanceSource>>
      providesProtocolInstanceSourceProvider;
  private Provider<ProtocolInstanceSource> protocolInstanceSourceProvider;
  /**
   * Despite the shorter name, this holds the generator for ProtocolTemplateHeaderSource. It pairs
   * with protocolTemplateHeaderSourceProvider on the line below, not with the item chain.
   */
  private Provider<GenericTableGenerator<ProtocolTemplateHeaderSource>>
      providesProtocolTemplateSourceProvider;
  private Provider<ProtocolTemplateHeaderSource> protocolTemplateHeaderSourceProvider;
  private Provider<GenericTableGenerator<ProtocolTemplateItemSource>>
      providesProtocolTemplateItemSourceProvider;
  private Provider<ProtocolTemplateItemSource> protocolTemplateItemSourceProvider;
  private Provider<GenericTableGenerator<ReminderSource>> providesReminderSourceProvider;
  private Provider<ReminderSource> reminderSourceProvider;
  private Provider<GenericTableGenerator<StallSource>> providesStallSourceProvider;
  private Provider<StallSource> stallSourceProvider;
  private Provider<GenericTableGenerator<StorageLocationSource>> providesStorageLocationSourceProvider;
  private Provider<StorageLocationSource> storageLocationSourceProvider;
  private Provider<GenericTableGenerator<StorageUnitSource>> providesStorageUnitSourceProvider;
  private Provider<StorageUnitSource> storageUnitSourceProvider;
  private Provider<GenericTableGenerator<SyncInfoSource>> providesSyncInfoSourceProvider;
  private Provider<SyncInfoSource> syncInfoSourceProvider;
  private Provider<GenericTableGenerator<TemporaryEventSource>> providesTemporaryEventSourceProvider;
  private Provider<TemporaryEventSource> temporaryEventSourceProvider;
  private Provider<GenericTableGenerator<TaskSource>> providesTaskSourceProvider;
  private Provider<TaskSource> taskSourceProvider;
  private Provider<GenericTableGenerator<WorkerSource>> providesWorkerSourceProvider;
  private Provider<WorkerSource> workerSourceProvider;
  /**
   * Holds the FailedSyncDataSource generator. Its name drops the Failed prefix that the matching
   * source provider on the next line keeps, so search by type rather than by name when tracing it.
   */
  private Provider<GenericTableGenerator<FailedSyncDataSource>> providesSyncDataSourceProvider;
  private Provider<FailedSyncDataSource> failedSyncDataSourceProvider;

  /**
   * Private, so a component can only come from Builder.build(). Every provider field is null until
   * initialize returns, which is why initialize runs here, before the instance can reach any
   * caller.
   */
  private DaggerTableGeneratorComponent(Builder builder) {
    // The assert is checked only when the JVM runs with assertions enabled. Otherwise a null
    // builder gets through, and initialize never reads it anyway.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new Builder on each call. The module setters store nothing, so builder().build() and
   * create() yield components wired the same way.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for callers that supply no modules. Each call builds a separate component with its
   * own provider fields, so callers who want to share providers must keep and reuse the returned
   * instance.
   */
  public static TableGeneratorComponent create() {
    return builder().build();
  }

  /**
   * Wires every provider in a fixed order. For each source type the plain source provider is
   * assigned first, because the next statement passes that field's current value into the
   * table-generator factory; swapping the two statements would hand the factory null. The builder
   * argument is never read. No scoping wrapper is placed around any provider, so whether get()
   * returns a new object or a reused one depends on the factories themselves.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // MembersInjectors.noOp() supplies an injector that injects no fields or methods. As a result,
    // no member injection is applied to the source object after its factory creates it.
    this.animalMobileIdentificationSourceProvider =
        AnimalMobileIdentificationSource_Factory.create(
            MembersInjectors.<AnimalMobileIdentificationSource>noOp());
    // The module factory receives providers, not built objects, so building the source and the
    // column generator is left to that factory. The same two steps repeat for each type below,
    // always with the source provider assigned first.
    this.providesAnimalMobileIdentificationSourceProvider =
        TableGeneratorModule_ProvidesAnimalMobileIdentificationSourceFactory.create(
            this.animalMobileIdentificationSourceProvider,
            GenericColumnGenerator_Factory.<AnimalMobileIdentificationSource>create());
    // AnimalSource and most types below use the ProvidesXSourceFactory naming, so a type's factory
    // class can usually be found from its source name. The exceptions are AnimalInactive,
    // ProtocolTemplateHeader and FailedSyncData, whose factories and fields are named differently.
    this.animalSourceProvider = AnimalSource_Factory.create(MembersInjectors.<AnimalSource>noOp());
    this.providesAnimalSourceProvider =
        TableGeneratorModule_ProvidesAnimalSourceFactory.create(
            this.animalSourceProvider, GenericColumnGenerator_Factory.<AnimalSource>create());
    this.animalInactiveSourceProvider =
        AnimalInactiveSource_Factory.create(MembersInjectors.<AnimalInactiveSource>noOp());
    // AnimalInactive breaks the naming pattern. Its module factory is
    // TableGeneratorModule_AnimalInactiveFactory and the result goes into animalInactiveProvider,
    // which AnimalInactiveGenerator() reads. Renaming either side means updating both this
    // assignment and that accessor.
    this.animalInactiveProvider =
        TableGeneratorModule_AnimalInactiveFactory.create(
            this.animalInactiveSourceProvider,
            GenericColumnGenerator_Factory.<AnimalInactiveSource>create());
    this.animalGynecologicalStatusSourceProvider =
        AnimalGynecologicalStatusSource_Factory.create(
            MembersInjectors.<AnimalGynecologicalStatusSource>noOp());
    this.providesAnimalGynecologicalStatusSourceProvider =
        TableGeneratorModule_ProvidesAnimalGynecologicalStatusSourceFactory.create(
            this.animalGynecologicalStatusSourceProvider,
            GenericColumnGenerator_Factory.<AnimalGynecologicalStatusSource>create());
    this.boxSourceProvider = BoxSource_Factory.create(MembersInjectors.<BoxSource>noOp());
    this.providesBoxSourceProvider =
        TableGeneratorModule_ProvidesBoxSourceFactory.create(
            this.boxSourceProvider, GenericColumnGenerator_Factory.<BoxSource>create());
    this.bullSourceProvider = BullSource_Factory.create(MembersInjectors.<BullSource>noOp());
    this.providesBullSourceProvider =
        TableGeneratorModule_ProvidesBullSourceFactory.create(
            this.bullSourceProvider, GenericColumnGenerator_Factory.<BullSource>create());
    this.customBredCodeSourceProvider =
        CustomBredCodeSource_Factory.create(MembersInjectors.<CustomBredCodeSource>noOp());
    this.providesCustomBredCodeSourceProvider =
        TableGeneratorModule_ProvidesCustomBredCodeSourceFactory.create(
            this.customBredCodeSourceProvider,
            GenericColumnGenerator_Factory.<CustomBredCodeSource>create());
    this.customCullReasonSourceProvider =
        CustomCullReasonSource_Factory.create(MembersInjectors.<CustomCullReasonSource>noOp());
    this.providesCustomCullReasonSourceProvider =
        TableGeneratorModule_ProvidesCustomCullReasonSourceFactory.create(
            this.customCullReasonSourceProvider,
            GenericColumnGenerator_Factory.<CustomCullReasonSource>create());
    this.customDiagnosisSourceProvider =
        CustomDiagnosisSource_Factory.create(MembersInjectors.<CustomDiagnosisSource>noOp());
    this.providesCustomDiagnosisSourceProvider =
        TableGeneratorModule_ProvidesCustomDiagnosisSourceFactory.create(
            this.customDiagnosisSourceProvider,
            GenericColumnGenerator_Factory.<CustomDiagnosisSource>create());
    this.customFeedingGroupSourceProvider =
        CustomFeedingGroupSource_Factory.create(MembersInjectors.<CustomFeedingGroupSource>noOp());
    this.providesCustomFeedingGroupSourceProvider =
        TableGeneratorModule_ProvidesCustomFeedingGroupSourceFactory.create(
            this.customFeedingGroupSourceProvider,
            GenericColumnGenerator_Factory.<CustomFeedingGroupSource>create());
    this.farmSettingsSourceProvider =
        FarmSettingsSource_Factory.create(MembersInjectors.<FarmSettingsSource>noOp());
    this.providesFarmSettingsSourceProvider =
        TableGeneratorModule_ProvidesFarmSettingsSourceFactory.create(
            this.farmSettingsSourceProvider,
            GenericColumnGenerator_Factory.<FarmSettingsSource>create());
    this.globalBullSourceProvider =
        GlobalBullSource_Factory.create(MembersInjectors.<GlobalBullSource>noOp());
    this.providesGlobalBullSourceProvider =
        TableGeneratorModule_ProvidesGlobalBullSourceFactory.create(
            this.globalBullSourceProvider, GenericColumnGenerator_Factory.<GlobalBullSource>create());
    this.materialBatchControlSourceProvider =
        MaterialBatchControlSource_Factory.create(MembersInjectors.<MaterialBatchControlSource>noOp());
    this.providesMaterialBatchControlSourceProvider =
        TableGeneratorModule_ProvidesMaterialBatchControlSourceFactory.create(
            this.materialBatchControlSourceProvider,
            GenericColumnGenerator_Factory.<MaterialBatchControlSource>create());
    this.materialSourceProvider =
        MaterialSource_Factory.create(MembersInjectors.<MaterialSource>noOp());
    this.providesMaterialSourceProvider =
        TableGeneratorModule_ProvidesMaterialSourceFactory.create(
            this.materialSourceProvider, GenericColumnGenerator_Factory.<MaterialSource>create());
    this.matingRecommendationSourceProvider =
        MatingRecommendationSource_Factory.create(MembersInjectors.<MatingRecommendationSource>noOp());
    this.providesMatingRecommendationSourceProvider =
        TableGeneratorModule_ProvidesMatingRecommendationSourceFactory.create(
            this.matingRecommendationSourceProvider,
            GenericColumnGenerator_Factory.<MatingRecommendationSource>create());
    this.milkingSourceProvider = MilkingSource_Factory.create(MembersInjectors.<MilkingSource>noOp());
    this.providesMilkingSourceProvider =
        TableGeneratorModule_ProvidesMilkingSourceFactory.create(
            this.milkingSourceProvider, GenericColumnGenerator_Factory.<MilkingSource>create());
    this.milkTestSourceProvider =
        MilkTestSource_Factory.create(MembersInjectors.<MilkTestSource>noOp());
    this.providesMilkTestSourceProvider =
        TableGeneratorModule_ProvidesMilkTestSourceFactory.create(
            this.milkTestSourceProvider, GenericColumnGenerator_Factory.<MilkTestSource>create());
    this.partnerSourceProvider =
        PartnerSource_Factory.create(MembersInjectors.<PartnerSource>noOp());
    this.providesPartnerSourceProvider =
        TableGeneratorModule_ProvidesPartnerSourceFactory.create(
            this.partnerSourceProvider, GenericColumnGenerator_Factory.<PartnerSource>create());
    this.penAnimalSourceProvider =
        PenAnimalSource_Factory.create(MembersInjectors.<PenAnimalSource>noOp());
    this.providesPenAnimalSourceProvider =
        TableGeneratorModule_ProvidesPenAnimalSourceFactory.create(
            this.penAnimalSourceProvider, GenericColumnGenerator_Factory.<PenAnimalSource>create());
    this.penSourceProvider = PenSource_Factory.create(MembersInjectors.<PenSource>noOp());
    this.providesPenSourceProvider =
        TableGeneratorModule_ProvidesPenSourceFactory.create(
            this.penSourceProvider, GenericColumnGenerator_Factory.<PenSource>create());
    this.protocolInstanceSourceProvider =
        ProtocolInstanceSource_Factory.create(MembersInjectors.<ProtocolInstanceSource>noOp());
    this.providesProtocolInstanceSourceProvider =
        TableGeneratorModule_ProvidesProtocolInstanceSourceFactory.create(
            this.protocolInstanceSourceProvider,
            GenericColumnGenerator_Factory.<ProtocolInstanceSource>create());
    this.protocolTemplateHeaderSourceProvider =
        ProtocolTemplateHeaderSource_Factory.create(MembersInjectors.<ProtocolTemplateHeaderSource>noOp());
    // The header source provider feeds TableGeneratorModule_ProvidesProtocolTemplateSourceFactory.
    // The result is stored in providesProtocolTemplateSourceProvider, which
    // ProtocolTemplateGenerator() returns. The item chain below is separate and has its own
    // source.
    this.providesProtocolTemplateSourceProvider =
        TableGeneratorModule_ProvidesProtocolTemplateSourceFactory.create(
            this.protocolTemplateHeaderSourceProvider,
            GenericColumnGenerator_Factory.<ProtocolTemplateHeaderSource>create());
    // The item source gets its own provider, not shared with the header chain above, so the two
    // protocol-template generators are wired independently and changing one leaves the other
    // untouched.
    this.protocolTemplateItemSourceProvider =
        ProtocolTemplateItemSource_Factory.create(MembersInjectors.<ProtocolTemplateItemSource>noOp());
    this.providesProtocolTemplateItemSourceProvider =
        TableGeneratorModule_ProvidesProtocolTemplateItemSourceFactory.create(
            this.protocolTemplateItemSourceProvider,
            GenericColumnGenerator_Factory.<ProtocolTemplateItemSource>create());
    this.reminderSourceProvider =
        ReminderSource_Factory.create(MembersInjectors.<ReminderSource>noOp());
    this.providesReminderSourceProvider =
        TableGeneratorModule_ProvidesReminderSourceFactory.create(
            this.reminderSourceProvider, GenericColumnGenerator_Factory.<ReminderSource>create());
    this.stallSourceProvider = StallSource_Factory.create(MembersInjectors.<StallSource>noOp());
    this.providesStallSourceProvider =
        TableGeneratorModule_ProvidesStallSourceFactory.create(
            this.stallSourceProvider, GenericColumnGenerator_Factory.<StallSource>create());
    this.storageLocationSourceProvider =
        StorageLocationSource_Factory.create(MembersInjectors.<StorageLocationSource>noOp());
    this.providesStorageLocationSourceProvider =
        TableGeneratorModule_ProvidesStorageLocationSourceFactory.create(
            this.storageLocationSourceProvider,
            GenericColumnGenerator_Factory.<StorageLocationSource>create());
    this.storageUnitSourceProvider =
        StorageUnitSource_Factory.create(MembersInjectors.<StorageUnitSource>noOp());
    this.providesStorageUnitSourceProvider =
        TableGeneratorModule_ProvidesStorageUnitSourceFactory.create(
            this.storageUnitSourceProvider,
            GenericColumnGenerator_Factory.<StorageUnitSource>create());
    // SyncInfoSource gets its own chain here, distinct from the FailedSyncDataSource chain at the
    // end. The two generators come from different module factories and share no provider.
    this.syncInfoSourceProvider =
        SyncInfoSource_Factory.create(MembersInjectors.<SyncInfoSource>noOp());
    this.providesSyncInfoSourceProvider =
        TableGeneratorModule_ProvidesSyncInfoSourceFactory.create(
            this.syncInfoSourceProvider, GenericColumnGenerator_Factory.<SyncInfoSource>create());
    this.temporaryEventSourceProvider =
        TemporaryEventSource_Factory.create(MembersInjectors.<TemporaryEventSource>noOp());
    this.providesTemporaryEventSourceProvider =
        TableGeneratorModule_ProvidesTemporaryEventSourceFactory.create(
            this.temporaryEventSourceProvider,
            GenericColumnGenerator_Factory.<TemporaryEventSource>create());
    this.taskSourceProvider = TaskSource_Factory.create(MembersInjectors.<TaskSource>noOp());
    this.providesTaskSourceProvider =
        TableGeneratorModule_ProvidesTaskSourceFactory.create(
            this.taskSourceProvider, GenericColumnGenerator_Factory.<TaskSource>create());
    this.workerSourceProvider = WorkerSource_Factory.create(MembersInjectors.<WorkerSource>noOp());
    this.providesWorkerSourceProvider =
        TableGeneratorModule_ProvidesWorkerSourceFactory.create(
            this.workerSourceProvider, GenericColumnGenerator_Factory.<WorkerSource>create());
    this.failedSyncDataSourceProvider =
        FailedSyncDataSource_Factory.create(MembersInjectors.<FailedSyncDataSource>noOp());
    // FailedSyncDataSource is wired through TableGeneratorModule_ProvidesSyncDataSourceFactory
    // into providesSyncDataSourceProvider, which FailedSyncDataGenerator() reads. This is the last
    // assignment, so once it runs every provider field that an accessor reads has been set.
    this.providesSyncDataSourceProvider =
        TableGeneratorModule_ProvidesSyncDataSourceFactory.create(
            this.failedSyncDataSourceProvider,
            GenericColumnGenerator_Factory.<FailedSyncDataSource>create());
  }

  /**
   * Each accessor below has this shape: a single get() on the matching table-generator provider,
   * with nothing cached here. Repeated calls therefore return whatever that provider yields on
   * each call.
   */
  @Override
  public GenericTableGenerator<AnimalMobileIdentificationSource> AnimalMobileIdentificationGenerator() {
    return providesAnimalMobileIdentificationSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<AnimalSource> AnimalGenerator() {
    return providesAnimalSourceProvider.get();
  }

  /**
   * Reads animalInactiveProvider, the only generator field without the provides naming prefix.
   */
  @Override
  public GenericTableGenerator<AnimalInactiveSource> AnimalInactiveGenerator() {
    return animalInactiveProvider.get();
  }

  @Override
  public GenericTableGenerator<AnimalGynecologicalStatusSource> AnimalGynecologicalStatusGenerator() {
    return providesAnimalGynecologicalStatusSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<BoxSource> BoxGenerator() {
    return providesBoxSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<BullSource> BullGenerator() {
    return providesBullSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<CustomBredCodeSource> CustomBredCodeGenerator() {
    return providesCustomBredCodeSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<CustomCullReasonSource> CustomCullReasonGenerator() {
    return providesCustomCullReasonSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<CustomDiagnosisSource> CustomDiagnosisGenerator() {
    return providesCustomDiagnosisSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<CustomFeedingGroupSource> CustomFeedingGroupGenerator() {
    return providesCustomFeedingGroupSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<FarmSettingsSource> FarmSettingsGenerator() {
    return providesFarmSettingsSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<GlobalBullSource> GlobalBullGenerator() {
    return providesGlobalBullSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<MaterialBatchControlSource> MaterialBatchControlGenerator() {
    return providesMaterialBatchControlSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<MaterialSource> MaterialGenerator() {
    return providesMaterialSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<MatingRecommendationSource> MatingRecommendationGenerator() {
    return providesMatingRecommendationSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<MilkingSource> MilkingGenerator() {
    return providesMilkingSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<MilkTestSource> MilkTestGenerator() {
    return providesMilkTestSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<PartnerSource> PartnerGenerator() {
    return providesPartnerSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<PenAnimalSource> PenAnimalGenerator() {
    return providesPenAnimalSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<PenSource> PenGenerator() {
    return providesPenSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<ProtocolInstanceSource> ProtocolInstanceGenerator() {
    return providesProtocolInstanceSourceProvider.get();
  }

  /**
   * Returns the header-table generator even though the method name omits Header.
   * ProtocolTemplateItemGenerator below serves the item table through a separate provider.
   */
  @Override
  public GenericTableGenerator<ProtocolTemplateHeaderSource> ProtocolTemplateGenerator() {
    return providesProtocolTemplateSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<ProtocolTemplateItemSource> ProtocolTemplateItemGenerator() {
    return providesProtocolTemplateItemSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<ReminderSource> ReminderGenerator() {
    return providesReminderSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<StallSource> StallGenerator() {
    return providesStallSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<StorageLocationSource> StorageLocationGenerator() {
    return providesStorageLocationSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<StorageUnitSource> StorageUnitGenerator() {
    return providesStorageUnitSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<SyncInfoSource> SyncInfoGenerator() {
    return providesSyncInfoSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<TemporaryEventSource> TemporaryEventGenerator() {
    return providesTemporaryEventSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<TaskSource> TaskGenerator() {
    return providesTaskSourceProvider.get();
  }

  @Override
  public GenericTableGenerator<WorkerSource> WorkerGenerator() {
    return providesWorkerSourceProvider.get();
  }

  /**
   * Reads providesSyncDataSourceProvider, whose type argument is FailedSyncDataSource, not
   * SyncInfoSource. SyncInfoGenerator above uses a separate chain and a different module factory.
   */
  @Override
  public GenericTableGenerator<FailedSyncDataSource> FailedSyncDataGenerator() {
    return providesSyncDataSourceProvider.get();
  }

  /**
   * Holds no state. Its setters check their module and then drop it, so build() depends on nothing
   * set on this object.
   */
  public static final class Builder {
    /**
     * Private, so instances come only from DaggerTableGeneratorComponent.builder().
     */
    private Builder() {}

    /**
     * Each call constructs and fully initializes a new component. Calling it twice on one Builder
     * yields two components with separate provider fields.
     */
    public TableGeneratorComponent build() {
      return new DaggerTableGeneratorComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder tableGeneratorModule(TableGeneratorModule tableGeneratorModule) {
      // Passing null throws NullPointerException from checkNotNull, even though a non-null module
      // is then dropped. The method returns this so calls can be chained before build().
      Preconditions.checkNotNull(tableGeneratorModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // Same rule as tableGeneratorModule: null is rejected and a non-null DatabaseModule is
      // ignored. Nothing in initialize depends on it, so calling this changes nothing about the
      // wiring.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
