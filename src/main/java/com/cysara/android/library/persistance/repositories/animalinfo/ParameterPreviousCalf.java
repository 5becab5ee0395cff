/*
 * Returns the life number of the calf born before the most recent one to the given mother. It
 * reads the birth events of her calvings newest first, skips one, and resolves the calf through
 * ParameterLifeNumber.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

public class ParameterPreviousCalf extends InfoParameter
{
    private static final ParameterPreviousCalf instance = new ParameterPreviousCalf();

    public static ParameterPreviousCalf getInstance()
    {
        return instance;
    }

    private ParameterPreviousCalf()
    {
    }

    @Override
    public int getId()
    {
        return 100043;
    }

    @Override
    public String read(int animalId)
    {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        // LIMIT 1 OFFSET 1 picks the second-newest birth. With births on days 5, 20 and 40, the
        // day-20 calf is used. Fewer than two births give no row and a null result.
        Cursor c = Repository.getDatabase().rawQuery("SELECT eb.AnimalId FROM EventCalving ec " +
                "INNER JOIN EventBirth eb ON ec.Id = eb.EventCalvingId WHERE ec.AnimalId = ? " +
                "ORDER BY eb.Date DESC LIMIT 1 OFFSET 1;", setParameters(animalId));

        int animalResourceId = 0;

        while (c.moveToNext()) animalResourceId = c.getInt(0);

        String result = null;

        if (animalResourceId > 0)
        {
            // get life number
            result = ParameterLifeNumber.getInstance().read(animalResourceId);
        }

        // The cursor stays open during the nested ParameterLifeNumber read and is closed only
        // afterwards.
        c.close();
        logger.logTime();
        return result;
    }

    @Override
    protected String getQuery()
    {
        return null;
    }

    @Override
    protected String parseResult(Cursor c)
    {
        return null;
    }
}
