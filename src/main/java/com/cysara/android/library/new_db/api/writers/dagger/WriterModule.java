/*
 * Builds one database writer per DTO type for Dagger, each bound under the type
 * GenericDtoWriter<T> for its DTO. Every method passes the SQLiteDatabase, and in most cases a
 * table source and a table mapper, to a writer constructor. The constructor also gets an
 * observable from ObservableRepository, or null, and one field of the SyncDates holder. Some
 * writers share the same observable or the same SyncDates field. Consumers depend only on the base
 * type, while the object they receive may be a plain, archivable, delete or type-specific writer.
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
import com.cysara.android.library.new_db.api.writers.DeleteEventDtoWriter;
import com.cysara.android.library.new_db.api.writers.GenericArchivableDtoWriter;
import com.cysara.android.library.new_db.api.writers.GenericDeleteDtoWriter;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.PenDtoWriter;
import com.cysara.android.library.new_db.api.writers.ProtocolTemplateDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.AnimalInactiveTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.AnimalMobileIdentificationTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.AnimalTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.BoxTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.BullTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.CustomBredCodeTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.CustomCullTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.CustomDiagnosisTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.CustomFeedingGroupTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.FarmSettingsTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.GlobalBullTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.MaterialBatchControlTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.MaterialTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.MatingRecommendationTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.MilkTestTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.MilkingTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.PartnerTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.PenAnimalTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.PenTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.ProtocolInstanceTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.ProtocolTemplateItemTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.ProtocolTemplateTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.ReminderTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.StallTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.StorageLocationTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.StorageUnitTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.TaskTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.WorkerTableDtoMapper;
import com.cysara.android.library.new_db.db.source.AnimalInactiveSource;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.db.source.BoxSource;
import com.cysara.android.library.new_db.db.source.BullSource;
import com.cysara.android.library.new_db.db.source.CustomBredCodeSource;
import com.cysara.android.library.new_db.db.source.CustomCullReasonSource;
import com.cysara.android.library.new_db.db.source.CustomDiagnosisSource;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;
import com.cysara.android.library.new_db.db.source.FarmSettingsSource;
import com.cysara.android.library.new_db.db.source.GlobalBullSource;
import com.cysara.android.library.new_db.db.source.MaterialBatchControlSource;
import com.cysara.android.library.new_db.db.source.MaterialSource;
import com.cysara.android.library.new_db.db.source.MatingRecommendationSource;
import com.cysara.android.library.new_db.db.source.MilkTestSource;
import com.cysara.android.library.new_db.db.source.MilkingSource;
import com.cysara.android.library.new_db.db.source.PartnerSource;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource;
import com.cysara.android.library.new_db.db.source.ReminderSource;
import com.cysara.android.library.new_db.db.source.StallSource;
import com.cysara.android.library.new_db.db.source.StorageLocationSource;
import com.cysara.android.library.new_db.db.source.StorageUnitSource;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.db.source.WorkerSource;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;

import dagger.Provides;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * Every method is static, so Dagger can call them without an instance of this module. None carries
 * a scope annotation, so each request for a writer runs its method again and builds a new writer
 * object.
 */
@dagger.Module
public class WriterModule {

