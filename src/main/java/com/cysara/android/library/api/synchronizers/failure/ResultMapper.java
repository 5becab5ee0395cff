/*
 * Pairs each uploaded action with the server result that carries the same action type and Id.
 * bindActionsAndResults scans all results for each action. It returns a map holding every action
 * as a key, with null where nothing matched.
 */
package com.cysara.android.library.api.synchronizers.failure;

import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.syncing.SyncResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultMapper {
	List<ActionDto> orderedActions;
	List<SyncResult> results;
	
	public ResultMapper(List<ActionDto> actions, List<SyncResult> results){
		orderedActions = actions;
		this.results = results;
	}
	
	/**
	 * pair orderedActions with results
	 */
	public Map<ActionDto, SyncResult> bindActionsAndResults(){
		// binding actions with results
		HashMap<ActionDto, SyncResult> resultMap = new HashMap<ActionDto, SyncResult>(results.size());
		for (int k = 0; k < orderedActions.size(); k++){
			ActionDto actionDto = orderedActions.get(k);
			SyncResult result = null;
			for (int i = 0; i < results.size(); i++){
				SyncResult listResult = results.get(i);
				// When several results match one action, the last matching one in the list wins.
				if ((listResult.ActionTypeId == actionDto.ActionTypeId) 
						&& (listResult.Id == actionDto.getId())){
					result = listResult;
				}
			}
			// Unmatched actions are still stored, with a null value, which APISyncFailed treats
			// the same as a failure.
			resultMap.put(actionDto, result);
		}	
		return resultMap;
	}
}
