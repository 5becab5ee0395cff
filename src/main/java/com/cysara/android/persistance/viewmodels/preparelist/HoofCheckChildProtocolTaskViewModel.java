/*
 * Holds the display values of one hoof check treatment item, copied from an EventHoofCheckItem
 * when constructed.
 */
package com.cysara.android.persistance.viewmodels.preparelist;

import com.cysara.android.library.model.events.EventHoofCheckItem;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

/**
 * A child Hoof Check task view model referring to particular disease/treatment
 */
public class HoofCheckChildProtocolTaskViewModel {

    public HoofCheckChildProtocolTaskViewModel(EventHoofCheckItem item) {
        // The material is read from the repository by id; if none is found the field stays null
        // and getMaterial returns null. The numeric values are copied unchanged.
        this.material = Repository.getReadRepositories().readMaterial().getById(item.getMaterialId());
        this.quantityPerDosage = item.getQuantityPerDosage();
        this.duration = item.getDuration();
        this.dosagesPerDay = item.getDosagesPerDay();
        this.milkWithholdingPeriod = item.getMilkWithholdingPeriod();
        this.meatWithholdingPeriod = item.getMeatWithholdingPeriod();
    }

    /**
     * These fields are declared after the constructor, but the constructor assigns them before any
     * getter can run.
     */
    Material material;
    float quantityPerDosage;
    int duration;
    int dosagesPerDay;
    int milkWithholdingPeriod;
    int meatWithholdingPeriod;

    public String getMaterial() {
        return material != null ? material.getName() : null;
    }

    public float getQuantityPerDosage() {
        return quantityPerDosage;
    }

    public int getDuration() {
        return duration;
    }

    public int getDosagesPerDay() {
        return dosagesPerDay;
    }

    public int getMilkWithholdingPeriod() {
        return milkWithholdingPeriod;
    }


    public int getMeatWithholdingPeriod() {
        return meatWithholdingPeriod;
    }
}
