/*
 * Saves pen-assignment actions to the ActionAssignPen table by giving the
 * ActionForAnimalRepository base its table name and action-specific columns.
 */
package com.cysara.android.library.persistance.repositories.actions;

import android.content.ContentValues;

import com.cysara.android.library.model.extendedevents.ActionAssignPen;
import com.cysara.android.library.persistance.repositories.events.ActionForAnimalRepository;

public class ActionAssignPenRepository extends ActionForAnimalRepository<ActionAssignPen> {
    @Override
    protected String getTableName() {
        return "ActionAssignPen";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, ActionAssignPen action) {
        // The pen id is stored together with the related DNB and cull event ids taken from the
        // action.
        args.put("PenId", action.penId);
        args.put("EventDNBId", action.dnbEventId);
        args.put("EventCullId", action.cullEventId);
    }
}
