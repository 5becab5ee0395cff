/*
 * Singleton parameter that returns the RFID column of the Animals row whose Id equals the given
 * animal id, as text.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

public class ParameterRFID extends InfoParameter
{
    private static final ParameterRFID instance = new ParameterRFID();

    public static ParameterRFID getInstance()
    {
        return instance;
    }

    private ParameterRFID() {}

    @Override
    public int getId()
    {
        return 100041;
    }

    @Override
    protected String getQuery()
    {
        return "SELECT RFID FROM Animals WHERE Id = ?";
    }

    @Override
    protected String parseResult(Cursor c)
    {
        return c.getString(0);
    }

}
