/*
 * Builds and hands out the writers that store each kind of DTO in an SQLite database, wiring each
 * writer to its data source, table mapper and the shared sync dates. A caller gets a Builder from
 * builder(), supplies a DatabaseModule and a SyncDatesModule, and calls build(). The private
 * constructor then runs initialize once, which fills every provider field in a fixed order,
 * because each factory receives the provider fields that already exist at that moment. After that,
 * each interface method simply calls get() on one writer provider. No caching wrapper is applied
 * to any provider here, so whether repeated calls return the same instance depends entirely on the
 * factories.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

import com.cysara.android.library.api.dtos.ActionCreateAnimalMobileIdentificationDto;
import com.cysara.android.library.api.dtos.AnimalDto;
import com.cysara.android.library.api.dtos.AnimalInactiveDto;
import com.cysara.android.library.api.dtos.BoxDto;
import com.cysara.android.library.api.dtos.BullDto;
import com.cysara.android.library.api.dtos.CustomBredCodeDto;
import com.cysara.android.library.api.dtos.CustomCullReasonDto;
import com.cysara.android.library.api.dtos.CustomDiagnosisDto;
import com.cysara.android.library.api.dtos.CustomFeedingGroupDto;
import com.cysara.android.library.api.dtos.FarmSettingsDto;
import com.cysara.android.library.api.dtos.GlobalBullDto;
import com.cysara.android.library.api.dtos.MaterialBatchControlDto;
import com.cysara.android.library.api.dtos.MaterialDto;
import com.cysara.android.library.api.dtos.MatingRecommendationDto;
import com.cysara.android.library.api.dtos.MilkingResultDto;
import com.cysara.android.library.api.dtos.MilkingTestResultDto;
import com.cysara.android.library.api.dtos.PartnerDto;
import com.cysara.android.library.api.dtos.PenAnimalDto;
import com.cysara.android.library.api.dtos.PenDto;
import com.cysara.android.library.api.dtos.ReminderDto;
import com.cysara.android.library.api.dtos.ScheduledTaskDto;
import com.cysara.android.library.api.dtos.StallDto;
import com.cysara.android.library.api.dtos.StorageLocationDto;
import com.cysara.android.library.api.dtos.StorageUnitDto;
import com.cysara.android.library.api.dtos.WorkerDto;
import com.cysara.android.library.api.dtos.events.DeletedEventAnimalDto;
import com.cysara.android.library.api.dtos.events.DeletedEventDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolInstanceDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.AnimalInactiveTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.AnimalInactiveTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.AnimalMobileIdentificationTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.AnimalMobileIdentificationTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.AnimalTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.AnimalTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.BoxTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.BoxTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.BullTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.BullTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.CustomBredCodeTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.CustomBredCodeTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.CustomCullTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.CustomCullTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.CustomDiagnosisTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.CustomDiagnosisTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.CustomFeedingGroupTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.CustomFeedingGroupTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.FarmSettingsTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.FarmSettingsTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.GlobalBullTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.GlobalBullTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.MaterialBatchControlTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.MaterialBatchControlTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.MaterialTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.MaterialTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.MatingRecommendationTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.MatingRecommendationTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.MilkTestTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.MilkTestTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.MilkingTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.MilkingTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.PartnerTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.PartnerTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.PenAnimalTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.PenAnimalTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.PenTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.PenTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.ProtocolInstanceTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.ProtocolInstanceTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.ProtocolTemplateItemTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.ProtocolTemplateItemTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.ProtocolTemplateTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.ProtocolTemplateTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.ReminderTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.ReminderTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.StallTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.StallTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.StorageLocationTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.StorageLocationTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.StorageUnitTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.StorageUnitTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.TaskTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.TaskTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.WorkerTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.WorkerTableDtoMapper_Factory;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper_Factory;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule_ProvidesDatabaseFactory;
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
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.db.source.TaskSource_Factory;
import com.cysara.android.library.new_db.db.source.WorkerSource;
import com.cysara.android.library.new_db.db.source.WorkerSource_Factory;

import static dagger.internal.MembersInjectors.noOp;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * Implements WriterComponent with one accessor per DTO type. Instances can only come from
 * Builder.build(), because the constructor is private and takes the builder whose modules it
 * reads.
 */
public final class DaggerWriterComponent implements WriterComponent {
  /**
   * Database provider taken from the DatabaseModule the caller supplies. It is passed to every
   * writer factory created in initialize, so all writers reach the database through this one
   * provider.
   */
  private Provider<SQLiteDatabase> providesDatabaseProvider;

  /**
   * Source provider for mobile identifications, shared by that entity's table mapper and its
   * writer.
   */
  private Provider<AnimalMobileIdentificationSource> animalMobileIdentificationSourceProvider;

  /**
   * Mapper provider built on top of the mobile identification source provider, so it must be
   * assigned after that field.
   */
  private Provider<AnimalMobileIdentificationTableDtoMapper>
      animalMobileIdentificationTableDtoMapperProvider;

