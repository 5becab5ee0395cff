/*
 * Fills an action tied to an animal from a cursor row. It reads the base Id, Updated and UUID
 * columns first, then the AnimalId column.
 */
package com.cysara.android.library.api.synchronizers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionForAnimalDto;

public class ActionForAnimalSynchronizer {
    public static void fromCursor(ActionForAnimalDto action, Cursor c) {
        ActionSynchronizer.fromCursor(action, c);

        action.AnimalId = c.getInt(c.getColumnIndex("AnimalId"));
    }
}
