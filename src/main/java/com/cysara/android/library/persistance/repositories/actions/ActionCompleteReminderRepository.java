/*
 * Saves reminder completions to the ActionCompleteReminder table through the ActionRepository
 * base, taking the action as an ActionCreateReminder.
 */
package com.cysara.android.library.persistance.repositories.actions;

import android.content.ContentValues;

import com.cysara.android.library.model.extendedevents.ActionCreateReminder;
import com.cysara.android.library.persistance.repositories.events.ActionRepository;

public class ActionCompleteReminderRepository extends ActionRepository<ActionCreateReminder> {
    @Override
    protected String getTableName() {
        return "ActionCompleteReminder";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, ActionCreateReminder action) {
        // Only the reminder id is written; the action's date, text and public flag are not stored
        // in this table.
        args.put("ReminderId", action.reminderId);
    }
}
