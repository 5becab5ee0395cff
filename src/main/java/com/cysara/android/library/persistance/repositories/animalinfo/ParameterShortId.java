/*
 * Singleton parameter that reads the ShortId column of the Animals row with the given Id and
 * returns it as a string.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

/**
 * Id: 767582342
 */

public class ParameterShortId extends InfoParameter {
    private static final ParameterShortId ourInstance = new ParameterShortId();

    public static ParameterShortId getInstance() {
        return ourInstance;
    }

    private ParameterShortId() {
    }

    @Override
    public int getId() {
        return 767582342;
    }

    @Override
    protected String getQuery() {
        return "SELECT ShortId FROM Animals WHERE Id = ?;";
    }

    @Override
    protected String parseResult(Cursor c) {
        return c.getString(0);
    }
}
