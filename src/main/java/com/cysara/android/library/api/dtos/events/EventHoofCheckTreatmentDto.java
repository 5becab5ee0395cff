/*
 * Carries one hoof treatment with its material, storage unit, dosage, duration and
 * withholding-time values, and supplies a mapper that rebuilds it as an EventHoofCheckItem.
 * EventHoofCheckId links the treatment to its hoof check. The hoof-check mapper recognises such
 * treatments by that id and calls this mapper to get the item it attaches to the rebuilt check.
 * Changing the rebuilt type away from EventHoofCheckItem would therefore break the cast in that
 * caller.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventHoofCheckItem;
import com.cysara.android.library.model.staticresources.EventType;

public class EventHoofCheckTreatmentDto extends EventDto {
    /**
     * Id of the owning hoof-check event. EventHoofCheckDto's mapper compares it with its own Id to
     * decide that this treatment belongs to that check.
     */
    public int      EventHoofCheckId      ;
    public int      MaterialId            ;
    public int      StorageUnitId         ;
    public float QuantityPerDosage        ;
    public int       DosagesPerDay         ;
    public int       Duration              ;
    public int       WitholdingTimeMilk    ;
    public int       WithholdingTimeMeat   ;

    public EventHoofCheckTreatmentDto() {
        // Uses the hoof-treatment type rather than the hoof-check type, so both ids mark this as a
        // separate action kind from its parent check.
        ActionTypeId = EventTypeId = EventType.HOOF_TREATMENT.getId();
    }

    public int getEventHoofCheckId() {
        return EventHoofCheckId;
    }

    public void setEventHoofCheckId(int eventHoofCheckId) {
        EventHoofCheckId = eventHoofCheckId;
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

    public int getWitholdingTimeMilk() {
        return WitholdingTimeMilk;
    }

    public void setWitholdingTimeMilk(int witholdingTimeMilk) {
        WitholdingTimeMilk = witholdingTimeMilk;
    }

    public int getWithholdingTimeMeat() {
        return WithholdingTimeMeat;
    }

    public void setWithholdingTimeMeat(int withholdingTimeMeat) {
        WithholdingTimeMeat = withholdingTimeMeat;
    }

    @Override
    public ActionMapper createActionMapper() {
        return new EventActionMapper<EventHoofCheckTreatmentDto, EventHoofCheckItem>(this) {
            @Override
            public EventHoofCheckItem generateRebuiltActionDefaultObject() {
                // The item is built from the animal, origin task, date and treatment values, in
                // the constructor's positional order. This DTO's Id, Comment and protocol position
                // are not passed.
                return new EventHoofCheckItem(AnimalId,
                        OriginTaskId,
                        Date,
                        Duration,
                        MaterialId,
                        StorageUnitId,
                        QuantityPerDosage,
                        DosagesPerDay,
                        WitholdingTimeMilk,
                        WithholdingTimeMeat);
            }
        };
    }
}
