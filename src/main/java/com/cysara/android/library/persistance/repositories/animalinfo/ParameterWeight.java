/*
 * Gives InfoParameter a query for an animal's most recent weighing and a parser that turns that
 * weight into text.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

public class ParameterWeight extends InfoParameter {
    private static final ParameterWeight ourInstance = new ParameterWeight();
    public static ParameterWeight getInstance() {
        return ourInstance;
    }
    private ParameterWeight() {}

    @Override
    public int getId() { return 851996854; }

    @Override
protected String getQuery() {
        // Sorts newest date first, with EventsId breaking ties between weighings on the same date,
        // so LIMIT 1 picks a single latest row.
        return "SELECT Weight FROM EventWeighing WHERE AnimalId = ? ORDER BY Date DESC, EventsId DESC LIMIT 1";
        }

@Override
protected String parseResult(Cursor cursor) {
        // A weight of 0 or below gives null, while 512.5 gives "512.5".
        return cursor.getFloat(0) > 0 ?
        Float.toString(cursor.getFloat(0)) :
        null;
        }
        }
