/*
 * Supplies the SQL and the cursor conversion for an animal's most recent milk amount, chosen as
 * the MilkingResults row with the latest Date.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

public class ParameterDailyMilk extends InfoParameter{
    private ParameterDailyMilk(){}
    private static final ParameterDailyMilk instance = new ParameterDailyMilk();

    public static ParameterDailyMilk getInstance() {
        return instance;
    }

    @Override
    public int getId() {
        return 100011;
    }

    @Override
    protected String getQuery() {
        return "SELECT MilkAmount FROM MilkingResults WHERE AnimalId = ? ORDER BY Date DESC LIMIT 1";
    }

    @Override
    protected String parseResult(Cursor c) {
        // Formats the single selected column as a float, so a stored 23.5 becomes "23.5".
        return Float.toString(c.getFloat(0));
    }
}
