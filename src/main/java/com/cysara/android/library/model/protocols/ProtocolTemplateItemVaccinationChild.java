/*
 * Holds one line of a vaccination step and turns it into an EventVaccinationItem with material,
 * storage unit, quantity, route of administration and withholding periods.
 */
package com.cysara.android.library.model.protocols;

import com.cysara.android.library.model.events.EventVaccinationItem;

public class ProtocolTemplateItemVaccinationChild {
    public int materialId;
    public int storageUnitId;
    public int routeOfAdministrationId;
    public int withholdingTimeMilk;
    public int withholdingTimeMeat;
    public float quantity;

    public EventVaccinationItem getEventData() {
        EventVaccinationItem item = new EventVaccinationItem();
        item.setMaterialId(materialId);
        item.setStorageUnitId(storageUnitId);
        item.setQuantityPerDosage(quantity);
        // Dosages per day are always 1; only the quantity per dosage comes from the template.
        item.setDosagesPerDay(1);
        item.setMilkWithholdingPeriod(withholdingTimeMilk);
        item.setMeatWithholdingPeriod(withholdingTimeMeat);
        item.setRouteOfAdministrationId(routeOfAdministrationId);
        return item;
    }
}
