/*
 * Reads an animal's height from its weighings. The query orders the newest date first and, within
 * a date, the higher EventsId first.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

public class ParameterHeight extends InfoParameter{

    private static final ParameterHeight ourInstance = new ParameterHeight();

    private ParameterHeight() {
    }
    public static ParameterHeight getInstance() {
        return ourInstance;
    }

    @Override
    public int getId() {
        return 110031;
    }

    @Override
    protected String getQuery() {
        return "SELECT Height FROM EventWeighing WHERE AnimalId = ? ORDER BY Date DESC, EventsId DESC;";
    }

    @Override
    protected String parseResult(Cursor c) {
        // A height of 0 or below gives null, while 152.5 gives "152.5".
        return c.getFloat(0) > 0 ? Float.toString(c.getFloat(0)) : null;
    }


}
