/*
 * Singleton parameter for the last RHC event: read hands the animal id to
 * ParameterCountLastRHCLactation.readLast and returns its text as is.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastRHCLactation;

public class ParameterLastRHCLactation extends ParameterLastEvent
{
    /**
     * Created once at class load; the private constructor keeps it the only instance.
     */
    private static final ParameterLastRHCLactation instance = new ParameterLastRHCLactation();

    public static ParameterLastRHCLactation getInstance()
    {
        return instance;
    }

    private ParameterLastRHCLactation()
    {
    }

    @Override
    public int getId()
    {
        return 99998;
    }

    @Override
    public String read(int animalId)
    {
        String result;
        result = ParameterCountLastRHCLactation.getInstance().readLast(animalId);
        return result;
    }
}
