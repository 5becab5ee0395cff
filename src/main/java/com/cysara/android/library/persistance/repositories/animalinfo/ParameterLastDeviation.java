package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

public class ParameterLastDeviation extends InfoParameter {

    private static final ParameterLastDeviation instance = new ParameterLastDeviation();

    private ParameterLastDeviation() {
    }

    public static ParameterLastDeviation getInstance() {
        return instance;
    }

    @Override
    public int getId() {
        return 120001;
    }

    @Override
    protected String getQuery() {
        // Sorting by Date descending with LIMIT 1 keeps only the most recent deviation.
        return "SELECT Deviation FROM MilkingResults WHERE AnimalId = ? ORDER BY Date DESC LIMIT 1";
    }

    @Override
    protected String parseResult(Cursor c) {
        // A deviation of -2.1 comes back as "-2.1"; a row without one gives null.
        return c.isNull(0) ? null : Float.toString(c.getFloat(0));
    }
}
