/*
 * Saves the treatment items of a hoof check as child rows in EventHoofCheckTreatments. The items
 * come from the parent's getHoofCheckItems. putParentSpecificValuesInArgs tags a row with the
 * parent's Id and AnimalId so it links back to its hoof check. fromCursor reads the material,
 * storage unit, dosage, duration and withholding periods back into a DTO for synchronisation.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventHoofCheckTreatmentDto;
import com.cysara.android.library.model.events.EventHoofCheck;
import com.cysara.android.library.model.events.EventHoofCheckItem;

import java.util.List;

public class HoofCheckTreatmentRepository extends
        ChildEventRepository<EventHoofCheckItem, EventHoofCheck, EventHoofCheckTreatmentDto> {
    private static HoofCheckTreatmentRepository instance = new HoofCheckTreatmentRepository();

    private HoofCheckTreatmentRepository() {
    }

    public static HoofCheckTreatmentRepository getInstance() {
        return instance;
    }

    @Override
    protected String getTableName() {
        return "EventHoofCheckTreatments";
    }

    @Override
    protected List<EventHoofCheckItem> getChildrenEvents(EventHoofCheck parent) {
        return parent.getHoofCheckItems();
    }

    @Override
    protected void putParentSpecificValuesInArgs(ContentValues args, EventHoofCheck parent) {
        // The parent's Id is written as the link, so it must be the Id the parent row was saved
        // under for the link to resolve. The AnimalId is copied so each treatment row carries the
        // animal directly.
        args.put("EventHoofCheckId", parent.getId());
        args.put("AnimalId", parent.getAnimalId());
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventHoofCheckItem action) {
        // Base-class values are added first. The model's milk and meat withholding periods map to
        // the WithholdingTimeMilk and WithholdingTimeMeat columns.
        super.putActionSpecificValuesInArgs(args, action);
        args.put("MaterialId", action.getMaterialId());
        args.put("StorageUnitId", action.getStorageUnitId());
        args.put("QuantityPerDosage", action.getQuantityPerDosage());
        args.put("DosagesPerDay", action.getDosagesPerDay());
        args.put("Duration", action.getDuration());
        args.put("WithholdingTimeMilk", action.getMilkWithholdingPeriod());
        args.put("WithholdingTimeMeat", action.getMeatWithholdingPeriod());
    }

    @Override
    public EventHoofCheckTreatmentDto fromCursor(Cursor c) {
        EventHoofCheckTreatmentDto event = new EventHoofCheckTreatmentDto();
        event.EventHoofCheckId = c.getInt(c.getColumnIndex("EventHoofCheckId"));
        event.MaterialId = c.getInt(c.getColumnIndex("MaterialId"));
        event.StorageUnitId = c.getInt(c.getColumnIndex("StorageUnitId"));
        // QuantityPerDosage is read as a float, which allows fractional doses; the other
        // quantities are read as integers.
        event.QuantityPerDosage = c.getFloat(c.getColumnIndex("QuantityPerDosage"));
        event.DosagesPerDay = c.getInt(c.getColumnIndex("DosagesPerDay"));
        event.Duration = c.getInt(c.getColumnIndex("Duration"));
        // The DTO field is spelled WitholdingTimeMilk, while the column is WithholdingTimeMilk.
        // The column name is the one that must match the table and putActionSpecificValuesInArgs.
        event.WitholdingTimeMilk = c.getInt(c.getColumnIndex("WithholdingTimeMilk"));
        event.WithholdingTimeMeat = c.getInt(c.getColumnIndex("WithholdingTimeMeat"));
        return event;
    }
}
