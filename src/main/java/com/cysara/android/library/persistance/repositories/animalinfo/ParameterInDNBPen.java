/*
 * Tells whether an animal is currently placed in the pen with resource key
 * '_holdingPenDoNotBreed'. readAsBool runs the query from getQuery and reports whether any row
 * came back. read returns null, and parseResult returns a fixed "Yes".
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.io.Serializable;

public class ParameterInDNBPen extends InfoParameter implements Serializable{

    private static final long serialVersionUID = 9033355695263383769L;
    private static final ParameterInDNBPen ourInstance = new ParameterInDNBPen();

    private ParameterInDNBPen() {
    }
    public static ParameterInDNBPen getInstance() {
        return ourInstance;
    }
    @Override
    public int getId() {
        return 263383769;
    }

    @Override
    public String read(int animalId) {
        // The text form is always null, so the answer is available only through readAsBool.
        return null;
    }

    public boolean readAsBool(int animalId) {
        boolean result = false;
        Cursor c=null;
       try {
            c = Repository.getDatabase().rawQuery(getQuery(), new String[]{Integer.toString(animalId)});

            // Any returned row means an active membership exists; when there are no rows, the
            // result stays false.
            while (c.moveToNext()) {
                result = true;
            }
        }
        finally {
            if(c != null )
                c.close();
        }
        return result;
    }

    @Override
    protected String getQuery() {
        // Matches pens with the resource key '_holdingPenDoNotBreed'. If both IsActive flags are
        // NULL, the row is excluded, since NULL = 1 is not true in SQL.
        String query = "SELECT pa.AnimalId FROM PensAnimals pa " +
                "INNER JOIN Pens p ON p.Id = pa.PenId " +
                "WHERE p.ResourceKey = '_holdingPenDoNotBreed' AND COALESCE(pa.IsActive_m, pa.IsActive_o) = 1 and pa.AnimalId = ?";
        return query;
    }

    @Override
    protected String parseResult(Cursor c) {
        return "Yes";
    }
}
