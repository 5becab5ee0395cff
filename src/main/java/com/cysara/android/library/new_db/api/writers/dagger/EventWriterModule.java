/*
 * Supplies the Dagger bindings that turn each event DTO type into a ready GenericDtoWriter. Every
 * provider method receives the SQLiteDatabase, a type-specific source and mapper, the
 * EntityObservable bound by observable(), and SyncDates. It passes them to the GenericDtoWriter
 * constructor together with dates.EventsSynchronizationDate, so all event writers read the same
 * synchronization-date field whatever their event kind. No method carries a scope annotation, so
 * each injection or accessor call runs the method again and yields a new writer.
 */
package com.cysara.android.library.new_db.api.writers.dagger;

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
import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.api.writers.mappers.events.AbortionTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.BirthTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.CalvingTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.CullTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.DoNotBreedTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.DryOffTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.GeneralStatusChangeTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.HealthCheckTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.HealthCheckTreatmentTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.HeatTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.HoofCheckTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.HoofCheckTreatmentTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.InseminationTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.MigrationTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.NotSeenInHeatTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.PregnancyCheckTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.QuarantineEndTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.QuarantineStartTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.ReproductiveHealthCheckTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.SyncActionTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.VaccinationHeaderTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.VaccinationTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.events.WeighingTableDtoMapper;
import com.cysara.android.library.new_db.db.source.events.AbortionSource;
import com.cysara.android.library.new_db.db.source.events.BirthSource;
import com.cysara.android.library.new_db.db.source.events.CalvingSource;
import com.cysara.android.library.new_db.db.source.events.CullSource;
import com.cysara.android.library.new_db.db.source.events.DoNotBreedSource;
import com.cysara.android.library.new_db.db.source.events.DryOffSource;
import com.cysara.android.library.new_db.db.source.events.GeneralStatusChangeSource;
import com.cysara.android.library.new_db.db.source.events.HealthCheckSource;
import com.cysara.android.library.new_db.db.source.events.HealthCheckTreatmentSource;
import com.cysara.android.library.new_db.db.source.events.HeatSource;
import com.cysara.android.library.new_db.db.source.events.HoofCheckSource;
import com.cysara.android.library.new_db.db.source.events.HoofCheckTreatmentSource;
import com.cysara.android.library.new_db.db.source.events.InseminationSource;
import com.cysara.android.library.new_db.db.source.events.MigrationSource;
import com.cysara.android.library.new_db.db.source.events.NotSeenInHeatSource;
import com.cysara.android.library.new_db.db.source.events.PregnancyCheckSource;
import com.cysara.android.library.new_db.db.source.events.QuarantineEndSource;
import com.cysara.android.library.new_db.db.source.events.QuarantineStartSource;
import com.cysara.android.library.new_db.db.source.events.ReproductiveHealthCheckSource;
import com.cysara.android.library.new_db.db.source.events.SyncActionSource;
import com.cysara.android.library.new_db.db.source.events.VaccinationHeaderSource;
import com.cysara.android.library.new_db.db.source.events.VaccinationSource;
import com.cysara.android.library.new_db.db.source.events.WeighingSource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;

import dagger.Provides;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * Uses the fully qualified dagger.Module annotation. All methods are static, so Dagger can call
 * them without creating a module instance, and the class holds no state of its own.
 */
@dagger.Module
public class EventWriterModule {

    @Provides
    static EntityObservable observable() {
        return ObservableRepository.getEventObservable();
    }

