/*
 * Gives the date part of an animal's most recent mobile identification scan, formatted by
 * DateFormatter. It does this by overriding the query and row-parsing hooks of InfoParameter
 * instead of read.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.GeneralUtilClass;

public class ParameterLastScanDate extends InfoParameter
{
    private static ParameterLastScanDate ourInstance = new ParameterLastScanDate();
    public static ParameterLastScanDate getInstance() {
        return ourInstance;
    }
    private ParameterLastScanDate()
    {
    }

    @Override
    public int getId()
    {
        return 100050;
    }

    @Override
    protected String getQuery()
    {
        // In each row Date_m is used when set and Date_o otherwise; MAX then takes the latest of
        // these across the animal's rows.
        return "SELECT MAX(COALESCE(Date_m, Date_o)) FROM AnimalMobileIdentification WHERE AnimalId = ?";
    }

    @Override
    protected String parseResult(Cursor c)
    {
        return c.getLong(0) > 0 ? DateFormatter.dateToString(GeneralUtilClass.getDateWithoutTime(GeneralUtilClass.fromTimestamp(c.getLong(0)))) : null;
    }
}
