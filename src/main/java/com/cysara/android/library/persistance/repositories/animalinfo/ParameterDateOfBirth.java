/*
 * Finds an animal's birth date from two sources, its birth event rows and the BirthDate column of
 * its Animals row. readAsDate returns it as a Date, and read formats that same value as text. read
 * returns null when no positive timestamp is found.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class ParameterDateOfBirth extends InfoParameter {

    private ParameterDateOfBirth() {
    }

    private static final ParameterDateOfBirth ourInstance = new ParameterDateOfBirth();

    public static ParameterDateOfBirth getInstance() {
        return ourInstance;
    }

    @Override
    public int getId() {
        return 388426376;
    }

    @Override
    protected String getQuery() {
        return null;
    }

    @Override
    protected String parseResult(Cursor c) {
        return null;
    }

    @Override
    public String read(int animalId) {


        // read reuses readAsDate so both forms come from the same lookup and the same timing log.
        Date dateOfBirth = readAsDate(animalId);

        if (dateOfBirth != null) {
            return DateFormatter.dateToString(dateOfBirth);
        } else
            return null;

    }

    public Date readAsDate(int animalId) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);

        Date date = null;
        // Each half of the UNION ALL has its own placeholder, so the argument array below repeats
        // the animal id twice.
        String query = "SELECT Date FROM EventBirth WHERE AnimalId = ?" +
                " UNION ALL SELECT BirthDate FROM Animals a WHERE Id = ?";

        Cursor c = Repository.getDatabase().rawQuery(query, new String[]{Integer.toString(animalId), Integer.toString(animalId)});
        while (c.moveToNext()) {
            // Zero or negative timestamps are skipped. Among positive ones, the row the cursor
            // yields last wins, because each assignment overwrites date.
            if (c.getLong(0) > 0) {
                date = GeneralUtilClass.fromTimestamp(c.getLong(0));
            }
        }
        // The cursor is closed before logging and returning, whatever the number of rows.
        c.close();
        logger.logTime();
        return date;
    }
}
