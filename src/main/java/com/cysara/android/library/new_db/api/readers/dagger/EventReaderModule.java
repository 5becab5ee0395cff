/*
 * Supplies the bindings for every event reader. Each static provider method takes the shared
 * SQLiteDatabase, an event-specific source and a mapper, and returns a GenericDtoReader typed to
 * one event DTO. The database comes from DatabaseModule, which EventReaderComponent installs
 * alongside this module, and Dagger resolves the sources and mappers from their own bindings in
 * the graph. No method has a scope annotation, so each request through a component accessor runs
 * the method again and builds a new reader. The return type alone selects the binding, so a second
 * method returning an already-bound GenericDtoReader type would be a duplicate binding.
 */
package com.cysara.android.library.new_db.api.readers.dagger;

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
import com.cysara.android.library.new_db.api.readers.GenericDtoReader;
import com.cysara.android.library.new_db.api.readers.mappers.events.AbortionDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.BirthDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.CalvingDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.CullDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.DoNotBreedDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.DryOffDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.GeneralStatusChangeDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.HealthCheckDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.HeatDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.HoofCheckDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.HoofCheckTreatmentDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.InseminationDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.MigrationDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.NotSeenInHeatDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.PregnancyCheckDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.QuarantineEndDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.QuarantineStartDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.ReproductiveHealthCheckDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.SyncDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.TreatmentDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.VaccinationDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.VaccinationHeaderDtoReadMapper;
import com.cysara.android.library.new_db.api.readers.mappers.events.WeighingDtoReadMapper;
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

import dagger.Provides;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * Every method is static, so Dagger can call them without ever creating an instance of this
 * module.
 */
