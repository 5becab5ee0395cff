/*
 * Carries one vaccination item between the API and the app: material, storage unit, route, milk
 * and meat withholding periods, and dosage regimen. The item is tied to a header through
 * EventVaccinationHeaderId. The constructor marks it with the vaccination type, and
 * createActionMapper returns a mapper that builds an EventVaccinationItem from these fields plus
 * the inherited animal, origin task and date.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventVaccinationItem;
import com.cysara.android.library.model.staticresources.EventType;

public class EventVaccinationDto extends EventDto {

    /**
     * Id of the EventVaccinationHeaderDto this item belongs to. The header's mapper compares it
     * with its own id to collect this item as a slave, so it must equal that header's id.
     */
    public int EventVaccinationHeaderId;

    public int MaterialId;

    public int StorageUnitId;

    public int RouteOfAdministrationId;

    public int MilkWitholdingPeriod;

    public int MeatWitholdingPeriod;

    /**
     * QuantityPerDosage, DosagesPerDay and Duration are passed to the item last, in that order,
     * after the two withholding periods.
     */
    public float QuantityPerDosage;

    public int DosagesPerDay;

    public int Duration;

    public int getEventVaccinationHeaderId() {
        return EventVaccinationHeaderId;
    }

    public void setEventVaccinationHeaderId(int eventVaccinationHeaderId) {
        EventVaccinationHeaderId = eventVaccinationHeaderId;
    }

    public int getMaterialId() {
        return MaterialId;
    }

    public void setMaterialId(int materialId) {
        MaterialId = materialId;
    }

    public int getStorageUnitId() {
        return StorageUnitId;
    }

    public void setStorageUnitId(int storageUnitId) {
        StorageUnitId = storageUnitId;
    }

    public int getRouteOfAdministrationId() {
        return RouteOfAdministrationId;
    }

    public void setRouteOfAdministrationId(int routeOfAdministrationId) {
        RouteOfAdministrationId = routeOfAdministrationId;
    }

    public int getMilkWitholdingPeriod() {
        return MilkWitholdingPeriod;
    }

    public void setMilkWitholdingPeriod(int milkWitholdingPeriod) {
        MilkWitholdingPeriod = milkWitholdingPeriod;
    }

    public int getMeatWitholdingPeriod() {
        return MeatWitholdingPeriod;
    }

    public void setMeatWitholdingPeriod(int meatWitholdingPeriod) {
        MeatWitholdingPeriod = meatWitholdingPeriod;
    }

    public float getQuantityPerDosage() {
        return QuantityPerDosage;
    }

    public void setQuantityPerDosage(float quantityPerDosage) {
        QuantityPerDosage = quantityPerDosage;
    }

    public int getDosagesPerDay() {
        return DosagesPerDay;
    }

    public void setDosagesPerDay(int dosagesPerDay) {
        DosagesPerDay = dosagesPerDay;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    public EventVaccinationDto() {
        // Uses the same VACCINATION id as the header DTO, so the type id alone does not tell an
        // item apart from a header.
        EventTypeId = ActionTypeId = EventType.VACCINATION.getId();
    }

    @Override
    public ActionMapper createActionMapper() {
        return new EventActionMapper<EventVaccinationDto, EventVaccinationItem>(this) {
            @Override
            public EventVaccinationItem generateRebuiltActionDefaultObject() {
                // Built without this DTO's Id, Comment or protocol fields.
                // EventVaccinationHeaderDto's mapper adds the result to the rebuilt
                // EventVaccination through addVaccinationItem.
                return new EventVaccinationItem(
                        EventVaccinationDto.this.AnimalId,
                        EventVaccinationDto.this.OriginTaskId,
                        EventVaccinationDto.this.Date,
                        EventVaccinationDto.this.MaterialId,
                        EventVaccinationDto.this.StorageUnitId,
                        EventVaccinationDto.this.RouteOfAdministrationId,
                        EventVaccinationDto.this.MilkWitholdingPeriod,
                        EventVaccinationDto.this.MeatWitholdingPeriod,
                        EventVaccinationDto.this.QuantityPerDosage,
                        EventVaccinationDto.this.DosagesPerDay,
                        EventVaccinationDto.this.Duration);
            }
        };
    }

}
