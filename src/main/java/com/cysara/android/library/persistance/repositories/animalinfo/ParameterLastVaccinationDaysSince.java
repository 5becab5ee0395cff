/*
 * Turns the date of an animal's newest vaccination into the difference between that date and
 * today, returned as a string of digits.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.util.GeneralUtilClass;

public class ParameterLastVaccinationDaysSince extends InfoParameter
{
    private static final ParameterLastVaccinationDaysSince instance =
            new ParameterLastVaccinationDaysSince();

    private ParameterLastVaccinationDaysSince()
    {
    }

    public static ParameterLastVaccinationDaysSince getInstance()
    {
        return instance;
    }

    @Override
    public int getId()
    {
        return 1300045;
    }

    @Override
    protected String getQuery()
    {
        return "SELECT Date FROM EventVaccination WHERE AnimalId = ? ORDER BY Date DESC LIMIT 1";
    }

    @Override
    protected String parseResult(Cursor c)
    {
        String daysDiff = null;
        // A stored timestamp of zero or less counts as no date and gives null instead of a number.
        if (c.getLong(0) > 0)
        {
            // GeneralUtilClass.dateDiff returns a long, which is cast to int before
            // Integer.toString formats it. The unit argument is passed through unchanged.
            int d = (int) GeneralUtilClass.dateDiff(GeneralUtilClass.fromTimestamp(c.getLong(0)),
                    GeneralUtilClass.getToday(), 5);

            daysDiff = Integer.toString(d);
        }
        return daysDiff;
    }
}
