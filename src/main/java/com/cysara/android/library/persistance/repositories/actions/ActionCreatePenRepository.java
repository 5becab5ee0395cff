/*
 * Saves pen creations to the ActionCreatePen table through the ActionRepository base.
 */
package com.cysara.android.library.persistance.repositories.actions;

import android.content.ContentValues;

import com.cysara.android.library.model.extendedevents.ActionCreatePen;
import com.cysara.android.library.persistance.repositories.events.ActionRepository;

public class ActionCreatePenRepository extends ActionRepository<ActionCreatePen> {
    @Override
    protected String getTableName() {
        return "ActionCreatePen";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, ActionCreatePen event) {
        // The new pen's id and name are the two action-specific columns.
        args.put("PenId", event.penId);
        args.put("Name", event.name);
    }
}
