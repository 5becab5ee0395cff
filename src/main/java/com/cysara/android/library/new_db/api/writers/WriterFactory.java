/*
 * Routes synced DTOs to per-type writers and records how far each kind of data has been
 * synchronised. The constructor builds three Dagger components from one shared database module and
 * one shared sync-dates module, then fills a map from DTO class to writer. save looks up the
 * writer for an object's runtime class and delegates to it. saveSyncDates reads each writer's last
 * sync date and stores them together in one SyncDates record. The three trigger and rebuild
 * methods walk every writer's source and run its SQL statements against the same database.
 */
package com.cysara.android.library.new_db.api.writers;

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
import com.cysara.android.library.api.dtos.events.EventAbortionDto;
import com.cysara.android.library.api.dtos.events.EventBirthDto;
import com.cysara.android.library.api.dtos.events.EventCalvingDto;
import com.cysara.android.library.api.dtos.events.EventCullDto;
import com.cysara.android.library.api.dtos.events.EventDoNotBreedDto;
import com.cysara.android.library.api.dtos.events.EventDryOffDto;
import com.cysara.android.library.api.dtos.events.EventGeneralStatusChangeDto;
import com.cysara.android.library.api.dtos.events.EventHealthCheckDto;
import com.cysara.android.library.api.dtos.events.EventHeatDto;
import com.cysara.android.library.api.dtos.events.EventHoofCheckDto;
import com.cysara.android.library.api.dtos.events.EventHoofCheckTreatmentDto;
import com.cysara.android.library.api.dtos.events.EventInseminationDto;
import com.cysara.android.library.api.dtos.events.EventMigrationDto;
import com.cysara.android.library.api.dtos.events.EventNotSeenInHeatDto;
import com.cysara.android.library.api.dtos.events.EventPregnancyCheckDto;
import com.cysara.android.library.api.dtos.events.EventQuarantineEndDto;
import com.cysara.android.library.api.dtos.events.EventQuarantineStartDto;
import com.cysara.android.library.api.dtos.events.EventReproductiveHealthCheckDto;
import com.cysara.android.library.api.dtos.events.EventSyncActionDto;
import com.cysara.android.library.api.dtos.events.EventTreatmentDto;
import com.cysara.android.library.api.dtos.events.EventVaccinationDto;
import com.cysara.android.library.api.dtos.events.EventVaccinationHeaderDto;
import com.cysara.android.library.api.dtos.events.EventWeighingDto;
import com.cysara.android.library.api.dtos.interfaces.IUpdateable;
import com.cysara.android.library.api.dtos.protocols.ProtocolInstanceDto;
import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateDto;
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.dagger.DaggerEventWriterComponent;
import com.cysara.android.library.new_db.api.writers.dagger.DaggerWriterComponent;
import com.cysara.android.library.new_db.api.writers.dagger.EventWriterComponent;
import com.cysara.android.library.new_db.api.writers.dagger.GenericDummyWriter;
import com.cysara.android.library.new_db.api.writers.dagger.SyncDatesModule;
import com.cysara.android.library.new_db.api.writers.dagger.WriterComponent;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.db.source.AnimalGynecologicalStatusSource;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;
import com.cysara.android.library.new_db.db.source.events.GynecologicalStatusChangeSource;
import com.cysara.android.library.new_db.persistance.dagger.DaggerRepositoryWriteComponent;
import com.cysara.android.library.new_db.persistance.dagger.RepositoryWriteComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class WriterFactory {

    private String TAG = this.getClass().getSimpleName();

    /**
     * Target of every statement run by the trigger and rebuild methods; the writers get the
     * database separately through DatabaseModule.
     */
    SQLiteDatabase _db;
    SyncDates _dates;
    /**
     * Maps a DTO class to the writer for that class and is filled only in the constructor. A
     * LinkedHashMap keeps insertion order, so the trigger and rebuild loops visit plain tables
     * first, then events, then the two source-only entries. The raw IDtoWriter type is why save
     * needs an unchecked assignment to IDtoWriter<T>.
     */
    LinkedHashMap<Class, IDtoWriter> _map;
    /**
     * Provides the writers for non-event DTOs, including the deleted-record DTOs.
     */
    WriterComponent _writerComponent;
    /**
     * Provides one writer per event DTO type; all of these feed the single events sync date.
     */
    EventWriterComponent _eventWriterComponent;
    /**
     * Used only to persist the combined SyncDates record at the end of saveSyncDates.
     */
    RepositoryWriteComponent _repositoryWriteComponent;

    /**
     * The database and dates are captured here and shared by every writer the components create.
     */
    public WriterFactory(SQLiteDatabase database, SyncDates dates)
    {
        _db = database;
        _dates = dates;
        _map = new LinkedHashMap<>();


        // dependency injection
        DatabaseModule dbModule = new DatabaseModule(database);
        // The same dbModule and datesModule instances go to both writer components, so table
        // writers and event writers see the same database and the same sync dates.
        SyncDatesModule datesModule = new SyncDatesModule(dates);

        _writerComponent = DaggerWriterComponent.builder()
                .databaseModule(dbModule)
                .syncDatesModule(datesModule)
                .build();

        _eventWriterComponent = DaggerEventWriterComponent.builder()
                .databaseModule(dbModule)
                .syncDatesModule(datesModule)
                .build();

        // This component gets no sync-dates module; it only writes the finished SyncDates record.
        _repositoryWriteComponent = DaggerRepositoryWriteComponent.builder()
                .databaseModule(dbModule)
                .build();


        // Each key is the exact DTO class that save will look up. A second put for the same class
        // would silently replace the earlier writer, so every key must stay unique.
        _map.put(ReminderDto.class, _writerComponent.writerReminderTableDtoMapper());
        _map.put(PenDto.class, _writerComponent.writerPenTableDtoMapper());
        _map.put(PenAnimalDto.class, _writerComponent.writerPenAnimalTableDtoMapper());
        _map.put(CustomFeedingGroupDto.class, _writerComponent.writerCustomFeedingGroupTableDtoMapper());
        _map.put(ActionCreateAnimalMobileIdentificationDto.class, _writerComponent.writerAnimalMobileIdentificationTableDtoMapper());
        _map.put(AnimalDto.class, _writerComponent.writerAnimalTableDtoMapper());
        // Inactive animals have their own writer. saveSyncDates merges its date with the AnimalDto
        // writer's date into one animal sync date.
        _map.put(AnimalInactiveDto.class, _writerComponent.animalInactive());
        _map.put(BoxDto.class, _writerComponent.writerBoxTableDtoMapper());
        _map.put(BullDto.class, _writerComponent.writerBullTableDtoMapper());
        _map.put(CustomBredCodeDto.class, _writerComponent.writerCustomBredCodeTableDtoMapper());
        _map.put(CustomCullReasonDto.class, _writerComponent.writerCustomCullReasonTableDtoMapper());
        _map.put(CustomDiagnosisDto.class, _writerComponent.writerCustomDiagnosisTableDtoMapper());
        _map.put(FarmSettingsDto.class, _writerComponent.writerFarmSettingsTableDtoMapper());
        _map.put(GlobalBullDto.class, _writerComponent.writerGlobalBullTableDtoMapper());
        _map.put(MaterialBatchControlDto.class, _writerComponent.writerMaterialBatchControlTableDtoMapper());
        _map.put(MaterialDto.class, _writerComponent.writerMaterialTableDtoMapper());
        _map.put(MatingRecommendationDto.class, _writerComponent.writerMatingRecommendationTableDtoMapper());
        _map.put(MilkingResultDto.class, _writerComponent.writerMilkingTableDtoMapper());
        _map.put(MilkingTestResultDto.class, _writerComponent.writerMilkTestTableDtoMapper());
        _map.put(PartnerDto.class, _writerComponent.writerPartnerTableDtoMapper());
        _map.put(ProtocolInstanceDto.class, _writerComponent.writerProtocolInstanceTableDtoMapper());
        _map.put(ProtocolTemplateDto.class, _writerComponent.writerProtocolTemplateTableDtoMapper());
        _map.put(StallDto.class, _writerComponent.writerStallTableDtoMapper());
        _map.put(StorageLocationDto.class, _writerComponent.writerStorageLocationTableDtoMapper());
        _map.put(StorageUnitDto.class, _writerComponent.writerStorageUnitTableDtoMapper());
        _map.put(ScheduledTaskDto.class, _writerComponent.writerTaskTableDtoMapper());
        _map.put(WorkerDto.class, _writerComponent.writerWorkerTableDtoMapper());
        // Deleted-record DTOs are written like other tables, and each keeps its own sync date in
        // saveSyncDates.
        _map.put(DeletedEventAnimalDto.class, _writerComponent.writerDeletedEventAnimalDto());
        _map.put(DeletedEventDto.class, _writerComponent.writerDeletedEventDto());

        // events

        _map.put(EventAbortionDto.class, _eventWriterComponent.writerAbortion());
        // Every event writer registered from here to EventWeighingDto is also read in
        // saveSyncDates. Adding an event type here without adding it there leaves it out of the
        // events date.
        _map.put(EventBirthDto.class, _eventWriterComponent.writerBirth());
        _map.put(EventCalvingDto.class, _eventWriterComponent.writerCalving());
        _map.put(EventCullDto.class, _eventWriterComponent.writerCull());
        _map.put(EventDoNotBreedDto.class, _eventWriterComponent.writerDoNotBreed());
        _map.put(EventDryOffDto.class, _eventWriterComponent.writerDryOff());
        _map.put(EventGeneralStatusChangeDto.class, _eventWriterComponent.writerGeneralStatusChange());
        _map.put(EventHealthCheckDto.class, _eventWriterComponent.writerHealthCheck());
        _map.put(EventTreatmentDto.class, _eventWriterComponent.writerHealthCheckTreatment());
        _map.put(EventHeatDto.class, _eventWriterComponent.writerHeat());
        _map.put(EventHoofCheckDto.class, _eventWriterComponent.writerHoofCheck());
        _map.put(EventHoofCheckTreatmentDto.class, _eventWriterComponent.writerHoofCheckTreatment());
        _map.put(EventInseminationDto.class, _eventWriterComponent.writerInsemination());
        _map.put(EventMigrationDto.class, _eventWriterComponent.writerMigration());
        _map.put(EventNotSeenInHeatDto.class, _eventWriterComponent.writerNotSeenInHeat());
        _map.put(EventPregnancyCheckDto.class, _eventWriterComponent.writerPregnancyCheck());
        _map.put(EventQuarantineEndDto.class, _eventWriterComponent.writerQuarantineEnd());
        _map.put(EventQuarantineStartDto.class, _eventWriterComponent.writerQuarantineStart());
        _map.put(EventReproductiveHealthCheckDto.class, _eventWriterComponent.writerReproductiveHealthCheck());
        _map.put(EventSyncActionDto.class, _eventWriterComponent.writerSyncAction());
        _map.put(EventVaccinationHeaderDto.class, _eventWriterComponent.writerVaccinationHeader());
        _map.put(EventVaccinationDto.class, _eventWriterComponent.writerVaccination());
        _map.put(EventWeighingDto.class, _eventWriterComponent.writerWeighing());


        // no DTO sources
        _map.put(GynecologicalStatusChangeSource.class, new GenericDummyWriter(new GynecologicalStatusChangeSource()));
        // These keys are source classes, not DTO classes, and saveSyncDates never reads them. In
        // the shown code they matter only to the three loops over _map.values().
        _map.put(AnimalGynecologicalStatusSource.class, new GenericDummyWriter(new AnimalGynecologicalStatusSource()));

    }

    /**
     * Returns the writer's result, or false when the object is null. It also returns false when no
     * writer is registered for the object's exact class, because the resulting
     * NullPointerException is caught. A subclass of a registered DTO does not match its parent's
     * key. Any exception from the writer is printed and swallowed rather than passed to the
     * caller.
     */
    public <T extends IUpdateable> boolean save(T object)
    {
        boolean result = false;
        try {
            if (object != null) {
                // The cast to IDtoWriter<T> is unchecked. It holds only because each key was
                // paired with the writer for that class in the constructor.
                IDtoWriter<T> tableDtoMapper = _map.get(object.getClass());
                result = tableDtoMapper.save(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Builds a new SyncDates from the writers' current last-sync dates rather than from the dates
     * passed to the constructor, then persists it. Two groups are collapsed: the two animal
     * writers, and all event writers. Every other recorded type keeps its own date. Each
     * getLastSync read by Collections.max must be non-null, since Date values are compared
     * directly.
     */
    public void saveSyncDates(boolean isFinished)
    {
        SyncDates data = new SyncDates();
        // Capacity 2 matches the two animal dates added below.
        List<Date> maxDtosList = new ArrayList<>(2);

        // animal and inactive
        Date maxDate;
        maxDtosList.add(_map.get(AnimalDto.class).getLastSync());
        maxDtosList.add(_map.get(AnimalInactiveDto.class).getLastSync());
        // The later of the two animal dates wins. If the animal writer reports time t1 and the
        // inactive writer reports t2 with t2 > t1, AnimalSynchronizationDate becomes t2.
        maxDate = Collections.max(maxDtosList);
        data.AnimalSynchronizationDate = maxDate;
        // The plain table types each copy their writer's date unchanged.
        data.StallsSynchronizationDate = _map.get(StallDto.class).getLastSync();
        data.BoxesSynchronizationDate = _map.get(BoxDto.class).getLastSync();
        data.RemindersSynchronizationDate = _map.get(ReminderDto.class).getLastSync();
        data.ScheduledTasksSynchronizationDate = _map.get(ScheduledTaskDto.class).getLastSync();
        data.MilkingTestResultsSynchronizationDate = _map.get(MilkingTestResultDto.class).getLastSync();
        data.MilkingAveragesResultsSynchronizationDate = _map.get(MilkingResultDto.class).getLastSync();

        data.PensSynchronizationDate = _map.get(PenDto.class).getLastSync();
        data.FeedingGroupsSynchronizationDate = _map.get(CustomFeedingGroupDto.class).getLastSync();

        data.ProtocolTemplateSyncDate = _map.get(ProtocolTemplateDto.class).getLastSync();
        data.ProtocolInstanceSyncDate = _map.get(ProtocolInstanceDto.class).getLastSync();

        // Bulls
        data.BullsSyncDate = _map.get(BullDto.class).getLastSync();
        data.GlobalBullsSyncDate = _map.get(GlobalBullDto.class).getLastSync();
        data.MatingRecommendationSyncDate = _map.get(MatingRecommendationDto.class).getLastSync();

        data.CustomDiagnosesSyncDate = _map.get(CustomDiagnosisDto.class).getLastSync();

        // workers, partners
        data.WorkersSyncDate = _map.get(WorkerDto.class).getLastSync();
        data.PartnersSyncDate = _map.get(PartnerDto.class).getLastSync();

        data.FarmSettingsSyncDate = _map.get(FarmSettingsDto.class).getLastSync();

        // materials
        data.MaterialsSyncDate = _map.get(MaterialDto.class).getLastSync();
        data.MaterialBatchControlsSyncDate = _map.get(MaterialBatchControlDto.class).getLastSync();
        data.StorageUnitSyncDate = _map.get(StorageUnitDto.class).getLastSync();
        data.StorageLocationsSyncDate = _map.get(StorageLocationDto.class).getLastSync();

        // customs
        data.CustomBredCodeSyncDate = _map.get(CustomBredCodeDto.class).getLastSync();
        data.CustomCullReasonSyncDate = _map.get(CustomCullReasonDto.class).getLastSync();

        // mobile identification
        data.AnimalScanSyncDate = _map.get(ActionCreateAnimalMobileIdentificationDto.class).getLastSync();

        // deleted
        data.DeletedEventAnimalSyncDate = _map.get(DeletedEventAnimalDto.class).getLastSync();
        data.DeletedEventSyncDate = _map.get(DeletedEventDto.class).getLastSync();

        // A fresh list is used so that the two animal dates do not take part in the events
        // maximum.
        maxDtosList = new ArrayList<>();


        // events: only the most recent date of all event writers is kept
        maxDtosList.add(_map.get(EventAbortionDto.class).getLastSync());
        maxDtosList.add(_map.get(EventBirthDto.class).getLastSync());
        maxDtosList.add(_map.get(EventCalvingDto.class).getLastSync());
        maxDtosList.add(_map.get(EventCullDto.class).getLastSync());
        maxDtosList.add(_map.get(EventDoNotBreedDto.class).getLastSync());
        maxDtosList.add(_map.get(EventDryOffDto.class).getLastSync());
        maxDtosList.add(_map.get(EventGeneralStatusChangeDto.class).getLastSync());
        maxDtosList.add(_map.get(EventHealthCheckDto.class).getLastSync());
        maxDtosList.add(_map.get(EventTreatmentDto.class).getLastSync());
        maxDtosList.add(_map.get(EventHeatDto.class).getLastSync());
        maxDtosList.add(_map.get(EventHoofCheckDto.class).getLastSync());
        maxDtosList.add(_map.get(EventHoofCheckTreatmentDto.class).getLastSync());
        maxDtosList.add(_map.get(EventInseminationDto.class).getLastSync());
        maxDtosList.add(_map.get(EventMigrationDto.class).getLastSync());
        maxDtosList.add(_map.get(EventNotSeenInHeatDto.class).getLastSync());
        maxDtosList.add(_map.get(EventPregnancyCheckDto.class).getLastSync());
        maxDtosList.add(_map.get(EventQuarantineEndDto.class).getLastSync());
        maxDtosList.add(_map.get(EventQuarantineStartDto.class).getLastSync());
        maxDtosList.add(_map.get(EventReproductiveHealthCheckDto.class).getLastSync());
        maxDtosList.add(_map.get(EventSyncActionDto.class).getLastSync());
        maxDtosList.add(_map.get(EventVaccinationHeaderDto.class).getLastSync());
        maxDtosList.add(_map.get(EventVaccinationDto.class).getLastSync());
        maxDtosList.add(_map.get(EventWeighingDto.class).getLastSync());
        // Takes the maximum over the 23 event writers, so one recent event type moves the events
        // date forward for all of them. If weighing reports t9 and every other event writer
        // reports an earlier time, EventsSynchronizationDate is t9.
        maxDate = Collections.max(maxDtosList);
        data.EventsSynchronizationDate = maxDate;


        // whether the full sync was finished
        data.IsFullSyncFinished = isFinished;

        // The record is written through the repository component, which shares the database module
        // given to the constructor.
        _repositoryWriteComponent.writeSyncInfo().saveObject(data);
    }

    /**
     * Runs each delete-trigger statement of every writer whose source is non-null, in map
     * insertion order. There is no exception handling, so a failing statement stops the loop and
     * leaves later sources' triggers in place.
     */
    public void deleteTriggers() {
        for (IDtoWriter w : _map.values()) {

            ISource s = w.getSource();
            if (s != null) {
                for (String q : s.getDeleteTriggersStatements()) {
                    _db.execSQL(q);
                }
            }
        }

    }

    /**
     * Runs each create-trigger statement of every writer whose source is non-null, in the same
     * order as deleteTriggers. A failure stops the loop partway, leaving only earlier sources with
     * their triggers created.
     */
    public void createTriggers() {
        for (IDtoWriter w : _map.values()) {
            ISource s = w.getSource();
            if (s != null) {
                for (String q : s.getCreateTriggerStatements()) {
                    _db.execSQL(q);
                }
            }
        }
    }

    /**
     * Executes every rebuild statement of each non-null source in map insertion order, so plain
     * tables are rebuilt before events and the two source-only entries come last. Any SQL error
     * propagates and stops the loop at that statement.
     */
    public void rebuildData() {
        for (IDtoWriter w : _map.values()) {

            ISource s = w.getSource();
            if (s != null) {
                for (String q : s.getRebuildStatements()) {
                    _db.execSQL(q);
                }
            }
        }
    }
}
