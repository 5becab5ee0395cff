/*
 * Computes the earliest allowed date of a quarantine start or end event. Quarantine boundaries
 * take precedence over the animal's birth dates, and the base date of birth is the fallback when
 * the query gives nothing. An animal id of 0 yields the epoch. The constructor is private, so the
 * shared instance from getInstance is the only one.
 */
package com.cysara.android.library.persistance.repositories.validators;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class QuarantineEventDateValidator extends EventDateValidator {
    private static QuarantineEventDateValidator ourInstance = new QuarantineEventDateValidator();

    public static QuarantineEventDateValidator getInstance() {
        return ourInstance;
    }

    /**
     * Being private, the constructor also prevents subclasses.
     */
    private QuarantineEventDateValidator() {
    }

    @Override
    public Date getMinDate(int animalId) {
        Date minDate;
        if (animalId == 0) {
            minDate = new Date(0);
        } else {
            // The base birth-date minimum is kept only when the query below yields no non-zero
            // timestamp.
            minDate = super.getMinDate(animalId);
            // COALESCE takes the latest quarantine boundary if any exists, otherwise
            // Animals.BirthDate, otherwise the birth event date. Boundaries come from start dates,
            // from end dates stored on start rows when they are above 0, and from end events. The
            // LEFT JOINs keep the animal row even without events. The WHERE and GROUP BY give at
            // most one row, and none if the id is absent from Animals.
            final String query = ""
                    + "SELECT COALESCE(MAX(x.Date),MAX(a.BirthDate), MAX(eb.Date)) AS DATE "
                    + "FROM Animals a "
                    + "LEFT JOIN ( "
                        + "SELECT AnimalId, Date "
                        + "FROM EventQuarantineStart "
                        + "UNION ALL "
                        + "SELECT AnimalId, EndDate "
                        + "FROM EventQuarantineStart "
                        + "WHERE EndDate > 0 "
                        + "UNION ALL "
                        + "SELECT AnimalId, Date "
                        + "FROM EventQuarantineEnd "
                    + ")x ON a.Id = x.AnimalId "
                    + "LEFT JOIN EventBirth eb ON a.Id = eb.AnimalId "
                            + "WHERE a.Id = ? "
                            + "GROUP BY a.Id "
                    + "LIMIT 1;";

            Cursor c = Repository.getDatabase().rawQuery(query, new String[]{Integer.toString(animalId)});
            while (c.moveToNext()) {
                final long timestamp = c.getLong(0);
                if (timestamp != 0) {
                    // The query result replaces the base minimum instead of being compared with
                    // it. For example, a base of 100 and a query result of 300 give 300, and so
                    // would a query result of 50.
                    minDate = GeneralUtilClass.fromTimestamp(timestamp);
                }
            }
            c.close();
            // If no usable date was found, the epoch is returned rather than null.
            if (minDate == null) {
                minDate = new Date(0);
            }
        }
        return minDate;
    }

}
