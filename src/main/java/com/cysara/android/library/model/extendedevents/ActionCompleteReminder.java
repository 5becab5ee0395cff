/*
 * Action typed as REMINDER_COMPLETION that points at a reminder by id, with an optional transient
 * Reminder object. Unlike the pen and protocol actions, it extends Action directly and carries no
 * animal.
 */
package com.cysara.android.library.model.extendedevents;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.model.staticresources.ActionType;

public class ActionCompleteReminder extends Action {
    public transient Reminder reminder;
    public int reminderId;

    public ActionCompleteReminder(long id, int reminderId) {
        super(id, ActionType.REMINDER_COMPLETION.getId());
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
