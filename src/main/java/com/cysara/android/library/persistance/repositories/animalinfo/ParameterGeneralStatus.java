/*
 * Resolves an animal's general status from the Animals table, preferring GeneralStatusId_m and
 * falling back to GeneralStatusId_o through COALESCE. parseResult turns the id into its status
 * name. readGeneralStatus runs the same query itself and returns the status object instead.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

public class ParameterGeneralStatus extends InfoParameter{

    private static final ParameterGeneralStatus ourInstance = new ParameterGeneralStatus();

    private ParameterGeneralStatus() {
    }
    public static ParameterGeneralStatus getInstance() {
        return ourInstance;
    }


    @Override
    public int getId() {
        return 585874303;
    }

    @Override
    protected String getQuery() {
        return "SELECT COALESCE(GeneralStatusId_m, GeneralStatusId_o) FROM Animals WHERE Id = ?";
    }

    @Override
    protected String parseResult(Cursor c) {
        String result = null;
        // An id that GeneralStatus cannot map leaves the result null rather than failing.
        int id = c.getInt(0);
        GeneralStatus generalStatus = GeneralStatus.getGeneralStatus(id);
        if (generalStatus != null) {
            result = generalStatus.getName();
        }
        return result;
    }

    public GeneralStatus readGeneralStatus(int animalId) {
        String getStatusQuery = "SELECT COALESCE(GeneralStatusId_m, GeneralStatusId_o) FROM Animals WHERE Id = ?";
        // Stays 0 when the animal has no row; if there are rows, the loop keeps the id from the
        // last one.
        int getStatusId = 0;
        Cursor c = null;
        try {
            c = Repository.getDatabase().rawQuery(getStatusQuery, setParameters(animalId));

            while (c.moveToNext()) {
                getStatusId = c.getInt(0);
            }
            c.close();
        } finally {
            if(c != null) {
                c.close();
            }
        }
        return GeneralStatus.getGeneralStatus(getStatusId);
    }
}
