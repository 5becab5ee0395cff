/*
 * Describes marking a reminder as completed; it extends ActionDto directly, so it carries no
 * animal id, only the reminder id.
 */
package com.cysara.android.library.api.dtos.actions;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.model.extendedevents.ActionCompleteReminder;
import com.cysara.android.library.model.staticresources.ActionType;

public class ActionCompleteReminderDto extends ActionDto {
	/**
	fields
	 */

	public int ReminderId;

	public ActionCompleteReminderDto()
	{
		super();
		// Sets the reminder-completion type; the action id and UUID keep their defaults until the
		// caller sets them.
		ActionTypeId = ActionType.REMINDER_COMPLETION.getId();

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
     * Mapper with no related actions that rebuilds an ActionCompleteReminder from this action's id
     * and ReminderId.
     */
    @Override
    public ActionMapper createActionMapper() {
        return new ActionMapper<ActionCompleteReminderDto, ActionCompleteReminder>(this) {
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedActionDto) {
                return false;
            }

            @Override
            public ActionCompleteReminder generateRebuiltActionDefaultObject() {
                return new ActionCompleteReminder(ActionCompleteReminderDto.this.getId(),
                                                  ActionCompleteReminderDto.this.ReminderId);
            }
        };
    }
}
