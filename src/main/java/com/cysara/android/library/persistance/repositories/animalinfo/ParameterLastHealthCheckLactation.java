/*
 * Singleton parameter whose read forwards the animal id to ParameterCountLastHealthCheckLactation
 * and returns that text unchanged.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHealthCheckLactation;

public class ParameterLastHealthCheckLactation extends ParameterLastEvent
{
    private static final ParameterLastHealthCheckLactation instance = new ParameterLastHealthCheckLactation();

    public static ParameterLastHealthCheckLactation getInstance() { return instance; }

    private ParameterLastHealthCheckLactation()
    {
    }

    @Override
    public int getId()
    {
        return 100028;
    }

    @Override
    public String read(int animalId)
    {
        String result;
        // This calls read, not readLast as the neighbouring last-event parameters do, so the value
        // is whatever that group parameter's read returns.
        result = ParameterCountLastHealthCheckLactation.getInstance().read(animalId);
        return result;
    }
}
