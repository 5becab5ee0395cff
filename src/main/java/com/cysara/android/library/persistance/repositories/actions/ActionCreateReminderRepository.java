/*
 * Saves reminder creations to the ActionCreateReminder table through the ActionRepository base,
 * with the reminder id, date, text and public flag.
 */
package com.cysara.android.library.persistance.repositories.actions;

import android.content.ContentValues;

import com.cysara.android.library.model.extendedevents.ActionCreateReminder;
import com.cysara.android.library.persistance.repositories.events.ActionRepository;
import com.cysara.android.library.util.GeneralUtilClass;

public class ActionCreateReminderRepository extends ActionRepository<ActionCreateReminder> {
    @Override
    protected String getTableName() {
        return "ActionCreateReminder";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, ActionCreateReminder action) {
        args.put("ReminderId", action.reminderId);
        // The date is stored as a timestamp through GeneralUtilClass.toTimestamp; IsPublic is put
        // as the action holds it.
        args.put("Date", GeneralUtilClass.toTimestamp(action.date));
        args.put("Text", action.text);
        args.put("IsPublic", action.isPublic);
    }
}