    /**
     * Binds GenericDtoWriter<EventAbortionDto> from AbortionSource and AbortionTableDtoMapper.
     * Dagger keys bindings by the full generic type, so a second provider with the same return
     * type would fail the build as a duplicate binding.
     */
    @Provides
    static GenericDtoWriter<EventAbortionDto> provideAbortionWriter(
            SQLiteDatabase db, AbortionSource source, AbortionTableDtoMapper mapper,
            EntityObservable observable, SyncDates dates) {
        // The diamond takes the writer's type argument from the declared return type, so the
        // source and mapper passed in must fit EventAbortionDto or this line will not compile.
        // EventsSynchronizationDate is read from SyncDates at the moment of this call.
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Builds the birth writer from BirthSource and BirthTableDtoMapper, using the same
     * five-argument construction as every provider in this module.
     */
    @Provides
    static GenericDtoWriter<EventBirthDto> provideBirthWriter(
            SQLiteDatabase db, BirthSource source, BirthTableDtoMapper mapper,
            EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Calving writer, paired with CalvingSource and CalvingTableDtoMapper. Swapping in another
     * event's source or mapper would break type inference on the return line.
     */
    @Provides
    static GenericDtoWriter<EventCalvingDto> provideCalvingWriter(
            SQLiteDatabase db, CalvingSource source, CalvingTableDtoMapper mapper,
            EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Cull writer, built from CullSource and CullTableDtoMapper. The SyncDates argument is
     * requested only so that its events date field can be read.
     */
    @Provides
    static GenericDtoWriter<EventCullDto> provideCullWriter(
            SQLiteDatabase db, CullSource source, CullTableDtoMapper mapper,
            EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Do-not-breed writer, combining DoNotBreedSource with DoNotBreedTableDtoMapper and the shared
     * event observable.
     */
    @Provides
    static GenericDtoWriter<EventDoNotBreedDto> provideDoNotBreedWriter(
            SQLiteDatabase db, DoNotBreedSource source, DoNotBreedTableDtoMapper mapper,
            EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Dry-off writer, built from DryOffSource and DryOffTableDtoMapper. Like the others it is
     * rebuilt on each request because it has no scope.
     */
    @Provides
    static GenericDtoWriter<EventDryOffDto> provideDryOffWriter(
            SQLiteDatabase db, DryOffSource source, DryOffTableDtoMapper mapper,
            EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * General status change writer, built from GeneralStatusChangeSource and
     * GeneralStatusChangeTableDtoMapper.
     */
    @Provides
    static GenericDtoWriter<EventGeneralStatusChangeDto> provideGeneralStatusChangeWriter(
            SQLiteDatabase db, GeneralStatusChangeSource source, GeneralStatusChangeTableDtoMapper mapper,
            EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Health check writer, built from HealthCheckSource and HealthCheckTableDtoMapper. Its DTO
     * type is distinct from the reproductive health check binding further down, so the two never
     * collide.
     */
    @Provides
    static GenericDtoWriter<EventHealthCheckDto> provideHealthCheckWriter(
            SQLiteDatabase db, HealthCheckSource source, HealthCheckTableDtoMapper mapper,
            EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * The return type is the general EventTreatmentDto, not a health-check-specific DTO, yet it
     * pairs HealthCheckTreatmentSource with HealthCheckTreatmentTableDtoMapper. Anything injecting
     * a writer for EventTreatmentDto receives this one.
     */
    @Provides
    static GenericDtoWriter<EventTreatmentDto> provideHealthCheckTreatmentWriter(
            SQLiteDatabase db, HealthCheckTreatmentSource source,
            HealthCheckTreatmentTableDtoMapper mapper, EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Heat writer, combining HeatSource with HeatTableDtoMapper.
     */
    @Provides
    static GenericDtoWriter<EventHeatDto> provideHeatWriter(
            SQLiteDatabase db, HeatSource source,
            HeatTableDtoMapper mapper, EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Hoof check writer, built from HoofCheckSource and HoofCheckTableDtoMapper.
     */
    @Provides
    static GenericDtoWriter<EventHoofCheckDto> provideHoofCheckWriter(
            SQLiteDatabase db, HoofCheckSource source,
            HoofCheckTableDtoMapper mapper, EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Hoof-check treatments have their own DTO type, EventHoofCheckTreatmentDto, so this binding
     * does not clash with the EventTreatmentDto writer above.
     */
    @Provides
    static GenericDtoWriter<EventHoofCheckTreatmentDto> provideHoofCheckTreatmentWriter(
            SQLiteDatabase db, HoofCheckTreatmentSource source,
            HoofCheckTreatmentTableDtoMapper mapper, EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Insemination writer, built from InseminationSource and InseminationTableDtoMapper.
     */
    @Provides
    static GenericDtoWriter<EventInseminationDto> provideInseminationWriter(
            SQLiteDatabase db, InseminationSource source, InseminationTableDtoMapper mapper,
            EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Migration writer, built from MigrationSource and MigrationTableDtoMapper, with the same
     * events synchronization date as every other writer here.
     */
    @Provides
    static GenericDtoWriter<EventMigrationDto> provideMigrationWriter(
            SQLiteDatabase db, MigrationSource source, MigrationTableDtoMapper mapper,
            EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Not-seen-in-heat writer, paired with NotSeenInHeatSource and NotSeenInHeatTableDtoMapper.
     * This is a separate DTO type from the heat event.
     */
    @Provides
    static GenericDtoWriter<EventNotSeenInHeatDto> provideNotSeenInHeatWriter(
            SQLiteDatabase db, NotSeenInHeatSource source, NotSeenInHeatTableDtoMapper mapper,
            EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Pregnancy check writer, built from PregnancyCheckSource and PregnancyCheckTableDtoMapper.
     */
    @Provides
    static GenericDtoWriter<EventPregnancyCheckDto> providePregnancyCheckWriter(
            SQLiteDatabase db, PregnancyCheckSource source,
            PregnancyCheckTableDtoMapper mapper, EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Quarantine end writer. Start and end are distinct DTO types, each with its own source and
     * mapper.
     */
    @Provides
    static GenericDtoWriter<EventQuarantineEndDto> provideQuarantineEndWriter(
            SQLiteDatabase db, QuarantineEndSource source, QuarantineEndTableDtoMapper mapper,
            EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Quarantine start writer, built from QuarantineStartSource and QuarantineStartTableDtoMapper.
     */
    @Provides
    static GenericDtoWriter<EventQuarantineStartDto> provideQuarantineStartWriter(
            SQLiteDatabase db, QuarantineStartSource source,
            QuarantineStartTableDtoMapper mapper, EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Reproductive health check writer, built from ReproductiveHealthCheckSource and
     * ReproductiveHealthCheckTableDtoMapper.
     */
    @Provides
    static GenericDtoWriter<EventReproductiveHealthCheckDto> provideReproductiveHealthCheckWriter(
            SQLiteDatabase db, ReproductiveHealthCheckSource source,
            ReproductiveHealthCheckTableDtoMapper mapper, EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Sync actions go through the same GenericDtoWriter construction and receive the same
     * EventsSynchronizationDate as the other event kinds.
     */
    @Provides
    static GenericDtoWriter<EventSyncActionDto> provideSyncActionWriter(
            SQLiteDatabase db, SyncActionSource source, SyncActionTableDtoMapper mapper,
            EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Vaccination header writer. It is bound separately from the per-vaccination writer below, and
     * nothing in this module links the two.
     */
    @Provides
    static GenericDtoWriter<EventVaccinationHeaderDto> provideVaccinationHeaderWriter(
            SQLiteDatabase db, VaccinationHeaderSource source,
            VaccinationHeaderTableDtoMapper mapper, EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Vaccination writer, built from VaccinationSource and VaccinationTableDtoMapper.
     */
    @Provides
    static GenericDtoWriter<EventVaccinationDto> provideVaccinationWriter(
            SQLiteDatabase db, VaccinationSource source, VaccinationTableDtoMapper mapper,
            EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }

    /**
     * Weighing writer, built from WeighingSource and WeighingTableDtoMapper.
     */
    @Provides
    static GenericDtoWriter<EventWeighingDto> provideWeighingWriter(
            SQLiteDatabase db, WeighingSource source, WeighingTableDtoMapper mapper,
            EntityObservable observable, SyncDates dates) {
        return new GenericDtoWriter<>(db, source, mapper, observable,
                dates.EventsSynchronizationDate);
    }
}
