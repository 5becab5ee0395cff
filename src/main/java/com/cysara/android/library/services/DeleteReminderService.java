/*
 * Deletes a reminder and records a reminder-deletion action. executeImpl runs deleteEntity and
 * then saveAction, stopping if the deletion fails. With an action id, the stored reminder is
 * reloaded by id and that copy is deleted, so a reminder already gone yields false. Without an
 * action id, the given object is deleted directly. Reminder and action observers are both
 * notified.
 */
package com.cysara.android.library.services;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.model.extendedevents.ActionDeleteReminder;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.new_db.persistance.dagger.reminders.DaggerReminderComponent;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IFullRepository;
import com.cysara.android.library.persistance.repositories.actions.ActionDeleteReminderRepository;
import com.cysara.android.library.persistance.repositories.events.ActionSubject;

public class DeleteReminderService extends AbstractService
{
    long mActionId;

    Reminder mReminder;
    IFullRepository<Reminder> _repository;

    public DeleteReminderService(Reminder reminder)
    {
        mReminder = reminder;
        _repository = DaggerReminderComponent.builder().build().repo();
    }

    public DeleteReminderService(long id, Reminder reminder)
    {
        this(reminder);
        mActionId = id;
    }

    private boolean deleteEntity()
    {
        boolean result;

        // A non-zero action id switches to deleting the stored copy found by the reminder's id
        // instead of the passed object.
        if(mActionId != 0)
        {
            Reminder oldReminder = _repository.getById(mReminder.getId());
            result = oldReminder != null && _repository.deleteObject(oldReminder);
        }
        else
        {
            result = _repository.deleteObject(mReminder);
        }

        return result;
    }

    private boolean saveAction()
    {
        ActionDeleteReminder event = new ActionDeleteReminder
        (
                mActionId,
                mReminder.getId()
        );

        // Any failed-sync deletion record under this action id is removed before the new action is
        // saved, including when the id is 0.
        Repository.getWriteRepositories().writeFailedSyncData().
                deleteObject(mActionId, ActionType.REMINDER_DELETION.getId());

        return new ActionDeleteReminderRepository().saveAction(event);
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
        return deleteEntity() && saveAction();
    }
}
