/*
 * Creates a pen and records a matching pen-creation action inside one repository transaction.
 * create() opens a transaction only when none is active, then runs insert() and saveAction(), and
 * commits only if both succeed. It notifies the pen and action observers only when it owned the
 * transaction. Before the action is saved, saveAction() removes any failed-sync pen-creation
 * record with the same action id and points failed assign and unassign records from that record's
 * pen id to the new one. The passed pen is changed in place: insert() sets its id and active flag.
 */
package com.cysara.android.library.services;

import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.model.extendedevents.ActionAssignPen;
import com.cysara.android.library.model.extendedevents.ActionCreatePen;
import com.cysara.android.library.model.extendedevents.ActionUnassignPen;
import com.cysara.android.library.model.staticresources.ActionType;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.actions.ActionCreatePenRepository;
import com.cysara.android.library.persistance.repositories.events.ActionSubject;

import java.util.List;
import java.util.Vector;

public class CreateHoldingPenService
{
    /**
     * Action id reused for the creation action. It stays 0 with the pen-only constructor, and that
     * also skips the failed-sync cleanup in deleteFailedActions.
     */
    long actionId;
	Pen mPen;

	public CreateHoldingPenService(long id, Pen pen)
	{
		mPen = pen;
        actionId = id;
	}

    public CreateHoldingPenService(Pen pen)
    {
        mPen = pen;
    }
	
	public boolean create()
	{
		boolean success = false;
		
		// A nested call, made while an outer transaction is already open, neither commits, ends
		// the transaction nor notifies observers.
		boolean startedHere = !Repository.isInTransaction();		
		if(startedHere)
		{
			Repository.startTransaction();
		}
		
		//INITIAL INSERT INTO TABLE
		if(insert()  && saveAction())
		{
			success = true;
			if(startedHere)
			{
				Repository.commitTransaction();
			}
		}
		
		// The transaction is ended whether or not the commit ran, so a failed insert or action
		// save leaves it ended without a commit.
		if(startedHere)
		{
			Repository.endTransaction();
		}
		
		if(success && startedHere)
		{
			ObservableRepository.getPenObservable().notifyObservers();
			ActionSubject.getInstance().notifyObservers();
		}
		
		return success;
	}
	
	public boolean insert()
	{
		// The id is reset to 0 before saving and then replaced with the id the write repository
		// returns. That long is narrowed to int, and a returned 0 counts as failure.
		mPen.setId(0);
		mPen.setActive(true);
		int id = (int) Repository.
        getWriteRepositories().writePen().
        saveObject(mPen);
		mPen.setId(id);
		return id != 0;
	}

    private boolean saveAction()
    {
        ActionCreatePen penCreation =
        new ActionCreatePen
        (
                actionId,
                mPen.getId(),
                mPen.getName()
        );
        // Cleanup runs before the new action is saved, so a failed record under the same action id
        // is removed first.
        deleteFailedActions(penCreation);
        return new ActionCreatePenRepository().saveAction(penCreation);
    }

    private void deleteFailedActions(ActionCreatePen penCreation)
    {
        if(penCreation.getId() != 0)
        {
            Action data = Repository.getReadRepositories().readFailedSyncData().getActionByIdAndActionTypeId
                    (
                            penCreation.getId(),
                            ActionType.PEN_CREATION.getId()
                    );

            // Example: the failed creation record holds pen id 5 and the new insert returned 12.
            // Every failed assign or unassign record that points at pen 5 is rewritten to 12 and
            // saved again.
            if(data != null && data instanceof ActionCreatePen)
            {
                int oldPenId = ((ActionCreatePen) data).penId;
                int newPenId = penCreation.penId;

                Repository.getWriteRepositories().writeFailedSyncData().
                        deleteObject(penCreation.getId(), ActionType.PEN_CREATION.getId());

                List<Integer> secondaryActions = new Vector<>(2);
                secondaryActions.add(ActionType.PEN_ASSIGNMENT.getId());
                secondaryActions.add(ActionType.PEN_UNASSIGNMENT.getId());
                List<Action> actionDatas = Repository.getReadRepositories().readFailedSyncData().getActionByActionTypeIds(secondaryActions);
                for(Action actionData : actionDatas)
                {
                    if(actionData instanceof ActionAssignPen)
                    {
                        ActionAssignPen assignPenData = (ActionAssignPen) actionData;
                        if(assignPenData.penId == oldPenId)
                        {
                            assignPenData.penId = newPenId;
                            Repository.getWriteRepositories().writeFailedSyncData().saveObject(assignPenData);
                        }
                    }
                    else if(actionData instanceof ActionUnassignPen)
                    {
                        ActionUnassignPen unassignPenData = (ActionUnassignPen) actionData;
                        if(unassignPenData.penId == oldPenId)
                        {
                            unassignPenData.penId = newPenId;
                            Repository.getWriteRepositories().writeFailedSyncData().saveObject(unassignPenData);
                        }
                    }
                }
            }
        }
    }
}