  /**
   * Sync-dates provider taken from the SyncDatesModule. It is the last argument to every writer
   * factory, so it must be assigned before the first writer is created.
   */
  private Provider<SyncDates> datesProvider;

  /**
   * Writer provider for mobile identification DTOs. It combines the database, source, mapper and
   * dates providers.
   */
  private Provider<GenericDtoWriter<ActionCreateAnimalMobileIdentificationDto>>
      provideAnimalMobileIdentificationWriterProvider;

  /**
   * Animal source provider, used in three places: the animal mapper, the animal writer, and the
   * deleted-event-animal writer.
   */
  private Provider<AnimalSource> animalSourceProvider;

  /**
   * Animal table mapper provider. It is also the only dependency, besides the injector, of the
   * inactive-animal mapper, so it must exist before that mapper is created.
   */
  private Provider<AnimalTableDtoMapper> animalTableDtoMapperProvider;

  private Provider<GenericDtoWriter<AnimalDto>> provideAnimalWriterProvider;

  /**
   * Inactive-animal source provider, used only by the inactive writer.
   */
  private Provider<AnimalInactiveSource> animalInactiveSourceProvider;

  /**
   * Inactive-animal mapper provider. It gets no column mapper of its own and relies on the animal
   * table mapper provider instead.
   */
  private Provider<AnimalInactiveTableDtoMapper> animalInactiveTableDtoMapperProvider;

  /**
   * Inactive-animal writer provider. Unlike most writer fields its name has no provide prefix,
   * which follows the module method it comes from.
   */
  private Provider<GenericDtoWriter<AnimalInactiveDto>> animalInactiveWriterProvider;

  private Provider<BoxSource> boxSourceProvider;

  private Provider<BoxTableDtoMapper> boxTableDtoMapperProvider;

  /**
   * Box writer provider, assembled from the database, box source, box mapper and dates providers.
   */
  private Provider<GenericDtoWriter<BoxDto>> provideBoxWriterProvider;

  private Provider<BullSource> bullSourceProvider;

  private Provider<BullTableDtoMapper> bullTableDtoMapperProvider;

  private Provider<GenericDtoWriter<BullDto>> provideBullWriterProvider;

  /**
   * Bred-code source provider, paired with the bred-code mapper and writer below.
   */
  private Provider<CustomBredCodeSource> customBredCodeSourceProvider;

  private Provider<CustomBredCodeTableDtoMapper> customBredCodeTableDtoMapperProvider;

  private Provider<GenericDtoWriter<CustomBredCodeDto>> provideCustomBredCodeWriterProvider;

  private Provider<CustomCullReasonSource> customCullReasonSourceProvider;

  /**
   * Mapper provider for cull reasons. Its type name says Cull, but it is wired to
   * CustomCullReasonSource.
   */
  private Provider<CustomCullTableDtoMapper> customCullTableDtoMapperProvider;

  /**
   * Writer provider for cull reason DTOs, fed by the cull-reason source and the cull mapper.
   */
  private Provider<GenericDtoWriter<CustomCullReasonDto>> provideCustomCullReasonWriterProvider;

  private Provider<CustomDiagnosisSource> customDiagnosisSourceProvider;

  private Provider<CustomDiagnosisTableDtoMapper> customDiagnosisTableDtoMapperProvider;

  private Provider<GenericDtoWriter<CustomDiagnosisDto>> provideCustomDiagnosisWriterProvider;

  private Provider<CustomFeedingGroupSource> customFeedingGroupSourceProvider;

  private Provider<CustomFeedingGroupTableDtoMapper> customFeedingGroupTableDtoMapperProvider;

  private Provider<GenericDtoWriter<CustomFeedingGroupDto>>
      provideCustomFeedingGroupWriterProvider;

  /**
   * Farm settings source provider, used by both the farm settings mapper and the farm settings
   * writer.
   */
  private Provider<FarmSettingsSource> farmSettingsSourceProvider;

  private Provider<FarmSettingsTableDtoMapper> farmSettingsTableDtoMapperProvider;

  private Provider<GenericDtoWriter<FarmSettingsDto>> provideFarmSettingsWriterProvider;

  /**
   * Global bull source provider. It is kept apart from bullSourceProvider, with its own mapper and
   * writer.
   */
  private Provider<GlobalBullSource> globalBullSourceProvider;

  private Provider<GlobalBullTableDtoMapper> globalBullTableDtoMapperProvider;

  private Provider<GenericDtoWriter<GlobalBullDto>> provideGlobalBullWriterProvider;

  /**
   * Batch-control source provider, separate from the material source even though both relate to
   * materials.
   */
  private Provider<MaterialBatchControlSource> materialBatchControlSourceProvider;

  private Provider<MaterialBatchControlTableDtoMapper>
      materialBatchControlTableDtoMapperProvider;

