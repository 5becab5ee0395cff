/*
 * Singleton parameter whose read passes the animal id to ParameterCountLastHeatLactation.readLast
 * and returns that text as is, while getId gives a fixed id.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHeatLactation;

public class ParameterLastHeatLactation extends ParameterLastEvent
{
    private static final ParameterLastHeatLactation instance = new ParameterLastHeatLactation();

    public static ParameterLastHeatLactation getInstance()
    {
        return instance;
    }

    private ParameterLastHeatLactation()
    {
    }

    @Override
    public String read(int animalId)
    {
        String result;
        result = ParameterCountLastHeatLactation.getInstance().readLast(animalId);
        return result;
    }

    @Override
    public int getId()
    {
        // This id differs from the id returned by every other parameter class here, so a new value
        // must not repeat one of them.
        return 99995;
    }
}
