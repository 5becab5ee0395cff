/*
 * Singleton that plugs two things into the counting logic inherited from
 * ParameterCountLastEventLactation: the sync action event table as its data source, and a
 * per-animal start date. The start date is the animal's last recorded lactation change.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventSyncActionTable;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterBaseValues;

import java.util.Date;

public class ParameterCountLastSyncLactation extends ParameterCountLastEventLactation{

    private static final ParameterCountLastSyncLactation ourInstance = new ParameterCountLastSyncLactation();

    public static ParameterCountLastSyncLactation getInstance() {
        return ourInstance;
    }

    private ParameterCountLastSyncLactation() {
    }

    @Override
    public int getId() {
        return 77421723;
    }

    @Override
    protected String getTableName() {
        return EventSyncActionTable.getInstance().getTableName();
    }

    @Override
    public Date getFromDate(int animalId) {
        Date lastLactationDate = ParameterBaseValues.getInstance().readLactationChange(animalId);
        // When no lactation change is recorded for the animal, the date falls back to the epoch
        // (new Date(0)). The range then starts at the earliest possible date instead of being
        // null.
        lastLactationDate = lastLactationDate == null? new Date(0) : lastLactationDate;

        return lastLactationDate;
    }
}
