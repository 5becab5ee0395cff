/*
 * Returns as text the count that ParameterCountLastSyncLactation.readCount gives for the animal,
 * so a count of 3 becomes "3"; it does no date arithmetic of its own.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastSyncLactation;

public class ParameterLastSyncDaysSinceLactation extends InfoParameter
{
    /**
     * Single eager instance, handed out only by getInstance.
     */
    private static final ParameterLastSyncDaysSinceLactation instance = new ParameterLastSyncDaysSinceLactation();

    public static ParameterLastSyncDaysSinceLactation getInstance(){
        return instance;
    }

    private ParameterLastSyncDaysSinceLactation()
    {
    }

    @Override
    public int getId()
    {
        return 11022;
    }

    @Override
    public String read(int animalId)
    {
        return String.valueOf(ParameterCountLastSyncLactation.getInstance().readCount(animalId));
    }
}
