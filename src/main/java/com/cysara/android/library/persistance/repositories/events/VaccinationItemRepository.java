/*
 * Stores the items of a vaccination event as rows of the EventVaccination table, one row for each
 * entry in the parent's vaccination item list, and reads a row back into an EventVaccinationDto.
 * VaccinationRepository returns this class's shared instance as its child repository, so header
 * and items are handled as one parent-child pair. Each row carries the header id and the animal id
 * from the parent, plus dosage, material and withholding columns from the item.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventVaccinationDto;
import com.cysara.android.library.model.events.EventVaccination;
import com.cysara.android.library.model.events.EventVaccinationItem;

import java.util.List;

public class VaccinationItemRepository extends ChildEventRepository<EventVaccinationItem, EventVaccination, EventVaccinationDto> {

    private VaccinationItemRepository(){
        super();
    }

    /**
     * A single eager instance. With a private constructor, only getInstance hands it out.
     */
    private static VaccinationItemRepository instance = new VaccinationItemRepository();

    public static VaccinationItemRepository getInstance() {
        return instance;
    }

    @Override
    protected String getTableName() {
        return "EventVaccination";
    }

    @Override
    protected List<EventVaccinationItem> getChildrenEvents(EventVaccination parent) {
        // The parent's list is returned as is, and every entry becomes one row.
        return parent.getVaccinationItems();
    }

    @Override
    protected void putParentSpecificValuesInArgs(ContentValues args, EventVaccination parent) {
        // The header's id goes into EventVaccinationHeaderId, which links the item row to its
        // header and is the one parent value fromCursor reads back.
        args.put("EventVaccinationHeaderId", parent.getId());
        args.put("AnimalId", parent.getAnimalId());
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventVaccinationItem action) {
        // Base columns are added before the vaccination-specific ones.
        super.putActionSpecificValuesInArgs(args, action);
        args.put("MaterialId", action.getMaterialId());
        args.put("StorageUnitId", action.getStorageUnitId());
        args.put("RouteOfAdministrationId", action.getRouteOfAdministrationId());
        // Here the columns are named MilkWithholdingPeriod and MeatWithholdingPeriod, unlike the
        // WithholdingTime names used for treatment rows.
        args.put("MilkWithholdingPeriod", action.getMilkWithholdingPeriod());
        args.put("MeatWithholdingPeriod", action.getMeatWithholdingPeriod());
        args.put("QuantityPerDosage", action.getQuantityPerDosage());
        args.put("DosagesPerDay", action.getDosagesPerDay());
        args.put("Duration", action.getDuration());
    }

    @Override
    public EventVaccinationDto fromCursor(Cursor c) {
        // AnimalId and the base-class columns are not copied into the DTO. Only the header link
        // and the item columns are read.
        EventVaccinationDto event = new EventVaccinationDto();

        event.EventVaccinationHeaderId = c.getInt(c.getColumnIndex("EventVaccinationHeaderId"));
        event.MaterialId = c.getInt(c.getColumnIndex("MaterialId"));
        event.StorageUnitId = c.getInt(c.getColumnIndex("StorageUnitId"));
        event.RouteOfAdministrationId = c.getInt(c.getColumnIndex("RouteOfAdministrationId"));
        // The DTO fields are spelled MilkWitholdingPeriod and MeatWitholdingPeriod, while the
        // column names use Withholding.
        event.MilkWitholdingPeriod = c.getInt(c.getColumnIndex("MilkWithholdingPeriod"));
        event.MeatWitholdingPeriod = c.getInt(c.getColumnIndex("MeatWithholdingPeriod"));
        // QuantityPerDosage is the one value read with getFloat.
        event.QuantityPerDosage = c.getFloat(c.getColumnIndex("QuantityPerDosage"));
        event.DosagesPerDay = c.getInt(c.getColumnIndex("DosagesPerDay"));
        event.Duration = c.getInt(c.getColumnIndex("Duration"));

        return event;
    }
}
