/*
 * Returns the life number of the calf born most recently to an animal. read finds the calf's
 * animal id through EventCalving and EventBirth, then reads its life number via
 * ParameterLifeNumber. getQuery and parseResult return null.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

public class ParameterLastCalf extends InfoParameter {


    private static final ParameterLastCalf instance = new ParameterLastCalf();

    private ParameterLastCalf() {
    }

    @Override
    public int getId() {
        return 100042;
    }


    public static ParameterLastCalf getInstance() {
        return instance;
    }


    @Override
    protected String getQuery() {
        return null;
    }

    @Override
    protected String parseResult(Cursor c) {
        return null;
    }

    @Override
    public String read(int animalId) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);

        String result = null;
        int calfId = 0;
        // LIMIT 1 with Date descending picks the newest birth. For two births on the same date,
        // which one is picked depends on the database's row order.
        Cursor c = Repository.getDatabase().rawQuery("SELECT eb.AnimalId " +
                "FROM EventCalving ec " +
                "INNER JOIN EventBirth eb ON ec.Id = eb.EventCalvingId " +
                "WHERE ec.AnimalId = ? " +
                "ORDER BY eb.Date DESC " +
                "LIMIT 1;", setParameters(animalId));
        while (c.moveToNext()) {
            calfId = c.getInt(0);
        }

        // A calf id of 0 means no birth row was found, so the result stays null.
        if (calfId > 0) {
            result = ParameterLifeNumber.getInstance().read(calfId);
        }
        c.close();

        logger.logTime();
        return result;
    }
}
