/*
 * Singleton parameter that looks up the Animals row by its Id and returns its AnimalId column as
 * text. ParameterPreviousCalf uses it to turn a calf's row id into its life number.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

public class ParameterLifeNumber extends InfoParameter
{
    private static final ParameterLifeNumber instance = new ParameterLifeNumber();

    public static ParameterLifeNumber getInstance()
    {
        return instance;
    }

    @Override
    public int getId()
    {
        return 506414522;
    }

    private ParameterLifeNumber()
    {
    }

    @Override
    protected String getQuery()
    {
        return "SELECT AnimalId FROM Animals WHERE Id = ?";
    }

    @Override
    protected String parseResult(Cursor c)
    {
        return c.getString(0);
    }

}
