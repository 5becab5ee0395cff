/*
 * Saves RFID-assignment actions to the ActionAssignRfid table through the
 * ActionForAnimalRepository base, adding the tag and its birth event id.
 */
package com.cysara.android.library.persistance.repositories.actions;

import android.content.ContentValues;

import com.cysara.android.library.model.extendedevents.ActionAssignRfid;
import com.cysara.android.library.persistance.repositories.events.ActionForAnimalRepository;

public class ActionAssingRfidRepository extends ActionForAnimalRepository<ActionAssignRfid> {
    @Override
    protected String getTableName() {
        return "ActionAssignRfid";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, ActionAssignRfid action) {
        // These column names must match the ActionAssignRfid table's columns.
        args.put("RFID", action.RFID);
        args.put("EventBirthId", action.EventBirthId);
    }
}
