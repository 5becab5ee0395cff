/*
 * Singleton parameter returning, as is, the text that
 * ParameterCountLastInseminationLactation.readLast gives for an animal; the group parameter does
 * the lookup.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastInseminationLactation;

public class ParameterLastInseminationLactation extends ParameterLastEvent
{
    private static final ParameterLastInseminationLactation instance = new ParameterLastInseminationLactation();

    public static ParameterLastInseminationLactation getInstance()
    {
        return instance;
    }

    private ParameterLastInseminationLactation()
    {
    }

    @Override
    public String read(int animalId)
    {
        String result;
        result = ParameterCountLastInseminationLactation.getInstance().readLast(animalId);
        return result;
    }

    @Override
    public int getId()
    {
        // This id must stay distinct from the ids of the other parameter classes here, which all
        // differ.
        return 99996;
    }
}
