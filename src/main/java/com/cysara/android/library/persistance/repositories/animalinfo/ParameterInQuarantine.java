/*
 * Decides whether an animal is in quarantine by comparing how many quarantine starts and ends it
 * has. The query yields 1 when starts outnumber ends. parseResult maps this to "Yes" or "No", and
 * readAsBool maps it to a boolean.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;

public class ParameterInQuarantine extends InfoParameter {


    private static final ParameterInQuarantine ourInstance = new ParameterInQuarantine();

    private ParameterInQuarantine() {
    }

    public static ParameterInQuarantine getInstance() {
        return ourInstance;
    }

    @Override
    public int getId() {
        return 820195097;
    }

    @Override
    protected String getQuery() {
        // Both event tables are joined to the same animal, so the joined rows multiply;
        // COUNT(DISTINCT ...) counts each event only once. With 2 starts and 1 end there are 2
        // joined rows, but the result is 2 - 1 = 1, so the animal is in quarantine.
        String query = "SELECT CASE WHEN COUNT(DISTINCT eqs.Id ) - COUNT(DISTINCT eqe.Id ) > 0 THEN 1 ELSE 0 END AS InQuarantine FROM Animals a " +
                "LEFT JOIN EventQuarantineStart eqs ON eqs.AnimalId = a.Id " +
                "LEFT JOIN EventQuarantineEnd eqe ON eqe.AnimalId = a.Id where a.Id = ?;";
        return query;
    }

    @Override
    protected String parseResult(Cursor cursor) {
        return cursor.getInt(0) > 0 ? "Yes" : "No";
    }

    public boolean readAsBool(int animalId) {
        boolean result = false;
        Cursor c = null;
        try {
            c = Repository.getDatabase().rawQuery(getQuery(), new String[]{Integer.toString(animalId)});
            // The aggregate returns a single row. If no row comes back at all, the result stays
            // false.
            while (c.moveToNext()) {
                int i = c.getInt(0);
                if (i > 0)
                    result = true;
                else
                    result = false;
            }
        } finally {
            if (c != null)
                c.close();
        }
        return result;
    }
}
