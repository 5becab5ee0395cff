/*
 * Finds the mother's life number for an animal from three sources in order. First comes the life
 * number of the mother registered as an animal through her calving event. Next is the
 * MotherLifeNumber stored on the birth event, and last the MotherLifeNumber column on the animal's
 * own row. read runs its own queries, so getQuery and parseResult return null.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

/**
 * Id: 100060
 */

public class ParameterMotherLifeNumber extends InfoParameter
{
    private static ParameterMotherLifeNumber instance = new ParameterMotherLifeNumber();

    public static ParameterMotherLifeNumber getInstance()
    {
        return instance;
    }

    private ParameterMotherLifeNumber()
    {

    }

    @Override
    public int getId()
    {
        return 100060;
    }

    @Override
    protected String getQuery()
    {
        return null;
    }

    @Override
    protected String parseResult(Cursor c)
    {
        return null;
    }

    @Override
    public String read(int animalId)
    {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);

        Cursor c;
        int calvingId = 0;
        String result = null;

        // The LEFT JOIN keeps a birth event that has no linked calving, and ec.AnimalId is then
        // NULL.
        c = Repository.getDatabase().rawQuery("SELECT ec.AnimalId, eb.MotherLifeNumber FROM EventBirth eb " +
                "LEFT JOIN EventCalving ec ON eb.EventCalvingId = ec.Id WHERE eb.AnimalId = ?;", setParameters(animalId));

        // If the animal has several birth rows, the values from the last row read are used.
        while (c.moveToNext())
        {
            calvingId = c.getInt(0);
            result = c.getString(1);
        }
        c.close();

        // get mother's life number only if she is in Cysara
        if (calvingId > 0)
        {
            String r = ParameterBaseValues.getInstance().readAnimalId(calvingId);
            if (r != null) result = r;
        }

        // Reached only when neither the mother's animal record nor the birth event supplied a
        // value.
        if (result == null)
        {
            c = Repository.getDatabase().rawQuery("SELECT MotherLifeNumber FROM Animals WHERE Id = ?;", setParameters(animalId));
            while (c.moveToNext()) result = c.getString(0);
            c.close();
        }

        logger.logTime();

        return result;

    }
}
