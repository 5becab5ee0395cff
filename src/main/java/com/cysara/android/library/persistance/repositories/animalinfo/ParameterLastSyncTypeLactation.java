/*
 * Reports the name of the most recent sync action recorded for an animal since its last lactation
 * change. read first asks ParameterBaseValues for the lactation-change date. It binds that date
 * and the animal id into getQuery, hands the cursor to the inherited getResult, and closes the
 * cursor in a finally block. parseResult maps the stored type id to a SyncActionType name.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.SyncActionType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

import java.util.Date;

/**
 * Id: 16660026
 */
public class ParameterLastSyncTypeLactation extends InfoParameter {
    private static final ParameterLastSyncTypeLactation instance = new ParameterLastSyncTypeLactation();

    public static ParameterLastSyncTypeLactation getInstance() {
        return instance;
    }

    private ParameterLastSyncTypeLactation() {
    }

    @Override
    protected String parseResult(Cursor c) {
        // A zero type id, or one that SyncActionType.GetValue returns null for, yields null
        // instead of a name.
        if (c.getInt(0) != 0) {
            SyncActionType syncActionType = SyncActionType.GetValue(c.getInt(0));
            if (syncActionType != null) return syncActionType.getName();
        }
        return null;
    }

    @Override
    protected String getQuery() {
        // Events on the same Date are ordered by the higher EventsId, so only that row reaches
        // parseResult.
        return "SELECT SyncActionTypeId FROM EventSyncAction WHERE AnimalId = ? AND Date >= ? ORDER BY Date DESC, EventsId DESC LIMIT 1";
    }

    @Override
    public int getId() {
        return 16660026;
    }

    @Override
    public String read(int animalId) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        Date lactationChange = ParameterBaseValues.getInstance().readLactationChange(animalId);
        String value = null;
        Cursor c = null;
        try {
            c = Repository.getDatabase().rawQuery(getQuery(), setParameters(animalId, lactationChange));
            value = getResult(c);
        } finally {
            if (c != null) c.close();
        }
        logger.logTime();
        return value;
    }
}
