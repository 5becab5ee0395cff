/*
 * Describes creating a reminder with a date, text and public flag, and supplies a mapper that
 * rebuilds it as an ActionCreateReminder model object. Like the other reminder actions, it extends
 * ActionDto directly and carries no animal id.
 */
package com.cysara.android.library.api.dtos.actions;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.model.extendedevents.ActionCreateReminder;
import com.cysara.android.library.model.staticresources.ActionType;

import java.util.Date;

public class ActionCreateReminderDto extends ActionDto {
	public int ReminderId;
	public Date Date;
    public boolean IsPublic;
	public String Text;

    public ActionCreateReminderDto()
    {
        super();
        // Tagged as a reminder-creation action; the public fields above keep their defaults (0,
        // null, false) until set.
        ActionTypeId = ActionType.REMINDER_CREATION.getId();
    }

	public int getReminderId()
	{
		return this.ReminderId;
	}
	public void setReminderId(int reminderId)
	{
		this.ReminderId = reminderId;
	}
	
	
	public Date getDate()
	{
		return this.Date;
	}
	public void setDate(Date date)
	{
		this.Date = date;
	}
	
	
	public String getText()
	{
		return this.Text;
	}
	public void setText(String text)
	{
		this.Text = text;
	}

	public boolean isPublic() {
		return IsPublic;
	}

	public void setPublic(boolean aPublic) {
		IsPublic = aPublic;
	}

    /**
     * No other action is ever treated as related. The rebuilt model takes the id, ReminderId,
     * Date, Text and IsPublic, in that order.
     */
    @Override
    public ActionMapper createActionMapper() {
        return new ActionMapper<ActionCreateReminderDto,ActionCreateReminder>(this) {
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedActionDto) {
                return false;
            }

            @Override
            public ActionCreateReminder generateRebuiltActionDefaultObject() {
                return new ActionCreateReminder(ActionCreateReminderDto.this.getId(),
                                                ActionCreateReminderDto.this.ReminderId,
                                                ActionCreateReminderDto.this.Date,
                                                ActionCreateReminderDto.this.Text,
                                                ActionCreateReminderDto.this.IsPublic);
            }
        };
    }
}