  private Provider<GenericDtoWriter<MaterialBatchControlDto>>
      provideMaterialBatchControlWriterProvider;

  private Provider<MaterialSource> materialSourceProvider;

  private Provider<MaterialTableDtoMapper> materialTableDtoMapperProvider;

  private Provider<GenericDtoWriter<MaterialDto>> provideMaterialWriterProvider;

  private Provider<MatingRecommendationSource> matingRecommendationSourceProvider;

  private Provider<MatingRecommendationTableDtoMapper>
      matingRecommendationTableDtoMapperProvider;

  private Provider<GenericDtoWriter<MatingRecommendationDto>>
      provideMatingRecommendationWriterProvider;

  /**
   * Milking source provider. Its writer handles MilkingResultDto.
   */
  private Provider<MilkingSource> milkingSourceProvider;

  private Provider<MilkingTableDtoMapper> milkingTableDtoMapperProvider;

  private Provider<GenericDtoWriter<MilkingResultDto>> provideMilkingWriterProvider;

  /**
   * Milk test source provider. Its writer handles MilkingTestResultDto.
   */
  private Provider<MilkTestSource> milkTestSourceProvider;

  private Provider<MilkTestTableDtoMapper> milkTestTableDtoMapperProvider;

  private Provider<GenericDtoWriter<MilkingTestResultDto>> provideMilkTestWriterProvider;

  private Provider<PartnerSource> partnerSourceProvider;

  private Provider<PartnerTableDtoMapper> partnerTableDtoMapperProvider;

  private Provider<GenericDtoWriter<PartnerDto>> providePartnerWriterProvider;

  /**
   * Pen-animal source provider. It is shared by the pen-animal mapper, the pen-animal writer and
   * the pen writer, so it must be assigned before the pen writer is created.
   */
  private Provider<PenAnimalSource> penAnimalSourceProvider;

  private Provider<PenAnimalTableDtoMapper> penAnimalTableDtoMapperProvider;

  private Provider<GenericDtoWriter<PenAnimalDto>> providePenAnimalWriterProvider;

  private Provider<PenSource> penSourceProvider;

  private Provider<PenTableDtoMapper> penTableDtoMapperProvider;

  /**
   * Pen writer provider. It is the only single-entity writer that also receives a second entity's
   * source, the pen-animal source.
   */
  private Provider<GenericDtoWriter<PenDto>> providePenWriterProvider;

  private Provider<ProtocolInstanceSource> protocolInstanceSourceProvider;

  private Provider<ProtocolInstanceTableDtoMapper> protocolInstanceTableDtoMapperProvider;

  private Provider<GenericDtoWriter<ProtocolInstanceDto>> provideProtocolInstanceWriterProvider;

  /**
   * Header source provider for protocol templates. It is one of two sources that feed the protocol
   * template writer.
   */
  private Provider<ProtocolTemplateHeaderSource> protocolTemplateHeaderSourceProvider;

  /**
   * Template mapper provider built on the header source.
   */
  private Provider<ProtocolTemplateTableDtoMapper> protocolTemplateTableDtoMapperProvider;

  /**
   * Item source provider for protocol templates, the second source used by the template writer.
   */
  private Provider<ProtocolTemplateItemSource> protocolTemplateItemSourceProvider;

  /**
   * Template item mapper provider built on the item source.
   */
  private Provider<ProtocolTemplateItemTableDtoMapper>
      protocolTemplateItemTableDtoMapperProvider;

  /**
   * Protocol template writer provider. It takes both source/mapper pairs, header and item, plus
   * the database and dates.
   */
  private Provider<GenericDtoWriter<ProtocolTemplateDto>>
      provideProtocolTemplateWriterProvider;

  private Provider<ReminderSource> reminderSourceProvider;

  private Provider<ReminderTableDtoMapper> reminderTableDtoMapperProvider;

  private Provider<GenericDtoWriter<ReminderDto>> provideReminderWriterProvider;

  private Provider<StallSource> stallSourceProvider;

  private Provider<StallTableDtoMapper> stallTableDtoMapperProvider;

  private Provider<GenericDtoWriter<StallDto>> provideStallWriterProvider;

  private Provider<StorageLocationSource> storageLocationSourceProvider;

  private Provider<StorageLocationTableDtoMapper> storageLocationTableDtoMapperProvider;

  private Provider<GenericDtoWriter<StorageLocationDto>>
      provideStorageLocationWriterProvider;

  private Provider<StorageUnitSource> storageUnitSourceProvider;

  private Provider<StorageUnitTableDtoMapper> storageUnitTableDtoMapperProvider;

  private Provider<GenericDtoWriter<StorageUnitDto>> provideStorageUnitWriterProvider;

  /**
   * Task source provider. Its writer is typed for ScheduledTaskDto.
   */
  private Provider<TaskSource> taskSourceProvider;

  private Provider<TaskTableDtoMapper> taskTableDtoMapperProvider;

