/*
 * Cancels one protocol run for one animal. It deletes the run's scheduled tasks, then saves a
 * cancellation action, all inside the base class's transaction. On success it notifies the
 * instance, task and action observers.
 */
package com.cysara.android.library.services;

import com.cysara.android.library.model.ScheduledTask;
import com.cysara.android.library.model.extendedevents.ActionCancelProtocolInstance;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.actions.ActionCancelProtocolInstanceRepository;
import com.cysara.android.library.persistance.repositories.events.ActionSubject;

import java.util.List;

public class CancelAnimalRunService extends AbstractService
{
	/**
	 * Stays 0 when the two-argument constructor is used. That 0 is passed on to the action and to
	 * the failed-sync delete.
	 */
	long actionId = 0;
	int animalid = 0;
	int instanceid = 0;

	public CancelAnimalRunService(int animalid, int instanceid)
	{
		super();
		this.animalid = animalid;
		this.instanceid = instanceid;
	}

	public CancelAnimalRunService(long actionId, int animalid, int instanceid)
	{
		this(animalid, instanceid);
		this.actionId = actionId;
	}

	private boolean deleteActiveTasks()
	{
		// Looks up every scheduled task that belongs to this instance and animal.
		List<ScheduledTask> tasks = Repository.getReadRepositories().readScheduledTask().getByInstanceIdAndAnimalId(instanceid, animalid);
		boolean isValid = true;
		for (ScheduledTask task : tasks)
		{
			// Once one delete fails, the short-circuit skips the delete calls for the remaining
			// tasks. The method then returns false, so the base class does not commit.
			if (!isValid || !Repository.getWriteRepositories().writeScheduledTask().deleteTask(task))
			{
				isValid = false;
			}
		}
		return isValid;
	}

	private boolean saveAction()
	{
		ActionCancelProtocolInstance protocolRunCancellation = new ActionCancelProtocolInstance(actionId,
				animalid,
				instanceid);
		// Clears any failed-sync record for this action id and cancellation type before the action
		// is saved again.
		Repository.getWriteRepositories().writeFailedSyncData().deleteObject(actionId, ActionType.PROTOCOL_RUN_CANCELLATION.getId());
		return new ActionCancelProtocolInstanceRepository().saveAction(protocolRunCancellation);
	}

	@Override
	protected void notifyObsImpl()
	{
		ObservableRepository.getInstanceObservable().notifyObservers();
		ObservableRepository.getTaskObservable().notifyObservers();
		ActionSubject.getInstance().notifyObservers();
	}

	@Override
	protected boolean executeImpl()
	{
		// The action is saved only when every task delete succeeded.
		return deleteActiveTasks() && saveAction();
	}
}
