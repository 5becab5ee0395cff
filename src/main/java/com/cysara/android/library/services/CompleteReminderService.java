/*
 * Marks a reminder as completed. It saves the reminder through a repository built by a Dagger
 * component, then records a completion action and clears any failed-sync record for the same
 * action. Both steps run in the base class's transaction. On success it notifies the reminder and
 * action observers.
 */
package com.cysara.android.library.services;

import com.cysara.android.library.model.Reminder;
import com.cysara.android.library.model.extendedevents.ActionCreateReminder;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.new_db.persistance.dagger.reminders.DaggerReminderComponent;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.IEntityRepository;
import com.cysara.android.library.persistance.repositories.actions.ActionCompleteReminderRepository;
import com.cysara.android.library.persistance.repositories.events.ActionSubject;

public class CompleteReminderService extends AbstractService
{
	IEntityRepository<Reminder> _repository;
	long mActionId;
	Reminder mReminder;

	public CompleteReminderService(Reminder reminder)
	{
		super();
		mReminder = reminder;
		this._repository = DaggerReminderComponent.builder().build().repo();
	}

	public CompleteReminderService(long actionId, Reminder reminder)
	{
		this(reminder);
		this.mActionId = actionId;
	}

	private boolean saveEntity()
	{
		boolean saved = true;
		// With a non-zero action id, the stored reminder with the same id is loaded and saved
		// again instead of the passed one. A missing or invalid stored reminder fails the service.
		if (mActionId != 0)
		{
			Reminder oldReminder = _repository.getById(mReminder.getId());
			// A save result of 0 counts as failure.
			if (oldReminder == null || !oldReminder.isValid() || _repository.saveObject(oldReminder) == 0)
			{
				saved = false;
			}
		} else
		{
			if (!mReminder.isValid() || _repository.saveObject(mReminder) == 0)
			{
				saved = false;
			}
		}
		return saved;
	}

	private boolean saveAction()
	{
		// The action is built from the passed reminder's fields, even on the branch that saved the
		// stored copy.
		ActionCreateReminder reminderCompletion = new ActionCreateReminder(mActionId, mReminder.getId(), mReminder.getDate(), mReminder.getText(), mReminder.isPublic());
		// Drops any earlier failed-sync copy of this completion, keyed by action id and completion
		// type.
		Repository.getWriteRepositories().writeFailedSyncData().deleteObject(mActionId, ActionType.REMINDER_COMPLETION.getId());
		return new ActionCompleteReminderRepository().saveAction(reminderCompletion);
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
}
