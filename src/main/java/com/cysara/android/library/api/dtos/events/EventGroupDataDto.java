/*
 * Groups event DTOs of many types into one object, one list per type, so a batch of events can
 * travel together. The class has no constructor or initializers, so each of its 23 lists is null
 * until assigned. Readers must handle a missing list as well as an empty one.
 */
package com.cysara.android.library.api.dtos.events;

import java.util.List;

public class EventGroupDataDto {

    /**
     * Fields are public with capitalized names, in the same style as the event DTOs, and are read
     * and written directly.
     */
    public List<EventAbortionDto> Abortions;
    public List<EventBirthDto> Births;
    public List<EventCalvingDto> Calvings;
    public List<EventCullDto> Cullings;
    public List<EventDoNotBreedDto> DoNotBreeds;
    public List<EventDryOffDto> DryOffs;
    public List<EventGeneralStatusChangeDto> GeneralStatusChanges;
    public List<EventHealthCheckDto> HealthChecks;
    public List<EventHeatDto> Heats;
    public List<EventHoofCheckTreatmentDto> HoofCheckTreatments;
    public List<EventHoofCheckDto> HoofChecks;
    public List<EventInseminationDto> Inseminations;
    public List<EventMigrationDto> Migrations;
    public List<EventNotSeenInHeatDto> NotSeenInHeats;
    public List<EventPregnancyCheckDto> PregnancyChecks;
    public List<EventQuarantineEndDto> QuarantineEnds;
    public List<EventQuarantineStartDto> QuarantineStarts;
    public List<EventReproductiveHealthCheckDto> ReproductiveHealthChecks;
    public List<EventSyncActionDto> SyncActions;
    public List<EventTreatmentDto> Treatments;
    public List<EventVaccinationHeaderDto> VaccinationHeaders;
    public List<EventVaccinationDto> Vaccinations;
    public List<EventWeighingDto> Weighings;

}
