/*
 * Holds one treatment line of a vaccination step. The constructor copies the item's dosage and
 * withholding values, resolves the material through the read repository and resolves the route
 * through RouteOfAdministration.GetValue. VaccinationProtocolTaskViewModel creates one of these
 * per item, and the getters hand names or raw numbers to the list.
 */
package com.cysara.android.persistance.viewmodels.preparelist;

import com.cysara.android.library.model.events.EventVaccinationItem;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.staticresources.RouteOfAdministration;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

public class VaccinationChildProtocolTaskViewModel {
    Material material;
    RouteOfAdministration routeOfAdministration;
    int milkWithholdingPeriod;
    int meatWithholdingPeriod;
    float quantityPerDosage;
    int dosagesPerDay;
    int duration;

    /**
     * The item must be non-null, and the lookups run here, so each new instance queries the
     * material repository once.
     */
    public VaccinationChildProtocolTaskViewModel(EventVaccinationItem item){
        material = Repository.getReadRepositories().readMaterial().getById(item.getMaterialId());
        routeOfAdministration = RouteOfAdministration.GetValue(item.getRouteOfAdministrationId());
        milkWithholdingPeriod = item.getMilkWithholdingPeriod();
        meatWithholdingPeriod = item.getMeatWithholdingPeriod();
        quantityPerDosage = item.getQuantityPerDosage();
        dosagesPerDay = item.getDosagesPerDay();
        duration = item.getDuration();
    }

    public String getMaterial()
    {
        // Returns null when the lookup gave no material.
        return material != null ? material.getName() : null;
    }

    public String getRouteOfAdministration()
    {
        return routeOfAdministration != null ? routeOfAdministration.getName() : null;
    }

    public int getMilkWithholdingPeriod()
    {
        return milkWithholdingPeriod;
    }

    public int getMeatWithholdingPeriod() { return meatWithholdingPeriod; }

    public float getQuantityPerDosage() { return quantityPerDosage; }

    public int getDosagesPerDay() { return dosagesPerDay; }

    public int getDuration() { return duration; }
}
