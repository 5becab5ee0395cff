/*
 * Singleton parameter that returns the MilkYield of an animal's most recent milking test as a
 * float string.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

public class ParameterMilk extends InfoParameter
{
    private static final ParameterMilk instance = new ParameterMilk();

    public static ParameterMilk getInstance()
    {
        return instance;
    }

    @Override
    public int getId()
    {
        return 100010;
    }


    @Override
    protected String getQuery()
    {
        return "SELECT MilkYield FROM MilkingTests WHERE AnimalId = ? ORDER BY Date DESC LIMIT 1";
    }

    private ParameterMilk()
    {
    }

    @Override
    protected String parseResult(Cursor c)
    {
        // Float.toString formats a yield of 28.5 as "28.5".
        return Float.toString(c.getFloat(0));
    }
}
