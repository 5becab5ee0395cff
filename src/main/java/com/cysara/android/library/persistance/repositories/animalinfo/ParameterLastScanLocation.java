/*
 * Describes where an animal was last scanned as "stall, box" text, built from the stall and box
 * names on its newest mobile identification row.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

public class ParameterLastScanLocation extends InfoParameter
{
    private static ParameterLastScanLocation ourInstance = new ParameterLastScanLocation();
    public static ParameterLastScanLocation getInstance() {
        return ourInstance;
    }
    private ParameterLastScanLocation()
    {
    }

    @Override
    public int getId()
    {
        return 100052;
    }

    @Override
    protected String getQuery()
    {
        // SQLite fills the bare name columns from the row holding the MAX date. The inner join
        // drops rows without a matching stall, while a missing box only leaves BoxName null.
        return "SELECT s.Name AS StallName, b.Name AS BoxName, MAX(COALESCE(Date_m, Date_o)) FROM AnimalMobileIdentification a INNER JOIN Stalls s ON COALESCE(a.StallId_m, a.StallId_o) = s.Id LEFT JOIN Boxes b ON COALESCE(a.BoxId_m, a.BoxId_o) = b.Id WHERE a.AnimalId = ?";
    }

    @Override
    protected String parseResult(Cursor c)
    {
        String stall = c.getString(0);
        String box = c.getString(1);
        // Stall "A" and box "B" give "A, B", and a stall alone gives "A"; with neither, the result
        // is an empty string, not null.
        String result = "";
        if(stall != null)
            result += stall;
        if(stall != null && box != null)
            result += ", ";
        if(box != null)
            result += box;

        return result;
    }
}
