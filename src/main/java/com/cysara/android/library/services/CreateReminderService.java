/*
 * Saves a reminder through a repository built from the Dagger reminder component, then records a
 * reminder-creation action with the new entity id, date, text and visibility. executeImpl runs
 * saveEntity and then saveAction, and stops if the entity save returns 0. mEntityId carries the
 * saved id from the first step to the second. Before the action is saved, a failed-sync creation
 * record with the same action id is deleted. Failed completion and deletion records that pointed
 * at its reminder id are then moved to the new one. Validation combines the reminder's own check
 * with a date not earlier than today.
 */
package com.cysara.android.library.services;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.model.extendedevents.ActionCompleteReminder;
import com.cysara.android.library.model.extendedevents.ActionCreateReminder;
import com.cysara.android.library.model.extendedevents.ActionDeleteReminder;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.new_db.persistance.dagger.reminders.DaggerReminderComponent;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IEntityRepository;
import com.cysara.android.library.persistance.repositories.actions.ActionCreateReminderRepository;
import com.cysara.android.library.persistance.repositories.events.ActionSubject;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

public class CreateReminderService extends AbstractService
{
    /**
     * Set by saveEntity, where 0 means the save failed. It is narrowed to int when put into the
     * action.
     */
    long mEntityId;
    /**
     * Stays 0 with the reminder-only constructor. It is the id the creation action is saved under.
     */
    int mActionId;

    Reminder mReminder;
    IEntityRepository<Reminder> _repository;

    public CreateReminderService(Reminder reminder)
    {
        mReminder = reminder;
        // Each service instance builds its own component and repository.
        _repository = DaggerReminderComponent.builder().build().repo();
    }

    public CreateReminderService(int id, Reminder reminder)
    {
        this(reminder);
        mActionId = id;
    }

    public boolean isValid()
    {
        boolean isValid = mReminder.isValid();

        return isValid && isValidDate();
    }

    public boolean isValidTextMinimumLength()
    {
        return mReminder.isValidTextMinimumLength();
    }

    public boolean isValidTextMaximumLength()
    {
        return mReminder.isValidTextMaximumLength();
    }

    public boolean isValidDate()
    {
        // before() is strict, so a reminder dated exactly at the value getToday() returns passes,
        // while an earlier date fails.
        return mReminder.isValidDate()  && ! mReminder.getDate().before(GeneralUtilClass.getToday());
    }

    private boolean saveAction()
    {
        ActionCreateReminder action = new ActionCreateReminder
        (
                mActionId,
                (int) mEntityId,
                mReminder.getDate(),
                mReminder.getText(),
                mReminder.isPublic()
        );

        // Cleanup runs first, so the failed record under this action id is gone before the new
        // action is written.
        deleteFailedActions(action);

        return new ActionCreateReminderRepository().saveAction(action);
    }

    private void deleteFailedActions(ActionCreateReminder reminderCreation)
    {
        Action data = Repository.getReadRepositories().readFailedSyncData().getActionByIdAndActionTypeId
        (
                reminderCreation.getId(),
                ActionType.REMINDER_CREATION.getId()
        );

        // Example: the failed record holds reminder id 7 and the new entity id is 31. Each failed
        // completion or deletion record pointing at 7 is rewritten to 31 and saved.
        if(data != null && data instanceof ActionCreateReminder)
        {
            int oldReminderId = ((ActionCreateReminder) data).getReminderId();
            int newReminderId = reminderCreation.reminderId;

            Repository.getWriteRepositories().writeFailedSyncData().
            deleteObject(reminderCreation.getId(), ActionType.REMINDER_CREATION.getId());

            List<Integer> secondaryActions = new Vector<>(2);
            secondaryActions.add(ActionType.REMINDER_COMPLETION.getId());
            secondaryActions.add(ActionType.REMINDER_DELETION.getId());
            List<Action> actionDatas = Repository.getReadRepositories().readFailedSyncData().getActionByActionTypeIds(secondaryActions);
            for(Action actionData : actionDatas)
            {
                if(actionData instanceof ActionCompleteReminder)
                {
                    ActionCompleteReminder completeReminderData = (ActionCompleteReminder) actionData;
                    if(completeReminderData.getReminderId() == oldReminderId)
                    {
                        completeReminderData.setReminderId(newReminderId);
                        Repository.getWriteRepositories().writeFailedSyncData().saveObject(completeReminderData);
                    }
                }
                else if(actionData instanceof ActionDeleteReminder)
                {
                    ActionDeleteReminder deleteReminderData = (ActionDeleteReminder) actionData;
                    if(deleteReminderData.getReminderId() == oldReminderId)
                    {
                        deleteReminderData.setReminderId(newReminderId);
                        Repository.getWriteRepositories().writeFailedSyncData().saveObject(deleteReminderData);
                    }
                }
            }
        }
    }

    @Override
    protected void notifyObsImpl()
    {
        ObservableRepository.getReminderObservable().notifyObservers();
        ActionSubject.getInstance().notifyObservers();
    }

    @Override
    protected boolean executeImpl()
    {
        return saveEntity() && saveAction();
    }

    private boolean saveEntity()
    {
        mEntityId = _repository.saveObject(mReminder);

        return mEntityId != 0;
    }
}
