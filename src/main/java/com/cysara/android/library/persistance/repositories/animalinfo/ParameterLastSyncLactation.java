/*
 * Singleton parameter that reports an animal's last sync event within its current lactation by
 * passing the read straight to the shared ParameterCountLastSyncLactation instance.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastSyncLactation;

/**
 * Returns the last synchronized event in the current lactation, as read by ParameterCountLastSyncLactation.
 * Id: 100000
 */

public class ParameterLastSyncLactation extends ParameterLastEvent
{
    private static final ParameterLastSyncLactation instance = new ParameterLastSyncLactation();

    public static ParameterLastSyncLactation getInstance()
    {
        return instance;
    }

    @Override
    public int getId()
    {
        return 100000;
    }

    private ParameterLastSyncLactation()
    {
    }

    @Override
    public String read(int animalId)
    {
        // Replaces the inherited read completely, so whatever readLast returns, null included, is
        // passed back unchanged.
        return ParameterCountLastSyncLactation.getInstance().readLast(animalId);
    }
}
