/*
 * Singleton parameter giving an animal's last GSC event as text, taken unchanged from
 * ParameterCountLastGSC.readLast; it runs no query of its own.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastGSC;

public class ParameterLastGSC extends ParameterLastEvent
{
    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final ParameterLastGSC ourInstance = new ParameterLastGSC();

    public static ParameterLastGSC getInstance()
    {
        return ourInstance;
    }

    private ParameterLastGSC()
    {
    }

    @Override
    public int getId()
    {
        return 100019;
    }

    @Override
    public String read(int animalId)
    {
        String result;
        result = ParameterCountLastGSC.getInstance().readLast(animalId);
        return result;
    }
}
