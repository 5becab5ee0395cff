/*
 * Carries one treatment event between the API and the app. It holds public fields for diagnosis,
 * treatment, material, storage unit, dosage, duration, withholding times, affected quarters and
 * route of administration, and each field has a plain getter and setter. The constructor stamps
 * both type ids with the treatment type. createActionMapper returns a mapper whose default object
 * copies these fields, plus the inherited animal, origin task and date, into an
 * EventHealthCheckItem.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.api.synchronizers.mappers.EventActionMapper;
import com.cysara.android.library.model.events.EventHealthCheckItem;
import com.cysara.android.library.model.staticresources.EventType;

public class EventTreatmentDto extends EventDto {

    /**
     * Id of the health check this treatment belongs to. It is not copied into the rebuilt item.
     */
    public int EventHealthCheckId;

    public int DiagnosisId;

    public int TreatmentId;

    public int MaterialId;

    public int StorageUnitId;

    /**
     * Amount given in a single dose. Together with DosagesPerDay and Duration it describes the
     * regimen, for example 2.5 per dose, 3 doses a day, for a Duration of 5.
     */
    public float QuantityPerDosage;

    public int DosagesPerDay;

    public int Duration;

    /**
     * Read and written through getWithholdingTimeMilk and setWithholdingTimeMilk.
     */
    public int WitholdingTimeMilk;

    public int WithholdingTimeMeat;

    /**
     * The four quarter flags are independent booleans, so any combination may be set, including
     * none.
     */
    public boolean IsFrontRight;

    public boolean IsFrontLeft;

    public boolean IsRearRight;

    public boolean IsRearLeft;

    public int RouteOfAdministrationId;


    public EventTreatmentDto() {
        // The chained assignment gives EventTypeId and ActionTypeId the same treatment id, so code
        // that checks either one sees this DTO as a treatment.
        EventTypeId = ActionTypeId = EventType.TREATMENT.getId();
    }


    public int getEventHealthCheckId() {
        return EventHealthCheckId;
    }

    public void setEventHealthCheckId(int eventHealthCheckId) {
        EventHealthCheckId = eventHealthCheckId;
    }

    public int getDiagnosisId() {
        return DiagnosisId;
    }

    public void setDiagnosisId(int diagnosisId) {
        DiagnosisId = diagnosisId;
    }

    public int getTreatmentId() {
        return TreatmentId;
    }

    public void setTreatmentId(int treatmentId) {
        TreatmentId = treatmentId;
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

    public int getWithholdingTimeMilk() {
        return WitholdingTimeMilk;
    }

    public void setWithholdingTimeMilk(int withholdingTimeMilk) {
        WitholdingTimeMilk = withholdingTimeMilk;
    }

    public int getWithholdingTimeMeat() {
        return WithholdingTimeMeat;
    }

    public void setWithholdingTimeMeat(int withholdingTimeMeat) {
        WithholdingTimeMeat = withholdingTimeMeat;
    }

    public boolean isFrontRight() {
        return IsFrontRight;
    }

    public void setFrontRight(boolean frontRight) {
        IsFrontRight = frontRight;
    }

    public boolean isFrontLeft() {
        return IsFrontLeft;
    }

    public void setFrontLeft(boolean frontLeft) {
        IsFrontLeft = frontLeft;
    }

    public boolean isRearRight() {
        return IsRearRight;
    }

    public void setRearRight(boolean rearRight) {
        IsRearRight = rearRight;
    }

    public boolean isRearLeft() {
        return IsRearLeft;
    }

    public void setRearLeft(boolean rearLeft) {
        IsRearLeft = rearLeft;
    }

    public int getRouteOfAdministrationId() {
        return RouteOfAdministrationId;
    }

    public void setRouteOfAdministrationId(int routeOfAdministrationId) {
        RouteOfAdministrationId = routeOfAdministrationId;
    }

    @Override
    public ActionMapper createActionMapper() {
        // The anonymous subclass reads the enclosing DTO through EventTreatmentDto.this. The
        // rebuilt item therefore reflects the field values at the moment
        // generateRebuiltActionDefaultObject runs, not at the moment the mapper was created.
        return new EventActionMapper<EventTreatmentDto, EventHealthCheckItem>(this) {
            @Override
            public EventHealthCheckItem generateRebuiltActionDefaultObject() {
                // Arguments are positional. The quarter flags go in front-left, rear-left,
                // front-right, rear-right order, which differs from the field order here, so any
                // change must follow the EventHealthCheckItem constructor. Id, Comment,
                // EventHealthCheckId and the protocol fields are not passed.
                return new EventHealthCheckItem(
                        EventTreatmentDto.this.AnimalId,
                        EventTreatmentDto.this.OriginTaskId,
                        EventTreatmentDto.this.Date,
                        EventTreatmentDto.this.DiagnosisId,
                        EventTreatmentDto.this.TreatmentId,
                        EventTreatmentDto.this.Duration,
                        EventTreatmentDto.this.IsFrontLeft,
                        EventTreatmentDto.this.IsRearLeft,
                        EventTreatmentDto.this.IsFrontRight,
                        EventTreatmentDto.this.IsRearRight,
                        EventTreatmentDto.this.MaterialId,
                        EventTreatmentDto.this.StorageUnitId,
                        EventTreatmentDto.this.QuantityPerDosage,
                        EventTreatmentDto.this.DosagesPerDay,
                        EventTreatmentDto.this.RouteOfAdministrationId,
                        EventTreatmentDto.this.WitholdingTimeMilk,
                        EventTreatmentDto.this.WithholdingTimeMeat);
            }
        };
    }
}
