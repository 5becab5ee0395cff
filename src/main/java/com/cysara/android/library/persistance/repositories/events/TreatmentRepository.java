/*
 * Writes each item of a health-check event as one row of the EventTreatment table and reads such a
 * row back into an EventTreatmentDto. The overrides fill the hooks declared by
 * ChildEventRepository: the table name, the list of items taken from a parent health check, the
 * columns copied from the parent, and the columns copied from each item. fromCursor reads the
 * parent id and the treatment columns back. One shared instance is created when the class loads
 * and is reached through getInstance.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventTreatmentDto;
import com.cysara.android.library.model.events.EventHealthCheck;
import com.cysara.android.library.model.events.EventHealthCheckItem;

import java.util.List;

/**
 * Repository for Treatment event.
 */
public class TreatmentRepository extends ChildEventRepository<EventHealthCheckItem, EventHealthCheck, EventTreatmentDto> {

    private TreatmentRepository(){
        super();
    }

    /**
     * Created eagerly. Because the constructor is private, getInstance is the only way to obtain a
     * repository.
     */
    private static TreatmentRepository instance = new TreatmentRepository();

    public static TreatmentRepository getInstance() {
        return  instance;
    }

    @Override
    protected String getTableName() {
        return "EventTreatment";
    }

    @Override
    protected List<EventHealthCheckItem> getChildrenEvents(EventHealthCheck parent) {
        // The parent's own item list is returned, so each health-check item maps to one treatment
        // row under that parent.
        return parent.getHealthCheckItems();
    }

    @Override
    protected void putParentSpecificValuesInArgs(ContentValues args, EventHealthCheck parent) {
        // Every item row gets the parent's id and the parent's animal id, so rows of one health
        // check share both values.
        args.put("EventHealthCheckId", parent.getId());
        args.put("AnimalId", parent.getAnimalId());
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, EventHealthCheckItem action) {
        // The base class adds its columns first, and the treatment columns are added to the same
        // ContentValues after them.
        super.putActionSpecificValuesInArgs(args, action);
        args.put("DiagnosisId", action.getDiagnosisId());
        args.put("TreatmentId", action.getTreatmentId());
        args.put("MaterialId", action.getMaterialId());
        args.put("StorageUnitId", action.getStorageUnitId());
        args.put("QuantityPerDosage", action.getQuantityPerDosage());
        args.put("DosagesPerDay", action.getDosagesPerDay());
        args.put("Duration", action.getDuration());
        args.put("RouteOfAdministrationId", action.getRouteOfAdministrationId());
        // The model getters end in Period, but the columns are named WithholdingTime; fromCursor
        // must use these same column names.
        args.put("WithholdingTimeMilk", action.getMilkWithholdingPeriod());
        args.put("WithholdingTimeMeat", action.getMeatWithholdingPeriod());
        // The four quarter flags are put as values that fromCursor reads back as integers, where
        // anything above zero means true.
        args.put("IsFrontRight", action.isRightFrontQuarter());
        args.put("IsFrontLeft", action.isLeftFrontQuarter());
        args.put("IsRearRight", action.isRightRearQuarter());
        args.put("IsRearLeft", action.isLeftRearQuarter());
    }

    @Override
    public EventTreatmentDto fromCursor(Cursor c) {
        // Only the parent id and the treatment columns are copied. AnimalId and any columns
        // written by the base class are not read into the DTO.
        EventTreatmentDto event = new EventTreatmentDto();

        event.EventHealthCheckId = c.getInt(c.getColumnIndex("EventHealthCheckId"));
        event.DiagnosisId = c.getInt(c.getColumnIndex("DiagnosisId"));
        event.TreatmentId = c.getInt(c.getColumnIndex("TreatmentId"));
        event.MaterialId = c.getInt(c.getColumnIndex("MaterialId"));
        event.StorageUnitId = c.getInt(c.getColumnIndex("StorageUnitId"));
        // QuantityPerDosage is the one fractional value, so it is read with getFloat and the rest
        // with getInt.
        event.QuantityPerDosage = c.getFloat(c.getColumnIndex("QuantityPerDosage"));
        event.DosagesPerDay = c.getInt(c.getColumnIndex("DosagesPerDay"));
        event.Duration = c.getInt(c.getColumnIndex("Duration"));
        event.RouteOfAdministrationId = c.getInt(c.getColumnIndex("RouteOfAdministrationId"));
        // The DTO field for milk is spelled WitholdingTimeMilk and the one for meat
        // WithholdingTimeMeat. Both names must stay as the DTO declares them.
        event.WitholdingTimeMilk = c.getInt((c.getColumnIndex("WithholdingTimeMilk")));
        event.WithholdingTimeMeat = c.getInt((c.getColumnIndex("WithholdingTimeMeat")));
        // A stored 1 becomes true and a stored 0 becomes false. The same rule applies to all four
        // quarter flags.
        event.IsFrontRight = c.getInt((c.getColumnIndex("IsFrontRight"))) > 0;
        event.IsFrontLeft = c.getInt((c.getColumnIndex("IsFrontLeft"))) > 0;
        event.IsRearRight = c.getInt((c.getColumnIndex("IsRearRight"))) > 0;
        event.IsRearLeft = c.getInt((c.getColumnIndex("IsRearLeft"))) > 0;

        return event;
    }
}
