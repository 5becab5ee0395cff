/*
 * Action typed as REMINDER_DELETION that points at a reminder by id, with an optional transient
 * Reminder object. It mirrors the completion action, but with a different type id, and carries no
 * animal.
 */
package com.cysara.android.library.model.extendedevents;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.model.staticresources.ActionType;

public class ActionDeleteReminder extends Action {
    public transient Reminder reminder;
    public int reminderId;

    public ActionDeleteReminder(long id, int reminderId) {
        super(id, ActionType.REMINDER_DELETION.getId());
        this.reminderId = reminderId;
    }

    public Reminder getReminder() {
        return reminder;
    }

    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
    }

    public int getReminderId() {
        return reminderId;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }
}
