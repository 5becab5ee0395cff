/*
 * Holds one treatment line of a hoof check step and turns it into an EventHoofCheckItem with
 * material, storage unit, quantity and withholding periods.
 */
package com.cysara.android.library.model.protocols;

import com.cysara.android.library.model.events.EventHoofCheckItem;

public class ProtocolTemplateItemHoofCheckChild{
    public int materialId;
    public int storageUnitId;
    public int withholdingTimeMilk;
    public int withholdingTimeMeat;
    public float quantity;

    public EventHoofCheckItem getEventData() {
        EventHoofCheckItem item = new EventHoofCheckItem();
        // Duration and dosages per day are always 1; only the quantity per dosage is taken from
        // the template.
        item.setDuration(1);
        item.setMaterialId(materialId);
        item.setStorageUnitId(storageUnitId);
        item.setQuantityPerDosage(quantity);
        item.setDosagesPerDay(1);
        item.setMilkWithholdingPeriod(withholdingTimeMilk);
        item.setMeatWithholdingPeriod(withholdingTimeMeat);
        return item;
    }
}
