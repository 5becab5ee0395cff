/*
 * Saves reminder deletions to the ActionDeleteReminder table through the ActionRepository base.
 */
package com.cysara.android.library.persistance.repositories.actions;

import android.content.ContentValues;

import com.cysara.android.library.model.extendedevents.ActionDeleteReminder;
import com.cysara.android.library.persistance.repositories.events.ActionRepository;

public class ActionDeleteReminderRepository extends ActionRepository<ActionDeleteReminder> {
    @Override
    protected String getTableName() {
        return "ActionDeleteReminder";
    }

    @Override
    protected void putActionSpecificValuesInArgs(ContentValues args, ActionDeleteReminder action) {
        // The reminder id is the only action-specific column.
        args.put("ReminderId", action.reminderId);
    }
}
