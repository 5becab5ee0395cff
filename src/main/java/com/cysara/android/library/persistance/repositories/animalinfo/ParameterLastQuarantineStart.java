/*
 * Singleton parameter reporting an animal's last quarantine start by returning
 * ParameterCountLastQuarantineStart.readLast for the animal unchanged.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastQuarantineStart;

public class ParameterLastQuarantineStart extends ParameterLastEvent
{
    private static final ParameterLastQuarantineStart ourInstance = new ParameterLastQuarantineStart();

    public static ParameterLastQuarantineStart getInstance() { return ourInstance; }

    private ParameterLastQuarantineStart()
    {
    }

    @Override
    public int getId()
    {
        // This id is distinct from the ids of all the other parameter classes here, and a
        // duplicate would clash.
        return 100038;
    }

    @Override
    public String read(int animalId)
    {
        String result;
        result = ParameterCountLastQuarantineStart.getInstance().readLast(animalId);
        return result;
    }
}
