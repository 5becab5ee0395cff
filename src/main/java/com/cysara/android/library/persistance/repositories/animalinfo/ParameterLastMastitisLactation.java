/*
 * Singleton parameter for the last mastitis event: read returns
 * ParameterCountLastMastitisLactation.readLast for the animal unchanged, and getId returns a fixed
 * id.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastMastitisLactation;

public class ParameterLastMastitisLactation extends ParameterLastEvent
{
    private static final ParameterLastMastitisLactation instance = new ParameterLastMastitisLactation();

    public static ParameterLastMastitisLactation getInstance() { return instance; }

    private ParameterLastMastitisLactation()
    {
    }

    @Override
    public int getId()
    {
        // Each parameter class shown here returns a different id, so keep this one unique.
        return 100030;
    }

    @Override
    public String read(int animalId)
    {
        String result;
        result = ParameterCountLastMastitisLactation.getInstance().readLast(animalId);
        return result;
    }
}
