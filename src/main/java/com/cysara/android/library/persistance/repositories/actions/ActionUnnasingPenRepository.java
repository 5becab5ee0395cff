/*
 * Saves pen unassignments to the ActionUnassignPen table through the ActionForAnimalRepository
 * base.
 */
package com.cysara.android.library.persistance.repositories.actions;

import android.content.ContentValues;

import com.cysara.android.library.model.extendedevents.ActionUnassignPen;
import com.cysara.android.library.persistance.repositories.events.ActionForAnimalRepository;

public class ActionUnnasingPenRepository extends ActionForAnimalRepository<ActionUnassignPen> {
    @Override
    protected String getTableName() {
        return "ActionUnassignPen";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, ActionUnassignPen action) {
        // The pen id is stored together with the related insemination event id taken from the
        // action.
        args.put("PenId", action.penId);
        args.put("EventInseminationId", action.inseminationEventId);
    }
}
