/*
 * Describes deleting a reminder, identified only by ReminderId, and supplies a mapper that
 * rebuilds it as an ActionDeleteReminder.
 */
package com.cysara.android.library.api.dtos.actions;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.model.extendedevents.ActionDeleteReminder;
import com.cysara.android.library.model.staticresources.ActionType;

public class ActionDeleteReminderDto extends ActionDto {
	public int ReminderId;

    public ActionDeleteReminderDto()
    {
        super();
        // Tagged as a reminder-deletion action at construction.
        ActionTypeId = ActionType.REMINDER_DELETION.getId();
    }
	
	public int getReminderId()
	{
		return this.ReminderId;
	}
	public void setReminderId(int reminderId)
	{
		this.ReminderId = reminderId;
	}

    /**
     * The mapper returns false for every candidate related action and rebuilds the model from just
     * the action id and ReminderId.
     */
    @Override
    public ActionMapper createActionMapper() {
        return new ActionMapper<ActionDeleteReminderDto, ActionDeleteReminder>(this) {
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedActionDto) {
                return false;
            }

            @Override
            public ActionDeleteReminder generateRebuiltActionDefaultObject() {
                return new ActionDeleteReminder(ActionDeleteReminderDto.this.getId(),
                        ActionDeleteReminderDto.this.ReminderId);
            }
        };
    }
}
