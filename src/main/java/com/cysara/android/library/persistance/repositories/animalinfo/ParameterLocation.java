/*
 * Resolves the name of the stall and box an animal is in with two queries of its own, so getQuery
 * and parseResult both return null. The first query takes the m-suffixed stall and box ids and
 * falls back to the o-suffixed ones when they are NULL. The second query fetches both names in one
 * UNION ALL.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

/**
 * Id: 832975889
 */

public class ParameterLocation extends InfoParameter {
    private static final ParameterLocation ourInstance = new ParameterLocation();

    private ParameterLocation() {
    }

    public static ParameterLocation getInstance() {
        return ourInstance;
    }

    @Override
    public int getId() {
        return 832975889;
    }

    @Override
    public String read(int animalId) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        // get stallId and boxId from Animals table
        Cursor c = Repository.getDatabase().rawQuery
                ("SELECT COALESCE(StallId_m, StallId_o), COALESCE(BoxId_m, BoxId_o) FROM Animals WHERE Id = ?;",
                        setParameters(animalId));
        int stallId = 0;
        int boxId = 0;
        // If no Animals row matches, both ids stay 0 and the name query then looks up Id 0 in both
        // tables.
        while (c.moveToNext()) {
            stallId = c.getInt(0);
            boxId = c.getInt(1);
        }
        c.close();
        //get stall and boxes name
        String result = null;
        c = Repository.getDatabase().rawQuery
                ("SELECT Name FROM Stalls WHERE Id = ? UNION ALL SELECT Name FROM Boxes WHERE Id = ?;",
                        new String[]{Integer.toString(stallId), Integer.toString(boxId)});
        while (c.moveToNext()) result = c.getString(0);
        c.close();
        logger.logTime();
        return result;

    }

    @Override
    protected String getQuery() {
        return null;
    }

    @Override
    protected String parseResult(Cursor c) {
        return null;
    }
}