  private Provider<GenericDtoWriter<ScheduledTaskDto>> provideTaskWriterProvider;

  private Provider<WorkerSource> workerSourceProvider;

  private Provider<WorkerTableDtoMapper> workerTableDtoMapperProvider;

  private Provider<GenericDtoWriter<WorkerDto>> provideWorkerWriterProvider;

  /**
   * Writer provider for deleted event animals. It has no mapper of its own and uses the animal
   * source directly.
   */
  private Provider<GenericDtoWriter<DeletedEventAnimalDto>>
      provideDeletedEventAnimalWriterProvider;

  /**
   * Writer provider for deleted events. It depends only on the database and dates providers, with
   * no source or mapper.
   */
  private Provider<GenericDtoWriter<DeletedEventDto>> provideDeletedEventWriterProvider;

  /**
   * Private constructor reachable only through Builder.build(), which has already rejected missing
   * modules.
   */
  private DaggerWriterComponent(Builder builder) {
    // The assert runs only when assertions are enabled. A null builder would otherwise fail inside
    // initialize when databaseModule is read.
    assert builder != null;
    // All provider fields are filled here, before the component is returned from build(). No
    // accessor can therefore see a null provider on an instance obtained normally.
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no modules set. build() on it will throw until both
   * databaseModule and syncDatesModule have been supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. Each create call receives the current value
   * of the fields passed to it, so a field used before its own assignment would be passed as null.
   * For example, the animal mapper provider has to be set before the inactive-animal mapper and
   * the animal source before the deleted-event-animal writer.
   */
  private void initialize(final Builder builder) {

    // Assigned first because every writer factory below takes this provider as its first argument.
    this.providesDatabaseProvider =
        DatabaseModule_ProvidesDatabaseFactory.create(builder.databaseModule);

    // noOp() supplies a members injector that injects nothing, so the source is built from its
    // factory alone with no field injection afterwards. The same pattern repeats for every source
    // and mapper below.
    this.animalMobileIdentificationSourceProvider =
        AnimalMobileIdentificationSource_Factory.create(noOp());

    // The mapper factory receives three things: an empty members injector, a fresh column mapper
    // factory, and the source provider assigned just above.
    this.animalMobileIdentificationTableDtoMapperProvider =
        AnimalMobileIdentificationTableDtoMapper_Factory.create(
            noOp(),
            GenericColumnDtoMapper_Factory.create(),
            animalMobileIdentificationSourceProvider);

    // Reads the SyncDatesModule kept by the builder. build() guarantees it is non-null, so this
    // create call receives a real module.
    this.datesProvider = SyncDatesModule_DatesFactory.create(builder.syncDatesModule);

    // The first writer created. It needs the database, source, mapper and dates providers to be
    // set already, and all four are by this point.
    this.provideAnimalMobileIdentificationWriterProvider =
        WriterModule_ProvideAnimalMobileIdentificationWriterFactory.create(
            providesDatabaseProvider,
            animalMobileIdentificationSourceProvider,
            animalMobileIdentificationTableDtoMapperProvider,
            datesProvider);

    // Animal source provider, created before its mapper, its writer, and the deleted-event-animal
    // writer at the end of initialize.
    this.animalSourceProvider = AnimalSource_Factory.create(noOp());

    // Uses the animal source provider from the previous step. It must stay ahead of the inactive
    // mapper, which consumes this provider.
    this.animalTableDtoMapperProvider =
        AnimalTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), animalSourceProvider);

    // Animal writer, built from the same four kinds of input as the other single-source writers.
    this.provideAnimalWriterProvider =
        WriterModule_ProvideAnimalWriterFactory.create(
            providesDatabaseProvider,
            animalSourceProvider,
            animalTableDtoMapperProvider,
            datesProvider);

    // Inactive-animal source, separate from the active animal source.
    this.animalInactiveSourceProvider = AnimalInactiveSource_Factory.create(noOp());

    // The inactive mapper is given the animal table mapper provider rather than a column mapper
    // and source. Moving this line above the assignment of animalTableDtoMapperProvider would hand
    // the factory a null provider.
    this.animalInactiveTableDtoMapperProvider =
        AnimalInactiveTableDtoMapper_Factory.create(noOp(), animalTableDtoMapperProvider);

    // The inactive writer uses the inactive source but the mapper that sits on the animal mapper.
    this.animalInactiveWriterProvider =
        WriterModule_AnimalInactiveWriterFactory.create(
            providesDatabaseProvider,
            animalInactiveSourceProvider,
            animalInactiveTableDtoMapperProvider,
            datesProvider);

    // Box source, mapper and writer follow the same three-step chain as the animal entity.
    this.boxSourceProvider = BoxSource_Factory.create(noOp());

