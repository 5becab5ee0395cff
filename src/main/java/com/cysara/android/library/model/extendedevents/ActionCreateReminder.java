/*
 * Action recording a reminder creation, tagged with the reminder-creation type ID and carrying the
 * reminder's ID, date, text and public flag.
 */
package com.cysara.android.library.model.extendedevents;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.model.staticresources.ActionType;

import java.util.Date;

public class ActionCreateReminder extends Action {
    /**
     * Transient, so Java serialization and serializers that honor the modifier leave it out; it
     * stays null until setReminder runs.
     */
    public transient Reminder reminder;
    public int reminderId;
    public Date date;
    public String text;
    public boolean isPublic;

    public ActionCreateReminder(long id, int reminderId, Date date, String text, boolean isPublic) {
        super(id, ActionType.REMINDER_CREATION.getId());
        this.reminderId = reminderId;
        this.date = date;
        this.text = text;
        this.isPublic = isPublic;
    }

    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
    }

    public int getReminderId() {
        return reminderId;
    }

    public String getText() {
        return text;
    }

    public boolean isPublic() {
        return isPublic;
    }
}
