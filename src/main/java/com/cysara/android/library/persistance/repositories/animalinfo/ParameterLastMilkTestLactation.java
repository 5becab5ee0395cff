/*
 * Reads the milk yield of an animal's newest milking test after its last lactation change and
 * returns it with two decimals, or null when there is no such test. The lactation change date
 * comes from ParameterBaseValues.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

import java.util.Date;

public class ParameterLastMilkTestLactation extends ParameterLastEvent
{
    private static final ParameterLastMilkTestLactation instance = new ParameterLastMilkTestLactation();

    public static ParameterLastMilkTestLactation getInstance()
    {
        return instance;
    }

    private ParameterLastMilkTestLactation()
    {
    }

    @Override
    public int getId()
    {
        return 110002;
    }

    @Override
    public String read(int animalId)
    {
        final CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        String result = null;
        Date fromDate = ParameterBaseValues.getInstance().readLactationChange(animalId);
        if(fromDate == null)
        {
            // With no lactation change known, the epoch becomes the lower bound, so every test of
            // the animal qualifies.
            fromDate = new Date(0);
        }

        Cursor c = Repository.getDatabase().rawQuery(
                "SELECT MilkYield FROM MilkingTests WHERE AnimalId = ? AND Date > ? ORDER BY Date DESC LIMIT 1;", setParameters(animalId, fromDate));
        while(c.moveToNext())
        {
            // String.format without a locale uses the device default, so 23.456 becomes "23.46" or
            // "23,46" depending on it.
            result = String.format("%.2f", c.getFloat(0));
        }
        c.close();
        logger.logTime();

        return result;
    }
}
