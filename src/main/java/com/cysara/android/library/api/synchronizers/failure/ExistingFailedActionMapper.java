/*
 * Carries server ids assigned in this sync into failed actions that were saved by earlier syncs.
 * For each batch action with a nonzero EntityId, the creation type decides which saved actions are
 * checked. Pen creation rewrites pen assign and unassign actions, reminder creation rewrites
 * complete and delete actions, protocol creation rewrites a cancel action, and a birth rewrites
 * animal actions. Each changed action is saved back at once. Matching uses the local ids still
 * present on the batch DTOs.
 */
package com.cysara.android.library.api.synchronizers.failure;

import com.cysara.android.library.api.dtos.actions.ActionCreatePenDto;
import com.cysara.android.library.api.dtos.actions.ActionCreateProtocolInstanceDto;
import com.cysara.android.library.api.dtos.actions.ActionCreateReminderDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.dtos.events.EventBirthDto;
import com.cysara.android.library.api.syncing.SyncResult;
import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.model.extendedevents.ActionAssignPen;
import com.cysara.android.library.model.extendedevents.ActionCancelProtocolInstance;
import com.cysara.android.library.model.extendedevents.ActionCompleteReminder;
import com.cysara.android.library.model.extendedevents.ActionDeleteReminder;
import com.cysara.android.library.model.extendedevents.ActionForAnimal;
import com.cysara.android.library.model.extendedevents.ActionUnassignPen;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;
import java.util.Map;

public class ExistingFailedActionMapper {
	List<ActionDto> orderedActions;
	Map<ActionDto, SyncResult> resultMap;
	
	public ExistingFailedActionMapper(List<ActionDto> actions, Map<ActionDto, SyncResult> resultMap){
		orderedActions = actions;
		this.resultMap = resultMap;
	}
	
	public void mapSavedEntitiesToExistingActions(){
		// All saved failed actions are loaded once before the loop, so every batch action checks
		// the same objects. A change made to an object here is visible to the checks for later
		// batch actions.
		List<Action> data = Repository.getReadRepositories().readFailedSyncData().getObjects();
		for (ActionDto action : orderedActions){
			SyncResult result = resultMap.get(action);
			// An EntityId of zero means the server gave no new id, so nothing is rewritten for
			// that action.
			if (result != null && result.EntityId != 0){
				// if it was a new pen - changing saved failed actions
				if (action instanceof ActionCreatePenDto){
					// Example: a pen created locally as PenId -3 and given id 42 by the server
					// turns every saved assign or unassign action with PenId -3 into PenId 42.
					ActionCreatePenDto createPen = (ActionCreatePenDto)action;
					// find newer Actions with this penId and change it
					for (Action relatedAction : data){
						// Every saved assign or unassign action matching this PenId is
						// rewritten and saved.
						if (relatedAction instanceof ActionAssignPen && ((ActionAssignPen)relatedAction).getPenId() == createPen.PenId){
							((ActionAssignPen)relatedAction).setPenId(result.EntityId);
							Repository.getWriteRepositories().writeFailedSyncData().saveObject(relatedAction);
						}
						if (relatedAction instanceof ActionUnassignPen && ((ActionUnassignPen)relatedAction).getPenId() == createPen.PenId){
							((ActionUnassignPen)relatedAction).setPenId(result.EntityId);
							Repository.getWriteRepositories().writeFailedSyncData().saveObject(relatedAction);
						}
					}																
				}
				if (action instanceof ActionCreateReminderDto){
					// Matching uses the reminder's local ReminderId, which still holds the
					// pre-sync value at this point.
					ActionCreateReminderDto createReminder = (ActionCreateReminderDto)action;
					for (Action relatedAction : data){
						// Every saved complete or delete reminder action matching this
						// ReminderId is rewritten and saved.
						if (relatedAction instanceof ActionCompleteReminder && ((ActionCompleteReminder)relatedAction).getReminderId() == createReminder.ReminderId){
							((ActionCompleteReminder)relatedAction).setReminderId(result.EntityId);
							Repository.getWriteRepositories().writeFailedSyncData().saveObject(relatedAction);
						}
						if (relatedAction instanceof ActionDeleteReminder && ((ActionDeleteReminder)relatedAction).getReminderId() == createReminder.ReminderId){
							((ActionDeleteReminder)relatedAction).setReminderId(result.EntityId);
							Repository.getWriteRepositories().writeFailedSyncData().saveObject(relatedAction);
						}
					}
				}
				if (action instanceof ActionCreateProtocolInstanceDto){
					ActionCreateProtocolInstanceDto createProtocol = (ActionCreateProtocolInstanceDto)action;
					for (Action relatedAction : data){
						// Because of the break, only the first saved cancel action with this
						// protocol instance id is rewritten and saved.
						if (relatedAction instanceof ActionCancelProtocolInstance && ((ActionCancelProtocolInstance)relatedAction).getProtocolInstanceId() == createProtocol.ProtocolInstanceId){
							((ActionCancelProtocolInstance)relatedAction).setProtocolInstanceId(result.EntityId);
							Repository.getWriteRepositories().writeFailedSyncData().saveObject(relatedAction);
							break;
						}
					}	
				}
				if (action instanceof EventBirthDto){
					// A birth result's EntityId becomes the animal id for saved actions that
					// referenced the birth's local AnimalId.
					EventBirthDto birth = (EventBirthDto)action;
					for (Action relatedAction : data){
						// Unlike the protocol case, there is no break here, so every saved animal
						// action with this AnimalId is rewritten and saved.
						if (relatedAction instanceof ActionForAnimal && ((ActionForAnimal)relatedAction).getAnimalId() == birth.AnimalId){
							((ActionForAnimal)relatedAction).setAnimalId(result.EntityId);
							Repository.getWriteRepositories().writeFailedSyncData().saveObject(relatedAction);
						}
					}
				}
				
			}
		}
	}
}
