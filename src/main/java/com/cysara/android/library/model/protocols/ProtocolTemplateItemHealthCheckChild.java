/*
 * Holds one treatment line of a health check step and turns it into an EventHealthCheckItem with a
 * diagnosis, treatment, material, storage unit, quantity, udder quarters and withholding periods.
 */
package com.cysara.android.library.model.protocols;

import com.cysara.android.library.model.events.EventHealthCheckItem;

public class ProtocolTemplateItemHealthCheckChild{
    public int materialId;
    public int storageUnitId;
    public int treatmentId;
    public int diagnosisId;
    public int withholdingTimeMilk;
    public int withholdingTimeMeat;
    public float quantity;
    public boolean isFrontLeft, isFrontRight, isRearLeft, isRearRight;


    public EventHealthCheckItem getEventData(){
        EventHealthCheckItem item = new EventHealthCheckItem();
        item.setDiagnosisId(diagnosisId);
        item.setTreatmentId(treatmentId);
        // Duration and dosages per day are always 1; only the quantity per dosage comes from the
        // template.
        item.setDuration(1);
        // The front-left flag feeds the left-front quarter, and the other three quarters map the
        // same way.
        item.setLeftFrontQuarter(isFrontLeft);
        item.setRightFrontQuarter(isFrontRight);
        item.setLeftRearQuarter(isRearLeft);
        item.setRightRearQuarter(isRearRight);
        item.setMaterialId(materialId);
        item.setStorageUnitId(storageUnitId);
        item.setQuantityPerDosage(quantity);
        item.setDosagesPerDay(1);
        item.setMilkWithholdingPeriod(withholdingTimeMilk);
        item.setMeatWithholdingPeriod(withholdingTimeMeat);
        return item;
    }
}
