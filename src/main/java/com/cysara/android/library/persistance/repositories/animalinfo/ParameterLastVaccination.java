/*
 * Singleton parameter that gives ParameterLastEvent a query selecting the date of an animal's
 * newest EventVaccination row, with LIMIT 1 keeping at most one row.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

public class ParameterLastVaccination extends ParameterLastEvent
{
    private static final ParameterLastVaccination instance = new ParameterLastVaccination();

    public static ParameterLastVaccination getInstance()
    {
        return instance;
    }

    @Override
    public int getId()
    {
        return 1232134;
    }

    private ParameterLastVaccination()
    {
    }


    @Override
    protected String getQuery()
    {
        return "SELECT Date FROM EventVaccination WHERE AnimalId = ? ORDER BY Date DESC LIMIT 1";
    }
}
