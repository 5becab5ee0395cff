package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastWeighing;

/**
 * Returns the last weighing, as read by ParameterCountLastWeighing.
 * Id: 100018
 */

public class ParameterLastWeighing extends ParameterLastEvent
{

    // Ovo sto je private i ovo sto je vraca static je singleton pattern

    private static final ParameterLastWeighing ourInstance = new ParameterLastWeighing();

    public static ParameterLastWeighing getInstance()
    {
        return ourInstance;
    }

    @Override
    public int getId()
    {
        return 100018;
    }

    private ParameterLastWeighing()
    {
    }

    /**
     * Skips the inherited query and reuses ParameterCountLastWeighing.readLast, so this value
     * stays equal to that group parameter's last entry.
     */
    @Override
    public String read(int animalId)
    {
        return ParameterCountLastWeighing.getInstance().readLast(animalId);
    }
}
