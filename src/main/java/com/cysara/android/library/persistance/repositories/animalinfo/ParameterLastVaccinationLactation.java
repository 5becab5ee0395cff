/*
 * Singleton parameter that reports the last vaccination in the animal's current lactation by
 * passing the read to the shared ParameterCountLastVaccinationLactation instance.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastVaccinationLactation;

/**
 * Returns the last vaccination in the current lactation, as read by ParameterCountLastVaccinationLactation.
 * Id: 100036
 */

public class ParameterLastVaccinationLactation extends ParameterLastEvent
{
    private static final ParameterLastVaccinationLactation instance = new ParameterLastVaccinationLactation();

    public static ParameterLastVaccinationLactation getInstance()
    {
        return instance;
    }

    @Override
    public int getId()
    {
        return 100036;
    }

    private ParameterLastVaccinationLactation()
    {
    }

    @Override
    public String read(int animalId)
    {
        // Skips the inherited query path entirely; the group parameter's readLast result is
        // returned as is, null included.
        return ParameterCountLastVaccinationLactation.getInstance().readLast(animalId);
    }
}
