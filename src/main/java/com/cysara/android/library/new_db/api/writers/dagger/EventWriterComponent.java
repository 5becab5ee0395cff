/*
 * Declares the Dagger component that hands out one GenericDtoWriter per event DTO type, each built
 * by EventWriterModule. EventWriterModule binds neither SQLiteDatabase nor SyncDates, and every
 * source and mapper it asks for must also be resolvable. Those dependencies therefore have to come
 * from DatabaseModule, SyncDatesModule or injectable constructors, or the component fails to
 * build. Callers build the component and call the accessor for the event kind they need a writer
 * for.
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
import com.cysara.android.library.new_db.api.writers.GenericDtoWriter;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;

import dagger.Component;

/**
 * Carries no scope annotation, and neither do the module's providers, so nothing obtained through
 * this component is cached across calls.
 */
@Component(modules = {EventWriterModule.class, DatabaseModule.class, SyncDatesModule.class})
public interface EventWriterComponent {
    // Each accessor is resolved by its return type alone. Calling it twice runs the module
    // provider twice and returns two distinct writer instances.
    GenericDtoWriter<EventAbortionDto> writerAbortion();

    GenericDtoWriter<EventBirthDto> writerBirth();

    GenericDtoWriter<EventCalvingDto> writerCalving();

    GenericDtoWriter<EventCullDto> writerCull();

    GenericDtoWriter<EventDoNotBreedDto> writerDoNotBreed();

    GenericDtoWriter<EventDryOffDto> writerDryOff();

    GenericDtoWriter<EventGeneralStatusChangeDto> writerGeneralStatusChange();

    GenericDtoWriter<EventHealthCheckDto> writerHealthCheck();

    // Despite the accessor's name, its type is GenericDtoWriter<EventTreatmentDto>, and the module
    // fills it from the HealthCheckTreatment source and mapper.
    GenericDtoWriter<EventTreatmentDto> writerHealthCheckTreatment();

    GenericDtoWriter<EventHeatDto> writerHeat();

    GenericDtoWriter<EventHoofCheckDto> writerHoofCheck();

    GenericDtoWriter<EventHoofCheckTreatmentDto> writerHoofCheckTreatment();

    GenericDtoWriter<EventInseminationDto> writerInsemination();

    GenericDtoWriter<EventMigrationDto> writerMigration();

    GenericDtoWriter<EventNotSeenInHeatDto> writerNotSeenInHeat();

    GenericDtoWriter<EventPregnancyCheckDto> writerPregnancyCheck();

    GenericDtoWriter<EventQuarantineEndDto> writerQuarantineEnd();

    GenericDtoWriter<EventQuarantineStartDto> writerQuarantineStart();

    GenericDtoWriter<EventReproductiveHealthCheckDto> writerReproductiveHealthCheck();

    GenericDtoWriter<EventSyncActionDto> writerSyncAction();

    // Vaccination headers and individual vaccinations are separate DTO types with separate
    // writers, and this component does nothing to coordinate writes between the two.
    GenericDtoWriter<EventVaccinationHeaderDto> writerVaccinationHeader();

    GenericDtoWriter<EventVaccinationDto> writerVaccination();

    GenericDtoWriter<EventWeighingDto> writerWeighing();
}
