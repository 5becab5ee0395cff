/*
 * Singleton parameter giving an animal's last quarantine end as the text
 * ParameterCountLastQuarantineEnd.readLast returns; nothing is computed here.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastQuarantineEnd;

public class ParameterLastQuarantineEnd extends ParameterLastEvent
{
    /**
     * Single eager instance; the private constructor makes getInstance the only way to reach it.
     */
    private static final ParameterLastQuarantineEnd ourInstance = new ParameterLastQuarantineEnd();

    public static ParameterLastQuarantineEnd getInstance()
    {
        return ourInstance;
    }

    private ParameterLastQuarantineEnd()
    {
    }

    @Override
    public int getId()
    {
        return 911806015;
    }

    @Override
    public String read(int animalId)
    {
        String result;
        result = ParameterCountLastQuarantineEnd.getInstance().readLast(animalId);
        return result;
    }
}
