/*
 * Singleton parameter that forwards an animal id to ParameterCountLastLamenessLactation.readLast
 * and returns its text unchanged, so any null or formatting comes from that group parameter.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastLamenessLactation;

public class ParameterLastLamenessLactation extends ParameterLastEvent
{
    /**
     * Eagerly created; callers reach it only through getInstance.
     */
    private static final ParameterLastLamenessLactation instance = new ParameterLastLamenessLactation();

    public static ParameterLastLamenessLactation getInstance()
    {
        return instance;
    }

    private ParameterLastLamenessLactation()
    {
    }

    @Override
    public int getId()
    {
        return 100032;
    }

    @Override
    public String read(int animalId)
    {
        String result;
        result = ParameterCountLastLamenessLactation.getInstance().readLast(animalId);
        return result;
    }
}
