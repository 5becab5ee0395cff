/*
 * Computes the earliest allowed date of a calving event for an animal. It takes the fertility
 * minimum from the parent class and moves it forward to the animal's latest dry-off date when that
 * date is later. An animal id of 0 yields the epoch without a query. The shared instance is used
 * through getInstance.
 */
package com.cysara.android.library.persistance.repositories.validators;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class CalvingEventDateValidator extends FertilityEventDateValidator {
    private static CalvingEventDateValidator ourInstance = new CalvingEventDateValidator();

    public static CalvingEventDateValidator getInstance() {
        return ourInstance;
    }

    protected CalvingEventDateValidator() {
    }

    @Override
    public Date getMinDate(int animalId) {
        Date minDate;
        // Id 0 is answered without touching the database.
        if (animalId == 0) {
            minDate = new Date(0);
        } else {
            // Starts from the fertility minimum, which the dry-off date may push later.
            minDate = super.getMinDate(animalId);
            final String query = ""
                    + "SELECT MAX(Date) "
                    + "FROM EventDryOff "
                    + "WHERE AnimalId = ?;";

            // MAX returns one row, and a value that is not above zero is ignored by the check
            // below.
            Cursor c = Repository.getDatabase().rawQuery(query, new String[]{Integer.toString(animalId)});
            while (c.moveToNext()) {
                if (c.getLong(0) > 0) {
                    final Date eventMinDate = GeneralUtilClass.fromTimestamp(c.getLong(0));
                    // Only a strictly later dry-off replaces the current minimum. For example, a
                    // dry-off after the last status change wins, and one before it is ignored.
                    if (eventMinDate != null && (minDate == null || eventMinDate.after(minDate))) {
                        minDate = eventMinDate;
                    }
                }
            }
            c.close();
            // The fallback to the epoch keeps the result non-null.
            if (minDate == null) {
                minDate = new Date(0);
            }
        }
        return minDate;
    }
}
