/*
 * Computes the earliest allowed date of an abortion event for an animal. The result is the later
 * of two dates: the fertility minimum from the parent class and the animal's most recent dry-off
 * date. An animal id of 0 gives the epoch without any query. isValid, inherited from the base
 * validator, compares event dates against this result.
 */
package com.cysara.android.library.persistance.repositories.validators;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class AbortionEventDateValidator extends FertilityEventDateValidator {
    private static AbortionEventDateValidator ourInstance = new AbortionEventDateValidator();

    public static AbortionEventDateValidator getInstance() {
        return ourInstance;
    }

    protected AbortionEventDateValidator() {
    }

    @Override
    public Date getMinDate(int animalId) {
        Date minDate;
        // An id of 0 returns the epoch at once, so no database query runs.
        if (animalId == 0) {
            minDate = new Date(0);
        } else {
            // The fertility minimum is the starting point, and the dry-off date can only move it
            // later.
            minDate = super.getMinDate(animalId);
            final String query = ""
                    + "SELECT MAX(Date) "
                    + "FROM EventDryOff "
                    + "WHERE AnimalId = ?;";

            // MAX makes the query return a single row. When the animal has no dry-off, that row
            // yields no positive value and is skipped.
            Cursor c = Repository.getDatabase().rawQuery(query, new String[]{Integer.toString(animalId)});
            while (c.moveToNext()) {
                if (c.getLong(0) > 0) {
                    final Date eventMinDate = GeneralUtilClass.fromTimestamp(c.getLong(0));
                    // A dry-off later than the fertility minimum replaces it, and an earlier one
                    // leaves it unchanged.
                    if (eventMinDate != null && (minDate == null || eventMinDate.after(minDate))) {
                        minDate = eventMinDate;
                    }
                }
            }
            c.close();
            // If no date was found at all, the epoch is used, so callers never receive null.
            if (minDate == null) {
                minDate = new Date(0);
            }
        }
        return minDate;
    }
}
