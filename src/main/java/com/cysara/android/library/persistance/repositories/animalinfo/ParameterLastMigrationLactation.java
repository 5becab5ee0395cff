/*
 * Singleton parameter whose read delegates wholly to ParameterCountLastMigrationLactation.readLast
 * and returns its text for the animal as is.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastMigrationLactation;

public class ParameterLastMigrationLactation extends ParameterLastEvent
{
    private static final ParameterLastMigrationLactation instance = new ParameterLastMigrationLactation();

    public static ParameterLastMigrationLactation getInstance()
    {
        return instance;
    }

    private ParameterLastMigrationLactation()
    {
    }

    @Override
    public int getId()
    {
        // This id differs from those of every other parameter class here; reusing one would make
        // two parameters share an id.
        return 100012;
    }

    @Override
    public String read(int animalId)
    {
        String result;
        result = ParameterCountLastMigrationLactation.getInstance().readLast(animalId);
        return result;
    }
}