@dagger.Module
public class EventReaderModule {
    /**
     * Pairs AbortionSource with AbortionDtoReadMapper. The diamond lets the constructor infer its
     * type argument, EventAbortionDto, from the declared return type.
     */
    @Provides
    static GenericDtoReader<EventAbortionDto> provideAbortionReader(
            SQLiteDatabase database,
            AbortionSource source,
            AbortionDtoReadMapper mapper
    ) {
        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs birthDtoReader; the reader is built over BirthSource and BirthDtoReadMapper and typed
     * to EventBirthDto.
     */
    @Provides
    static GenericDtoReader<EventBirthDto> provideBirthReader(
            SQLiteDatabase database,
            BirthSource source,
            BirthDtoReadMapper mapper
    ) {
        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs calvingDtoReader. Changing the CalvingSource or CalvingDtoReadMapper parameter type
     * changes which binding Dagger must find for it.
     */
    @Provides
    static GenericDtoReader<EventCalvingDto> provideCalvingReader(
            SQLiteDatabase database,
            CalvingSource source,
            CalvingDtoReadMapper mapper
    ) {
        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs cullDtoReader. Because it is unscoped, two calls to that accessor give two separate
     * GenericDtoReader objects.
     */
    @Provides
    static GenericDtoReader<EventCullDto> provideCullReader(
            SQLiteDatabase database,
            CullSource source,
            CullDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs the dNBDtoReader accessor; its parameters are DoNotBreedSource and
     * DoNotBreedDtoReadMapper, and the result is typed to EventDoNotBreedDto.
     */
    @Provides
    static GenericDtoReader<EventDoNotBreedDto> provideDoNotBreedReader(
            SQLiteDatabase database,
            DoNotBreedSource source,
            DoNotBreedDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs dryOffDtoReader with DryOffSource and DryOffDtoReadMapper; the SQLiteDatabase argument
     * is the one DatabaseModule provides.
     */
    @Provides
    static GenericDtoReader<EventDryOffDto> provideDryOffReader(
            SQLiteDatabase database,
            DryOffSource source,
            DryOffDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs generalStatusChangeDtoReader by combining GeneralStatusChangeSource with
     * GeneralStatusChangeDtoReadMapper.
     */
    @Provides
    static GenericDtoReader<EventGeneralStatusChangeDto> provideGeneralStatusChangeReader(
            SQLiteDatabase database,
            GeneralStatusChangeSource source,
            GeneralStatusChangeDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs healthCheckDtoReader through HealthCheckSource. HealthCheckTreatmentSource is taken
     * instead by provideTreatmentReader further down.
     */
    @Provides
    static GenericDtoReader<EventHealthCheckDto> provideHealthCheckReader(
            SQLiteDatabase database,
            HealthCheckSource source,
            HealthCheckDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs heatDtoReader. HeatSource and HeatDtoReadMapper must both be available from the graph,
     * or the component cannot be built.
     */
    @Provides
    static GenericDtoReader<EventHeatDto> provideHeatReader(
            SQLiteDatabase database,
            HeatSource source,
            HeatDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs hoofCheckDtoReader. It stays separate from the hoof-check-treatment binding below
     * because the two return different GenericDtoReader types.
     */
    @Provides
    static GenericDtoReader<EventHoofCheckDto> provideHoofCheckReader(
            SQLiteDatabase database,
            HoofCheckSource source,
            HoofCheckDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs hoofCheckTreatmentDtoReader using HoofCheckTreatmentSource and
     * HoofCheckTreatmentDtoReadMapper, producing EventHoofCheckTreatmentDto readers.
     */
    @Provides
    static GenericDtoReader<EventHoofCheckTreatmentDto> provideHoofCheckTreatmentReader(
            SQLiteDatabase database,
            HoofCheckTreatmentSource source,
            HoofCheckTreatmentDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs inseminationDtoReader by wiring InseminationSource to InseminationDtoReadMapper under
     * the EventInseminationDto type.
     */
    @Provides
    static GenericDtoReader<EventInseminationDto> provideInseminationReader(
            SQLiteDatabase database,
            InseminationSource source,
            InseminationDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs migrationDtoReader with MigrationSource and MigrationDtoReadMapper; the result is
     * typed to EventMigrationDto.
     */
    @Provides
    static GenericDtoReader<EventMigrationDto> provideMigrationReader(
            SQLiteDatabase database,
            MigrationSource source,
            MigrationDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs notSeenInHeatDtoReader. Its return type differs from the heat binding above, so the
     * two never collide.
     */
    @Provides
    static GenericDtoReader<EventNotSeenInHeatDto> provideNotSeenInHeatReader(
            SQLiteDatabase database,
            NotSeenInHeatSource source,
            NotSeenInHeatDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs pregnancyCheckDtoReader using PregnancyCheckSource and PregnancyCheckDtoReadMapper.
     */
    @Provides
    static GenericDtoReader<EventPregnancyCheckDto> providePregnancyCheckReader(
            SQLiteDatabase database,
            PregnancyCheckSource source,
            PregnancyCheckDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs quarantineEndDtoReader. The start event has its own source, mapper and binding just
     * below, so each one can change alone.
     */
    @Provides
    static GenericDtoReader<EventQuarantineEndDto> provideQuarantineEndReader(
            SQLiteDatabase database,
            QuarantineEndSource source,
            QuarantineEndDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs quarantineStartDtoReader with QuarantineStartSource and QuarantineStartDtoReadMapper,
     * typed to EventQuarantineStartDto.
     */
    @Provides
    static GenericDtoReader<EventQuarantineStartDto> provideQuarantineStartReader(
            SQLiteDatabase database,
            QuarantineStartSource source,
            QuarantineStartDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs reproductiveHealthCheckDtoReader; its reader type is separate from the plain
     * health-check binding, so the two resolve independently.
     */
    @Provides
    static GenericDtoReader<EventReproductiveHealthCheckDto> provideReproductiveHealthCheckReader(
            SQLiteDatabase database,
            ReproductiveHealthCheckSource source,
            ReproductiveHealthCheckDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs syncActionDtoReader. The mapper parameter is typed SyncDtoReadMapper, so that is the
     * name to look for when tracing how these rows are mapped.
     */
    @Provides
    static GenericDtoReader<EventSyncActionDto> provideSyncActionReader(
            SQLiteDatabase database,
            SyncActionSource source,
            SyncDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs treatmentDtoReader. The reader is built over HealthCheckTreatmentSource together with
     * TreatmentDtoReadMapper and typed to EventTreatmentDto.
     */
    @Provides
    static GenericDtoReader<EventTreatmentDto> provideTreatmentReader(
            SQLiteDatabase database,
            HealthCheckTreatmentSource source,
            TreatmentDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs vaccinationDtoReader with VaccinationSource and VaccinationDtoReadMapper. The header
     * records use the separate binding below.
     */
    @Provides
    static GenericDtoReader<EventVaccinationDto> provideVaccinationReader(
            SQLiteDatabase database,
            VaccinationSource source,
            VaccinationDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs vaccinationHeaderDtoReader using VaccinationHeaderSource and
     * VaccinationHeaderDtoReadMapper, typed to EventVaccinationHeaderDto.
     */
    @Provides
    static GenericDtoReader<EventVaccinationHeaderDto> provideVaccinationHeaderReader(
            SQLiteDatabase database,
            VaccinationHeaderSource source,
            VaccinationHeaderDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

    /**
     * Backs weighingDtoReader with WeighingSource and WeighingDtoReadMapper. Like every method
     * here, it builds a new reader on each request.
     */
    @Provides
    static GenericDtoReader<EventWeighingDto> provideWeighingReader(
            SQLiteDatabase database,
            WeighingSource source,
            WeighingDtoReadMapper mapper
    ) {

        return new GenericDtoReader<>(database, source, mapper);
    }

}
