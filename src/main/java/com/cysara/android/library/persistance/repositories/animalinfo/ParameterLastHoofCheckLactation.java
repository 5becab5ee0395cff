/*
 * Singleton parameter that reports an animal's last hoof check by returning
 * ParameterCountLastHoofCheckLactation.readLast for the animal id unchanged, with no query or
 * formatting here.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHoofCheckLactation;

public class ParameterLastHoofCheckLactation extends ParameterLastEvent
{
    /**
     * Built once when the class loads; the private constructor stops any second instance.
     */
    private static final ParameterLastHoofCheckLactation instance = new ParameterLastHoofCheckLactation();

    public static ParameterLastHoofCheckLactation getInstance() { return instance; }

    private ParameterLastHoofCheckLactation()
    {
    }

    @Override
    public int getId()
    {
        return 100034;
    }

    @Override
    public String read(int animalId)
    {
        String result;
        result = ParameterCountLastHoofCheckLactation.getInstance().readLast(animalId);
        return result;
    }
}