    /**
     * Dagger keys this binding on the full generic type
     * GenericDtoWriter<ActionCreateAnimalMobileIdentificationDto>. Any single GenericDtoWriter<T>
     * may therefore be returned by only one method here; a second method for the same T is a
     * duplicate binding.
     */
    @Provides
    static GenericDtoWriter<ActionCreateAnimalMobileIdentificationDto> provideAnimalMobileIdentificationWriter(SQLiteDatabase db,
                                                                                                               AnimalMobileIdentificationSource source,
                                                                                                               AnimalMobileIdentificationTableDtoMapper mapper,
                                                                                                               SyncDates syncDates) {
        // Shares the animal observable with the animal, inactive animal, mating recommendation and
        // deleted-animal-event writers. Unlike the animal and inactive animal writers, it takes
        // the AnimalScanSyncDate field rather than AnimalSynchronizationDate.
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                ObservableRepository.getAnimalObservable(),
                syncDates.AnimalScanSyncDate);
    }

    /**
     * This writer and the inactive animal writer below receive the same observable and the same
     * SyncDates field, AnimalSynchronizationDate; they differ only in source and mapper.
     */
    @Provides
    static GenericDtoWriter<AnimalDto> provideAnimalWriter(SQLiteDatabase db,
                                                          AnimalSource source,
                                                          AnimalTableDtoMapper mapper,
                                                          SyncDates syncDates) {
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                ObservableRepository.getAnimalObservable(),
                syncDates.AnimalSynchronizationDate);
    }

    /**
     * Dagger binds this method by its return type, not its name, even though it lacks the provide
     * prefix. WriterModule_AnimalInactiveWriterFactory calls it by this exact name, so renaming it
     * also touches that factory.
     */
    @Provides
    static GenericDtoWriter<AnimalInactiveDto> animalInactiveWriter(SQLiteDatabase db,
                                                             AnimalInactiveSource source,
                                                             AnimalInactiveTableDtoMapper mapper,
                                                             SyncDates syncDates) {
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                ObservableRepository.getAnimalObservable(),
                syncDates.AnimalSynchronizationDate);
    }

    /**
     * The declared type is the base GenericDtoWriter, while the object returned is a
     * GenericArchivableDtoWriter. Java accepts this return only because that class is a subtype of
     * GenericDtoWriter.
     */
    @Provides
    static GenericDtoWriter<BoxDto> provideBoxWriter(SQLiteDatabase db,
                                                     BoxSource source,
                                                     BoxTableDtoMapper mapper,
                                                     SyncDates syncDates) {
        // Box writes receive the stall observable, the same one passed to the stall writer further
        // down.
        return new GenericArchivableDtoWriter<>(db,
                source,
                mapper,
                ObservableRepository.getStallObservable(),
                syncDates.BoxesSynchronizationDate);
    }

    /**
     * Bulls and global bulls get separate writers, sources, mappers and SyncDates fields:
     * BullsSyncDate here and GlobalBullsSyncDate below.
     */
    @Provides
    static GenericDtoWriter<BullDto> provideBullWriter(SQLiteDatabase db,
                                                     BullSource source,
                                                     BullTableDtoMapper mapper,
                                                     SyncDates syncDates) {
        // An archivable writer with null in the observable slot, the same combination used for
        // custom feeding groups, storage locations and workers.
        return new GenericArchivableDtoWriter<>(db,
                source,
                mapper,
                null,
                syncDates.BullsSyncDate);
    }

    @Provides
    static GenericDtoWriter<CustomBredCodeDto> provideCustomBredCodeWriter(SQLiteDatabase db,
                                                          CustomBredCodeSource source,
                                                          CustomBredCodeTableDtoMapper mapper,
                                                          SyncDates syncDates) {
        // A plain writer with null in the observable slot. Other plain writers with a null
        // observable: custom cull reasons and diagnoses, farm settings, global bulls, material
        // batch controls, materials, milking results, milk tests, partners and storage units.
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                null,
                syncDates.CustomBredCodeSyncDate);
    }

    /**
     * The mapper parameter is CustomCullTableDtoMapper, while the DTO and source carry the
     * CustomCullReason name. Dagger resolves each parameter by its exact class.
     */
    @Provides
    static GenericDtoWriter<CustomCullReasonDto> provideCustomCullReasonWriter(SQLiteDatabase db,
                                                                               CustomCullReasonSource source,
                                                                               CustomCullTableDtoMapper mapper,
                                                                               SyncDates syncDates) {
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                null,
                syncDates.CustomCullReasonSyncDate);
    }

    @Provides
    static GenericDtoWriter<CustomDiagnosisDto> provideCustomDiagnosisWriter(SQLiteDatabase db,
                                                               CustomDiagnosisSource source,
                                                               CustomDiagnosisTableDtoMapper mapper,
                                                               SyncDates syncDates) {
        // Paired with the CustomDiagnosesSyncDate field, which no other writer in this module
        // uses.
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                null,
                syncDates.CustomDiagnosesSyncDate);
    }

    @Provides
    static GenericDtoWriter<CustomFeedingGroupDto> provideCustomFeedingGroupWriter(SQLiteDatabase db,
                                                               CustomFeedingGroupSource source,
                                                               CustomFeedingGroupTableDtoMapper mapper,
                                                               SyncDates syncDates) {
        // The feeding-group writer is the only custom-code writer built as archivable. The bred
        // code, cull reason and diagnosis writers use the plain GenericDtoWriter.
        return new GenericArchivableDtoWriter<>(db,
                source,
                mapper,
                null,
                syncDates.FeedingGroupsSynchronizationDate);
    }

    @Provides
    static GenericDtoWriter<FarmSettingsDto> provideFarmSettingsWriter(SQLiteDatabase db,
                                                                               FarmSettingsSource source,
                                                                               FarmSettingsTableDtoMapper mapper,
                                                                               SyncDates syncDates) {
        // Farm settings go through the same generic writer as list-like data; nothing in this
        // method treats the data as a single record.
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                null,
                syncDates.FarmSettingsSyncDate);
    }

    @Provides
    static GenericDtoWriter<GlobalBullDto> provideGlobalBullWriter(SQLiteDatabase db,
                                                                   GlobalBullSource source,
                                                                   GlobalBullTableDtoMapper mapper,
                                                                   SyncDates syncDates) {
        // Global bulls use the plain writer, while the bull writer above uses the archivable one.
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                null,
                syncDates.GlobalBullsSyncDate);
    }

    @Provides
    static GenericDtoWriter<MaterialBatchControlDto> provideMaterialBatchControlWriter(SQLiteDatabase db,
                                                                   MaterialBatchControlSource source,
                                                                   MaterialBatchControlTableDtoMapper mapper,
                                                                   SyncDates syncDates) {
        // Material batch controls and materials each have their own source, mapper and SyncDates
        // field, although both writers are plain with a null observable.
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                null,
                syncDates.MaterialBatchControlsSyncDate);
    }

    @Provides
    static GenericDtoWriter<MaterialDto> provideMaterialWriter(SQLiteDatabase db,
                                                                        MaterialSource source,
                                                                        MaterialTableDtoMapper mapper,
                                                                        SyncDates syncDates) {
        // Paired with MaterialsSyncDate, which is separate from MaterialBatchControlsSyncDate
        // above.
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                null,
                syncDates.MaterialsSyncDate);
    }

    @Provides
    static GenericDtoWriter<MatingRecommendationDto> provideMatingRecommendationWriter(SQLiteDatabase db,
                                                                        MatingRecommendationSource source,
                                                                        MatingRecommendationTableDtoMapper mapper,
                                                                        SyncDates syncDates) {
        // Mating recommendations have their own source and mapper but receive the animal
        // observable rather than null.
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                ObservableRepository.getAnimalObservable(),
                syncDates.MatingRecommendationSyncDate);
    }

    @Provides
    static GenericDtoWriter<MilkingResultDto> provideMilkingWriter(SQLiteDatabase db,
                                                                        MilkingSource source,
                                                                        MilkingTableDtoMapper mapper,
                                                                        SyncDates syncDates) {
        // Milking results take MilkingAveragesResultsSynchronizationDate, while the milk test
        // writer below takes MilkingTestResultsSynchronizationDate, so the two writers hold
        // different SyncDates fields.
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                null,
                syncDates.MilkingAveragesResultsSynchronizationDate);
    }

    @Provides
    static GenericDtoWriter<MilkingTestResultDto> provideMilkTestWriter(SQLiteDatabase db,
                                                                   MilkTestSource source,
                                                                   MilkTestTableDtoMapper mapper,
                                                                   SyncDates syncDates) {
        // The milk test writer is plain with a null observable, like the milking result writer.
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                null,
                syncDates.MilkingTestResultsSynchronizationDate);
    }

    @Provides
    static GenericDtoWriter<PartnerDto> providePartnerWriter(SQLiteDatabase db,
                                                                        PartnerSource source,
                                                                        PartnerTableDtoMapper mapper,
                                                                        SyncDates syncDates) {
        // Partners use the plain writer with no observable and their own PartnersSyncDate field.
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                null,
                syncDates.PartnersSyncDate);
    }

    /**
     * This pen-animal writer and the pen writer below both receive the pen observable and the
     * PensSynchronizationDate field.
     */
    @Provides
    static GenericDtoWriter<PenAnimalDto> providePenAnimalWriter(SQLiteDatabase db,
                                                     PenAnimalSource source,
                                                     PenAnimalTableDtoMapper mapper,
                                                     SyncDates syncDates) {
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                ObservableRepository.getPenObservable(),
                syncDates.PensSynchronizationDate);
    }

    /**
     * The only provider here that takes two sources. PenAnimalSource is the same binding the
     * pen-animal writer above receives, and Dagger supplies each parameter from its own binding.
     */
    @Provides
    static GenericDtoWriter<PenDto> providePenWriter(SQLiteDatabase db,
                                                       PenSource source,
                                                       PenAnimalSource penAnimalSource,
                                                       PenTableDtoMapper mapper,
                                                       SyncDates syncDates) {
        // PenDtoWriter's argument order differs from the generic constructors: the extra
        // pen-animal source sits between the pen source and the mapper.
        return new PenDtoWriter(db,
                source,
                penAnimalSource,
                mapper,
                ObservableRepository.getPenObservable(),
                syncDates.PensSynchronizationDate);
    }

    @Provides
    static GenericDtoWriter<ProtocolInstanceDto> provideProtocolInstanceWriter(SQLiteDatabase db,
                                                                       ProtocolInstanceSource source,
                                                                       ProtocolInstanceTableDtoMapper mapper,
                                                                       SyncDates syncDates) {
        // Protocol instances share the task observable with the scheduled task writer below, and
        // both are archivable writers.
        return new GenericArchivableDtoWriter<>(db,
                source,
                mapper,
                ObservableRepository.getTaskObservable(),
                syncDates.ProtocolInstanceSyncDate);
    }

    /**
     * Takes two source-and-mapper pairs, one for template headers and one for template items. The
     * header pair fills the usual source and mapper slots.
     */
    @Provides
    static GenericDtoWriter<ProtocolTemplateDto> provideProtocolTemplateWriter(SQLiteDatabase db,
                                                                               ProtocolTemplateHeaderSource source,
                                                                               ProtocolTemplateTableDtoMapper mapper,
                                                                               ProtocolTemplateItemSource itemSource,
                                                                               ProtocolTemplateItemTableDtoMapper itemMapper,
                                                                               SyncDates syncDates) {
        // ProtocolTemplateDtoWriter takes the item source and item mapper after the header pair,
        // then null in the observable slot, then the sync date.
        return new ProtocolTemplateDtoWriter(db,
                source,
                mapper,
                itemSource,
                itemMapper,
                null,
                syncDates.ProtocolTemplateSyncDate);
    }

    @Provides
    static GenericDtoWriter<ReminderDto> provideReminderWriter(SQLiteDatabase db,
                                                                     ReminderSource source,
                                                                     ReminderTableDtoMapper mapper,
                                                                     SyncDates syncDates) {
        // Only the reminder writer receives the reminder observable.
        return new GenericArchivableDtoWriter<>(db,
                source,
                mapper,
                ObservableRepository.getReminderObservable(),
                syncDates.RemindersSynchronizationDate);
    }

    @Provides
    static GenericDtoWriter<StallDto> provideStallWriter(SQLiteDatabase db,
                                                   StallSource source,
                                                   StallTableDtoMapper mapper,
                                                   SyncDates syncDates) {
        // Stalls share the stall observable with boxes but keep their own
        // StallsSynchronizationDate field.
        return new GenericArchivableDtoWriter<>(db,
                source,
                mapper,
                ObservableRepository.getStallObservable(),
                syncDates.StallsSynchronizationDate);
    }

    @Provides
    static GenericDtoWriter<StorageLocationDto> provideStorageLocationWriter(SQLiteDatabase db,
                                                             StorageLocationSource source,
                                                             StorageLocationTableDtoMapper mapper,
                                                             SyncDates syncDates) {
        // Storage locations are archivable with a null observable, while storage units below use
        // the plain writer.
        return new GenericArchivableDtoWriter<>(db,
                source,
                mapper,
                null,
                syncDates.StorageLocationsSyncDate);
    }

    @Provides
    static GenericDtoWriter<StorageUnitDto> provideStorageUnitWriter(SQLiteDatabase db,
                                                                           StorageUnitSource source,
                                                                           StorageUnitTableDtoMapper mapper,
                                                                           SyncDates syncDates) {
        // Storage units are the plain counterpart of the storage location writer, with their own
        // StorageUnitSyncDate field.
        return new GenericDtoWriter<>(db,
                source,
                mapper,
                null,
                syncDates.StorageUnitSyncDate);
    }

    @Provides
    static GenericDtoWriter<ScheduledTaskDto> provideTaskWriter(SQLiteDatabase db,
                                                          TaskSource source,
                                                          TaskTableDtoMapper mapper,
                                                          SyncDates syncDates) {
        // Scheduled tasks and protocol instances both pass the task observable; they hold
        // different SyncDates fields.
        return new GenericArchivableDtoWriter<>(db,
                source,
                mapper,
                ObservableRepository.getTaskObservable(),
                syncDates.ScheduledTasksSynchronizationDate);
    }

    @Provides
    static GenericDtoWriter<WorkerDto> provideWorkerWriter(SQLiteDatabase db,
                                                                 WorkerSource source,
                                                                 WorkerTableDtoMapper mapper,
                                                                 SyncDates syncDates) {
        // Workers are archivable with a null observable and are paired with WorkersSyncDate.
        return new GenericArchivableDtoWriter<>(db,
                source,
                mapper,
                null,
                syncDates.WorkersSyncDate);
    }

    /**
     * Takes no mapper and reuses AnimalSource, the same binding the animal writer receives.
     */
    @Provides
    static GenericDtoWriter<DeletedEventAnimalDto> provideDeletedEventAnimalWriter(SQLiteDatabase db,
                                                                 AnimalSource source,
                                                                 SyncDates syncDates) {
        // Names the type argument explicitly where the other methods use the diamond; both forms
        // produce GenericDeleteDtoWriter<DeletedEventAnimalDto>. It passes the animal observable
        // and DeletedEventAnimalSyncDate.
        return new GenericDeleteDtoWriter<DeletedEventAnimalDto>(db,
                source,
                ObservableRepository.getAnimalObservable(),
                syncDates.DeletedEventAnimalSyncDate);
    }

    /**
     * Needs neither a source nor a mapper, only the database and the SyncDates holder.
     */
    @Provides
    static GenericDtoWriter<DeletedEventDto> provideDeletedEventWriter(SQLiteDatabase db,
                                                                                       SyncDates syncDates) {
        // DeleteEventDtoWriter receives the event observable, which no other writer in this module
        // uses.
        return new DeleteEventDtoWriter(db,
                ObservableRepository.getEventObservable(),
                syncDates.DeletedEventSyncDate);
    }

}
