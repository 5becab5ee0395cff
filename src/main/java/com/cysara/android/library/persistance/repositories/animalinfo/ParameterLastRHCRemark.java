/*
 * Finds the remark on an animal's newest RHC event dated after its last lactation change and
 * returns the remark's name. The result is null when there is no such event or when its remark id
 * maps to no ReproductiveHealthCheckRemark.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.ReproductiveHealthCheckRemark;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

import java.util.Date;

public class ParameterLastRHCRemark extends InfoParameter
{
    private static final ParameterLastRHCRemark ourInstance = new ParameterLastRHCRemark();

    public static ParameterLastRHCRemark getInstance()
    {
        return ourInstance;
    }

    private ParameterLastRHCRemark()
    {
    }

    @Override
    public int getId()
    {
        return 110104;
    }

    @Override
    public String read(int animalId)
    {
        final CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        String result = null;
        Date fromDate = ParameterBaseValues.getInstance().readLactationChange(animalId);
        if(fromDate == null)
        {
            // When no lactation change is recorded, the epoch fallback widens the search to all of
            // the animal's events.
            fromDate = new Date(0);
        }

        // Events on the same date are ordered by EventsId, so the highest EventsId wins the single
        // row that LIMIT 1 returns.
        Cursor c = Repository.getDatabase().rawQuery(
                "SELECT RemarkId FROM EventReproductiveHealthCheck WHERE AnimalId = ? AND Date > ? ORDER BY Date DESC, EventsId DESC LIMIT 1;", setParameters(animalId, fromDate));
        while(c.moveToNext())
        {
            int remarkId = c.getInt(0);
            ReproductiveHealthCheckRemark remark = ReproductiveHealthCheckRemark.getValue(remarkId);
            if(remark != null)
                result = remark.getName();
        }
        c.close();
        logger.logTime();

        return result;
    }
}
