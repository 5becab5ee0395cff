/*
 * Gives the local time of day, without seconds, of an animal's most recent mobile identification
 * scan, using the same latest-date query as ParameterLastScanDate.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.GeneralUtilClass;

public class ParameterLastScanTime extends InfoParameter
{
    private static ParameterLastScanTime ourInstance = new ParameterLastScanTime();
    public static ParameterLastScanTime getInstance() {
        return ourInstance;
    }
    private ParameterLastScanTime()
    {
    }

    @Override
    public int getId()
    {
        return 100051;
    }

    @Override
    protected String getQuery()
    {
        return "SELECT MAX(COALESCE(Date_m, Date_o)) FROM AnimalMobileIdentification WHERE AnimalId = ?";
    }

    @Override
    protected String parseResult(Cursor c)
    {
        // A timestamp of 0 or below yields null rather than a time.
        return c.getLong(0) > 0 ? DateFormatter.timeWithoutSecondsToString(GeneralUtilClass.getLocalTimeOfDay(GeneralUtilClass.fromTimestamp(c.getLong(0)))) : null;
    }
}
