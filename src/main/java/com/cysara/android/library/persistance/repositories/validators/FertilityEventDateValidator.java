/*
 * Computes the earliest allowed date of a fertility-related event as the latest of four dates: the
 * animal's birth events, Animals.BirthDate, the latest general status change with GeneralStatusId
 * 3, and the latest gynecological status change. It replaces the birth-date minimum of the base
 * class rather than calling it. The calving and abortion validators extend this class and start
 * from its result.
 */
package com.cysara.android.library.persistance.repositories.validators;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class FertilityEventDateValidator extends EventDateValidator {
    private static FertilityEventDateValidator ourInstance = new FertilityEventDateValidator();

    public static FertilityEventDateValidator getInstance() {
        return ourInstance;
    }

    protected FertilityEventDateValidator() {
    }

    @Override
    public Date getMinDate(int animalId) {
        Date minDate;
        // An animal id of 0 returns the epoch without querying.
        if (animalId == 0) {
            minDate = new Date(0);
        } else {
            // Starting from null lets the first positive timestamp become the minimum.
            minDate = null;
            // UNION ALL keeps every row. The first two branches may return any number of rows,
            // while each MAX branch returns exactly one row, which may hold no value. SQLite
            // matches identifiers without regard to case, so DAte refers to the Date column.
            final String query = ""
                    + "SELECT Date FROM EventBirth WHERE AnimalId = ? "
                    + "UNION ALL "
                    + "SELECT BirthDate FROM Animals WHERE Id = ? "
                    + "UNION ALL "
                    + "SELECT MAX(DAte) FROM EventGeneralStatusChange WHERE AnimalId = ? AND GeneralStatusId = 3 "
                    + "UNION ALL "
                    + "SELECT MAX(Date) FROM EventGynecologicalStatusChange WHERE AnimalId = ?; ";

            // The same id fills all four placeholders, in branch order.
            Cursor c = Repository.getDatabase().rawQuery(query,
                    new String[]{
                            Integer.toString(animalId),
                            Integer.toString(animalId),
                            Integer.toString(animalId),
                            Integer.toString(animalId)
                    });
            // Keeps the largest positive timestamp. For example, rows holding 500, 500, 800 and an
            // empty value produce the date for 800.
            while (c.moveToNext()) {
                if (c.getLong(0) > 0) {
                    final Date eventMinDate = GeneralUtilClass.fromTimestamp(c.getLong(0));
                    if (eventMinDate != null && (minDate == null || eventMinDate.after(minDate))) {
                        minDate = eventMinDate;
                    }
                }
            }
            c.close();

            // The epoch is used when no row held a positive timestamp.
            if (minDate == null) {
                minDate = new Date(0);
            }
        }
        return minDate;
    }
}