    this.boxTableDtoMapperProvider =
        BoxTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), boxSourceProvider);

    // Box writer, fed by the box source and mapper assigned just above.
    this.provideBoxWriterProvider =
        WriterModule_ProvideBoxWriterFactory.create(
            providesDatabaseProvider, boxSourceProvider, boxTableDtoMapperProvider, datesProvider);

    // Bull source, kept separate from the global bull source created further down.
    this.bullSourceProvider = BullSource_Factory.create(noOp());

    this.bullTableDtoMapperProvider =
        BullTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), bullSourceProvider);

    // Bull writer, joining the database, bull source, bull mapper and dates.
    this.provideBullWriterProvider =
        WriterModule_ProvideBullWriterFactory.create(
            providesDatabaseProvider, bullSourceProvider, bullTableDtoMapperProvider, datesProvider);

    // Bred-code chain: source, then mapper on that source, then writer.
    this.customBredCodeSourceProvider = CustomBredCodeSource_Factory.create(noOp());

    this.customBredCodeTableDtoMapperProvider =
        CustomBredCodeTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), customBredCodeSourceProvider);

    this.provideCustomBredCodeWriterProvider =
        WriterModule_ProvideCustomBredCodeWriterFactory.create(
            providesDatabaseProvider,
            customBredCodeSourceProvider,
            customBredCodeTableDtoMapperProvider,
            datesProvider);

    // Cull-reason source. It is later passed to a mapper whose class is named
    // CustomCullTableDtoMapper.
    this.customCullReasonSourceProvider = CustomCullReasonSource_Factory.create(noOp());

    // Pairs the cull mapper with the cull-reason source from the previous step.
    this.customCullTableDtoMapperProvider =
        CustomCullTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), customCullReasonSourceProvider);

    // Writer for cull reasons, built from the cull-reason source and the cull mapper.
    this.provideCustomCullReasonWriterProvider =
        WriterModule_ProvideCustomCullReasonWriterFactory.create(
            providesDatabaseProvider,
            customCullReasonSourceProvider,
            customCullTableDtoMapperProvider,
            datesProvider);

    // Diagnosis chain: source, mapper, writer, in that order.
    this.customDiagnosisSourceProvider = CustomDiagnosisSource_Factory.create(noOp());

    this.customDiagnosisTableDtoMapperProvider =
        CustomDiagnosisTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), customDiagnosisSourceProvider);

    this.provideCustomDiagnosisWriterProvider =
        WriterModule_ProvideCustomDiagnosisWriterFactory.create(
            providesDatabaseProvider,
            customDiagnosisSourceProvider,
            customDiagnosisTableDtoMapperProvider,
            datesProvider);

    // Feeding-group chain, built the same way as the diagnosis chain.
    this.customFeedingGroupSourceProvider = CustomFeedingGroupSource_Factory.create(noOp());

    this.customFeedingGroupTableDtoMapperProvider =
        CustomFeedingGroupTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), customFeedingGroupSourceProvider);

    this.provideCustomFeedingGroupWriterProvider =
        WriterModule_ProvideCustomFeedingGroupWriterFactory.create(
            providesDatabaseProvider,
            customFeedingGroupSourceProvider,
            customFeedingGroupTableDtoMapperProvider,
            datesProvider);

    // Farm settings chain. Its source feeds both the mapper and the writer.
    this.farmSettingsSourceProvider = FarmSettingsSource_Factory.create(noOp());

    this.farmSettingsTableDtoMapperProvider =
        FarmSettingsTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), farmSettingsSourceProvider);

    this.provideFarmSettingsWriterProvider =
        WriterModule_ProvideFarmSettingsWriterFactory.create(
            providesDatabaseProvider,
            farmSettingsSourceProvider,
            farmSettingsTableDtoMapperProvider,
            datesProvider);

    // Global bull chain, fully separate from the bull chain above, with its own source and mapper.
    this.globalBullSourceProvider = GlobalBullSource_Factory.create(noOp());

    this.globalBullTableDtoMapperProvider =
        GlobalBullTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), globalBullSourceProvider);

    this.provideGlobalBullWriterProvider =
        WriterModule_ProvideGlobalBullWriterFactory.create(
            providesDatabaseProvider,
            globalBullSourceProvider,
            globalBullTableDtoMapperProvider,
            datesProvider);

    // Batch-control source, created ahead of its mapper and writer.
    this.materialBatchControlSourceProvider = MaterialBatchControlSource_Factory.create(noOp());

    this.materialBatchControlTableDtoMapperProvider =
        MaterialBatchControlTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), materialBatchControlSourceProvider);

    this.provideMaterialBatchControlWriterProvider =
        WriterModule_ProvideMaterialBatchControlWriterFactory.create(
            providesDatabaseProvider,
            materialBatchControlSourceProvider,
            materialBatchControlTableDtoMapperProvider,
            datesProvider);

    // Material chain, independent of the batch-control chain above.
    this.materialSourceProvider = MaterialSource_Factory.create(noOp());

    this.materialTableDtoMapperProvider =
        MaterialTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), materialSourceProvider);

    this.provideMaterialWriterProvider =
        WriterModule_ProvideMaterialWriterFactory.create(
            providesDatabaseProvider,
            materialSourceProvider,
            materialTableDtoMapperProvider,
            datesProvider);

    // Mating recommendation source, mapper and writer follow.
    this.matingRecommendationSourceProvider = MatingRecommendationSource_Factory.create(noOp());

    this.matingRecommendationTableDtoMapperProvider =
        MatingRecommendationTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), matingRecommendationSourceProvider);

    this.provideMatingRecommendationWriterProvider =
        WriterModule_ProvideMatingRecommendationWriterFactory.create(
            providesDatabaseProvider,
            matingRecommendationSourceProvider,
            matingRecommendationTableDtoMapperProvider,
            datesProvider);

    // Milking chain. The writer it produces is typed for MilkingResultDto.
    this.milkingSourceProvider = MilkingSource_Factory.create(noOp());

    this.milkingTableDtoMapperProvider =
        MilkingTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), milkingSourceProvider);

    this.provideMilkingWriterProvider =
        WriterModule_ProvideMilkingWriterFactory.create(
            providesDatabaseProvider,
            milkingSourceProvider,
            milkingTableDtoMapperProvider,
            datesProvider);

    // Milk test chain. The writer it produces is typed for MilkingTestResultDto.
    this.milkTestSourceProvider = MilkTestSource_Factory.create(noOp());

    this.milkTestTableDtoMapperProvider =
        MilkTestTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), milkTestSourceProvider);

    this.provideMilkTestWriterProvider =
        WriterModule_ProvideMilkTestWriterFactory.create(
            providesDatabaseProvider,
            milkTestSourceProvider,
            milkTestTableDtoMapperProvider,
            datesProvider);

    // Partner chain: source, mapper on that source, then writer.
    this.partnerSourceProvider = PartnerSource_Factory.create(noOp());

    this.partnerTableDtoMapperProvider =
        PartnerTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), partnerSourceProvider);

    this.providePartnerWriterProvider =
        WriterModule_ProvidePartnerWriterFactory.create(
            providesDatabaseProvider,
            partnerSourceProvider,
            partnerTableDtoMapperProvider,
            datesProvider);

    // Pen-animal source. It is assigned before the pen chain because the pen writer takes it as an
    // extra dependency.
    this.penAnimalSourceProvider = PenAnimalSource_Factory.create(noOp());

    this.penAnimalTableDtoMapperProvider =
        PenAnimalTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), penAnimalSourceProvider);

    // Pen-animal writer, built from the pen-animal source and mapper.
    this.providePenAnimalWriterProvider =
        WriterModule_ProvidePenAnimalWriterFactory.create(
            providesDatabaseProvider,
            penAnimalSourceProvider,
            penAnimalTableDtoMapperProvider,
            datesProvider);

    // Pen source. Its mapper below uses only this source, not the pen-animal one.
    this.penSourceProvider = PenSource_Factory.create(noOp());

    this.penTableDtoMapperProvider =
        PenTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), penSourceProvider);

    // The pen writer receives two sources, pen and pen-animal, but only the pen mapper. It depends
    // on the assignment of penAnimalSourceProvider earlier in this method.
    this.providePenWriterProvider =
        WriterModule_ProvidePenWriterFactory.create(
            providesDatabaseProvider,
            penSourceProvider,
            penAnimalSourceProvider,
            penTableDtoMapperProvider,
            datesProvider);

    // Protocol instance chain: source, mapper, writer.
    this.protocolInstanceSourceProvider = ProtocolInstanceSource_Factory.create(noOp());

    this.protocolInstanceTableDtoMapperProvider =
        ProtocolInstanceTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), protocolInstanceSourceProvider);

    this.provideProtocolInstanceWriterProvider =
        WriterModule_ProvideProtocolInstanceWriterFactory.create(
            providesDatabaseProvider,
            protocolInstanceSourceProvider,
            protocolInstanceTableDtoMapperProvider,
            datesProvider);

    // Header source for protocol templates, the first of the two source/mapper pairs the template
    // writer needs.
    this.protocolTemplateHeaderSourceProvider = ProtocolTemplateHeaderSource_Factory.create(noOp());

    // Mapper for template headers, built on the header source.
    this.protocolTemplateTableDtoMapperProvider =
        ProtocolTemplateTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), protocolTemplateHeaderSourceProvider);

    // Item source for protocol templates, the second pair.
    this.protocolTemplateItemSourceProvider = ProtocolTemplateItemSource_Factory.create(noOp());

    // Mapper for template items, built on the item source.
    this.protocolTemplateItemTableDtoMapperProvider =
        ProtocolTemplateItemTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), protocolTemplateItemSourceProvider);

    // Combines both pairs in the order header source, header mapper, item source, item mapper,
    // followed by dates. All four providers must be assigned first, as they are here.
    this.provideProtocolTemplateWriterProvider =
        WriterModule_ProvideProtocolTemplateWriterFactory.create(
            providesDatabaseProvider,
            protocolTemplateHeaderSourceProvider,
            protocolTemplateTableDtoMapperProvider,
            protocolTemplateItemSourceProvider,
            protocolTemplateItemTableDtoMapperProvider,
            datesProvider);

    // Reminder chain: source, mapper, writer.
    this.reminderSourceProvider = ReminderSource_Factory.create(noOp());

    this.reminderTableDtoMapperProvider =
        ReminderTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), reminderSourceProvider);

    this.provideReminderWriterProvider =
        WriterModule_ProvideReminderWriterFactory.create(
            providesDatabaseProvider,
            reminderSourceProvider,
            reminderTableDtoMapperProvider,
            datesProvider);

    // Stall chain, built the same way.
    this.stallSourceProvider = StallSource_Factory.create(noOp());

    this.stallTableDtoMapperProvider =
        StallTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), stallSourceProvider);

    this.provideStallWriterProvider =
        WriterModule_ProvideStallWriterFactory.create(
            providesDatabaseProvider,
            stallSourceProvider,
            stallTableDtoMapperProvider,
            datesProvider);

    // Storage location chain, separate from the storage unit chain below.
    this.storageLocationSourceProvider = StorageLocationSource_Factory.create(noOp());

    this.storageLocationTableDtoMapperProvider =
        StorageLocationTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), storageLocationSourceProvider);

    this.provideStorageLocationWriterProvider =
        WriterModule_ProvideStorageLocationWriterFactory.create(
            providesDatabaseProvider,
            storageLocationSourceProvider,
            storageLocationTableDtoMapperProvider,
            datesProvider);

    // Storage unit chain: source, mapper, writer.
    this.storageUnitSourceProvider = StorageUnitSource_Factory.create(noOp());

    this.storageUnitTableDtoMapperProvider =
        StorageUnitTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), storageUnitSourceProvider);

    this.provideStorageUnitWriterProvider =
        WriterModule_ProvideStorageUnitWriterFactory.create(
            providesDatabaseProvider,
            storageUnitSourceProvider,
            storageUnitTableDtoMapperProvider,
            datesProvider);

    // Task chain. Its writer is typed for ScheduledTaskDto.
    this.taskSourceProvider = TaskSource_Factory.create(noOp());

    this.taskTableDtoMapperProvider =
        TaskTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), taskSourceProvider);

    this.provideTaskWriterProvider =
        WriterModule_ProvideTaskWriterFactory.create(
            providesDatabaseProvider,
            taskSourceProvider,
            taskTableDtoMapperProvider,
            datesProvider);

    // Worker chain. It is the last single-entity chain before the deleted-event writers.
    this.workerSourceProvider = WorkerSource_Factory.create(noOp());

    this.workerTableDtoMapperProvider =
        WorkerTableDtoMapper_Factory.create(
            noOp(), GenericColumnDtoMapper_Factory.create(), workerSourceProvider);

    this.provideWorkerWriterProvider =
        WriterModule_ProvideWorkerWriterFactory.create(
            providesDatabaseProvider,
            workerSourceProvider,
            workerTableDtoMapperProvider,
            datesProvider);

    // Reuses the animal source provider assigned near the top of this method, with no mapper in
    // between. It must therefore stay below that assignment.
    this.provideDeletedEventAnimalWriterProvider =
        WriterModule_ProvideDeletedEventAnimalWriterFactory.create(
            providesDatabaseProvider, animalSourceProvider, datesProvider);

    // The simplest writer, needing only the database and sync dates. Its factory receives no
    // source or mapper.
    this.provideDeletedEventWriterProvider =
        WriterModule_ProvideDeletedEventWriterFactory.create(
            providesDatabaseProvider, datesProvider);
  }

  @Override
  public GenericDtoWriter<ActionCreateAnimalMobileIdentificationDto>
      writerAnimalMobileIdentificationTableDtoMapper() {
    // Each call invokes get() on the provider. This class adds no caching, so instance reuse
    // across calls is up to the writer factory.
    return provideAnimalMobileIdentificationWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<AnimalDto> writerAnimalTableDtoMapper() {
    // Despite its name, the method returns a writer for AnimalDto, not a mapper.
    return provideAnimalWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<AnimalInactiveDto> animalInactive() {
    // Returns the inactive-animal writer, whose mapper reuses the animal table mapper.
    return animalInactiveWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<BoxDto> writerBoxTableDtoMapper() {
    // Returns the box writer.
    return provideBoxWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<BullDto> writerBullTableDtoMapper() {
    // Returns the bull writer, distinct from the global bull writer.
    return provideBullWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<CustomBredCodeDto> writerCustomBredCodeTableDtoMapper() {
    // Returns the bred-code writer.
    return provideCustomBredCodeWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<CustomCullReasonDto> writerCustomCullReasonTableDtoMapper() {
    // Returns the writer wired to the cull-reason source and the cull mapper.
    return provideCustomCullReasonWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<CustomDiagnosisDto> writerCustomDiagnosisTableDtoMapper() {
    // Returns the diagnosis writer.
    return provideCustomDiagnosisWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<CustomFeedingGroupDto> writerCustomFeedingGroupTableDtoMapper() {
    // Returns the feeding-group writer.
    return provideCustomFeedingGroupWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<FarmSettingsDto> writerFarmSettingsTableDtoMapper() {
    // Returns the farm settings writer.
    return provideFarmSettingsWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<GlobalBullDto> writerGlobalBullTableDtoMapper() {
    // Returns the global bull writer.
    return provideGlobalBullWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<MaterialBatchControlDto> writerMaterialBatchControlTableDtoMapper() {
    // Returns the batch-control writer.
    return provideMaterialBatchControlWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<MaterialDto> writerMaterialTableDtoMapper() {
    // Returns the material writer.
    return provideMaterialWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<MatingRecommendationDto> writerMatingRecommendationTableDtoMapper() {
    // Returns the mating recommendation writer.
    return provideMatingRecommendationWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<MilkingResultDto> writerMilkingTableDtoMapper() {
    // Returns the writer for MilkingResultDto, built from the milking source and mapper.
    return provideMilkingWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<MilkingTestResultDto> writerMilkTestTableDtoMapper() {
    // Returns the writer for MilkingTestResultDto, built from the milk test source and mapper.
    return provideMilkTestWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<PartnerDto> writerPartnerTableDtoMapper() {
    // Returns the partner writer.
    return providePartnerWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<PenAnimalDto> writerPenAnimalTableDtoMapper() {
    // Returns the pen-animal writer.
    return providePenAnimalWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<PenDto> writerPenTableDtoMapper() {
    // Returns the pen writer, which also holds the pen-animal source.
    return providePenWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<ProtocolInstanceDto> writerProtocolInstanceTableDtoMapper() {
    // Returns the protocol instance writer.
    return provideProtocolInstanceWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<ProtocolTemplateDto> writerProtocolTemplateTableDtoMapper() {
    // Returns the writer that uses both the header and item sources and mappers.
    return provideProtocolTemplateWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<ReminderDto> writerReminderTableDtoMapper() {
    // Returns the reminder writer.
    return provideReminderWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<StallDto> writerStallTableDtoMapper() {
    // Returns the stall writer.
    return provideStallWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<StorageLocationDto> writerStorageLocationTableDtoMapper() {
    // Returns the storage location writer.
    return provideStorageLocationWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<StorageUnitDto> writerStorageUnitTableDtoMapper() {
    // Returns the storage unit writer.
    return provideStorageUnitWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<ScheduledTaskDto> writerTaskTableDtoMapper() {
    // Returns the writer for ScheduledTaskDto, built from the task source and mapper.
    return provideTaskWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<WorkerDto> writerWorkerTableDtoMapper() {
    // Returns the worker writer.
    return provideWorkerWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<DeletedEventAnimalDto> writerDeletedEventAnimalDto() {
    // Returns the writer for deleted event animals, built on the animal source with no mapper.
    return provideDeletedEventAnimalWriterProvider.get();
  }

  @Override
  public GenericDtoWriter<DeletedEventDto> writerDeletedEventDto() {
    // Returns the deleted-event writer, which depends only on the database and dates.
    return provideDeletedEventWriterProvider.get();
  }

  /**
   * Collects the two modules the component needs. Both must be set before build() succeeds, and
   * setters may be called in any order.
   */
  public static final class Builder {
    /**
     * Stays null until databaseModule(...) is called. build() rejects a null value.
     */
    private DatabaseModule databaseModule;

    /**
     * Stays null until syncDatesModule(...) is called. build() rejects a null value.
     */
    private SyncDatesModule syncDatesModule;

    /**
     * Private, so builders can only be obtained through DaggerWriterComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the database module first and then the sync dates module. If both are missing, the
     * exception names only DatabaseModule.
     */
    public WriterComponent build() {
      if (databaseModule == null) {
        // The message uses the module's canonical class name followed by "must be set", which
        // tells the caller exactly which setter was skipped.
        throw new IllegalStateException(
            DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (syncDatesModule == null) {
        throw new IllegalStateException(
            SyncDatesModule.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, which reads both modules during initialize.
      return new DaggerWriterComponent(this);
    }

    @Deprecated
    public Builder writerModule(WriterModule writerModule) {
      Preconditions.checkNotNull(writerModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // A null argument is rejected immediately by checkNotNull rather than at build(). Calling
      // the setter again replaces the earlier module.
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder syncDatesModule(SyncDatesModule syncDatesModule) {
      // Same rule as the database setter: null is refused at once, and the last non-null module
      // set is the one used.
      this.syncDatesModule = Preconditions.checkNotNull(syncDatesModule);
      return this;
    }
  }
}
