/*
 * Rewrites local ids inside the current batch once the server has returned real ids. For each
 * action with a nonzero EntityId that creates a pen, reminder, protocol instance or animal
 * (birth), the creation DTO takes the server id. Every other batch DTO that refers to the old id
 * is then pointed at the new one. The shared DTO objects are changed directly, so the later
 * grouping and saving in APISyncFailed see the new ids.
 */
package com.cysara.android.library.api.synchronizers.failure;

import com.cysara.android.library.api.dtos.actions.ActionAssignPenDto;
import com.cysara.android.library.api.dtos.actions.ActionCancelProtocolInstanceDto;
import com.cysara.android.library.api.dtos.actions.ActionCompleteReminderDto;
import com.cysara.android.library.api.dtos.actions.ActionCreatePenDto;
import com.cysara.android.library.api.dtos.actions.ActionCreateProtocolInstanceDto;
import com.cysara.android.library.api.dtos.actions.ActionCreateReminderDto;
import com.cysara.android.library.api.dtos.actions.ActionDeleteReminderDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.dtos.actions.ActionForAnimalDto;
import com.cysara.android.library.api.dtos.actions.ActionUnassignPenDto;
import com.cysara.android.library.api.dtos.events.EventBirthDto;
import com.cysara.android.library.api.dtos.events.EventDto;
import com.cysara.android.library.api.syncing.SyncResult;

import java.util.List;
import java.util.Map;

public class NewlyCreatedActionMapper {
	List<ActionDto> orderedActions;
	Map<ActionDto, SyncResult> resultMap;
	
	public NewlyCreatedActionMapper(List<ActionDto> actions, Map<ActionDto, SyncResult> resultMap){
		orderedActions = actions;
		this.resultMap = resultMap;
	}
	
	/**
	 * Maps all saved entityId's to newly created actions (negative id's)
	 */
	public void mapSavedEntitiesToNewlyCreatedActions(){
		for (ActionDto action : orderedActions){
			SyncResult result = resultMap.get(action);
			// Results with EntityId zero leave the action and its dependents untouched.
			if (result != null && result.EntityId != 0){
				// if it was a new pen - changing orderedActions
				if (action instanceof ActionCreatePenDto){
					ActionCreatePenDto createPen = (ActionCreatePenDto)action;
					// The old id is kept before overwriting so that dependents can still be found.
					// Example: old PenId -3 and EntityId 42 make the assign and unassign DTOs with
					// -3 point to 42.
					int oldPenId = createPen.PenId;
					createPen.PenId = result.EntityId;
					// find newer Actions with this penId and change it
					for (int i = 0; i < orderedActions.size(); i++){
						ActionDto relatedAction = orderedActions.get(i);
						if (relatedAction instanceof ActionAssignPenDto && ((ActionAssignPenDto)relatedAction).PenId == oldPenId){
							((ActionAssignPenDto)relatedAction).PenId = result.EntityId;
						}
						if (relatedAction instanceof ActionUnassignPenDto && ((ActionUnassignPenDto)relatedAction).PenId == oldPenId){
							((ActionUnassignPenDto)relatedAction).PenId = result.EntityId;
						}
					}																
				}
				if (action instanceof ActionCreateReminderDto){
					ActionCreateReminderDto createReminder = (ActionCreateReminderDto)action;
					// Dependents are matched against the creating action's Id field, read after
					// ReminderId has already been set to the server id.
					createReminder.ReminderId = result.EntityId;
					for (int i = 0; i < orderedActions.size(); i++){
						ActionDto relatedAction = orderedActions.get(i);
						if (relatedAction instanceof ActionCompleteReminderDto && ((ActionCompleteReminderDto)relatedAction).ReminderId == createReminder.Id){
							((ActionCompleteReminderDto)relatedAction).ReminderId = result.EntityId;
						}
						if (relatedAction instanceof ActionDeleteReminderDto && ((ActionDeleteReminderDto)relatedAction).ReminderId == createReminder.Id){
							((ActionDeleteReminderDto)relatedAction).ReminderId = result.EntityId;
						}
					}
				}
				if (action instanceof ActionCreateProtocolInstanceDto){
					ActionCreateProtocolInstanceDto createProtocol = (ActionCreateProtocolInstanceDto)action;
					int oldProtocolInstanceId = createProtocol.ProtocolInstanceId;
					createProtocol.ProtocolInstanceId = result.EntityId;
					// Both cancel actions and events tied to the old protocol instance id are
					// moved to the new id.
					for (int i = 0; i < orderedActions.size(); i++){
						ActionDto relatedAction = orderedActions.get(i);
						if (relatedAction instanceof ActionCancelProtocolInstanceDto && ((ActionCancelProtocolInstanceDto)relatedAction).ProtocolInstanceId == oldProtocolInstanceId){
							((ActionCancelProtocolInstanceDto)relatedAction).ProtocolInstanceId = result.EntityId;
						}
						// Any event in the batch whose ProtocolInstanceId equals the old id is
						// updated, not only cancel actions.
						if (relatedAction instanceof EventDto && ((EventDto)relatedAction).ProtocolInstanceId == oldProtocolInstanceId){
							((EventDto)relatedAction).ProtocolInstanceId = result.EntityId;
						}
					}	
				}
				if (action instanceof EventBirthDto){
					EventBirthDto birth = (EventBirthDto)action;
					// The birth's AnimalId becomes the server id, and every animal action in the
					// batch with the old id follows it.
					int oldAnimalId = birth.AnimalId;
					birth.AnimalId = result.EntityId;
					for (int i = 0; i < orderedActions.size(); i++){
						ActionDto relatedAction = orderedActions.get(i);
						if (relatedAction instanceof ActionForAnimalDto && ((ActionForAnimalDto)relatedAction).AnimalId == oldAnimalId){
							((ActionForAnimalDto)relatedAction).AnimalId = result.EntityId;
						}
					}
				}
				
			}
		}
	}
}
