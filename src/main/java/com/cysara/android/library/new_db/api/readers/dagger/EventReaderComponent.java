/*
 * Declares the event-reader entry points: each method returns a GenericDtoReader typed to one
 * event DTO. The graph fills these from EventReaderModule, which builds the readers, and
 * DatabaseModule, which supplies their SQLiteDatabase. Dagger matches each accessor to a binding
 * by return type alone, so each GenericDtoReader type listed here needs exactly one provider
 * method across the two modules.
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
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;

import dagger.Component;

/**
 * Both modules are required, because EventReaderModule provides no SQLiteDatabase and
 * DatabaseModule is the source of the database every reader needs.
 */
@Component(modules = {EventReaderModule.class, DatabaseModule.class})
public interface EventReaderComponent {

    // Adding an accessor for a new event type also needs a matching provider method in
    // EventReaderModule, or the graph cannot be built.
    GenericDtoReader<EventAbortionDto> abortionDtoReader();

    GenericDtoReader<EventBirthDto> birthDtoReader();

    GenericDtoReader<EventCalvingDto> calvingDtoReader();

    GenericDtoReader<EventCullDto> cullDtoReader();

    // Returns the reader typed to EventDoNotBreedDto, which provideDoNotBreedReader builds.
    GenericDtoReader<EventDoNotBreedDto> dNBDtoReader();

    GenericDtoReader<EventDryOffDto> dryOffDtoReader();

    GenericDtoReader<EventGeneralStatusChangeDto> generalStatusChangeDtoReader();

    GenericDtoReader<EventHealthCheckDto> healthCheckDtoReader();

    GenericDtoReader<EventHeatDto> heatDtoReader();

    GenericDtoReader<EventHoofCheckDto> hoofCheckDtoReader();

    GenericDtoReader<EventHoofCheckTreatmentDto> hoofCheckTreatmentDtoReader();

    GenericDtoReader<EventInseminationDto> inseminationDtoReader();

    GenericDtoReader<EventMigrationDto> migrationDtoReader();

    GenericDtoReader<EventNotSeenInHeatDto> notSeenInHeatDtoReader();

    GenericDtoReader<EventPregnancyCheckDto> pregnancyCheckDtoReader();

    GenericDtoReader<EventQuarantineEndDto> quarantineEndDtoReader();

    GenericDtoReader<EventQuarantineStartDto> quarantineStartDtoReader();

    GenericDtoReader<EventReproductiveHealthCheckDto> reproductiveHealthCheckDtoReader();

    // Returns the reader typed to EventSyncActionDto; its binding pairs SyncActionSource with
    // SyncDtoReadMapper.
    GenericDtoReader<EventSyncActionDto> syncActionDtoReader();

    // Filled by provideTreatmentReader, which builds the reader over HealthCheckTreatmentSource.
    GenericDtoReader<EventTreatmentDto> treatmentDtoReader();

    GenericDtoReader<EventVaccinationDto> vaccinationDtoReader();

    GenericDtoReader<EventVaccinationHeaderDto> vaccinationHeaderDtoReader();

    // Like every accessor here, this runs an unscoped provider method, so each call returns a new
    // reader object.
    GenericDtoReader<EventWeighingDto> weighingDtoReader();
}
