/*
 * Groups related actions. Every action offers every other action to its own action mapper, and
 * each action it accepts is attached to it and dropped from the returned list of main actions.
 */
package com.cysara.android.library.api.synchronizers.failure;

import com.cysara.android.library.api.dtos.actions.ActionDto;

import java.util.ArrayList;
import java.util.List;

public class ActionMapper {
	List<ActionDto> actions;
	
	public ActionMapper(List<ActionDto> actions){
		this.actions = actions;
	}
	
	/**
	 * Compares all ordered pairs, so the work grows with the square of the batch size. An action
	 * related to two masters is attached to both but removed once. A master that was itself
	 * attached elsewhere still absorbs its own related actions. Example: for [A, B] where A
	 * accepts B, the result is [A].
	 */
	public List<ActionDto> mapRelatedActions(){
		List<ActionDto> result = new ArrayList<ActionDto>(actions);
		
		for (int i = 0; i < actions.size(); i++){
			ActionDto master = actions.get(i);
			for (int j = 0; j < actions.size(); j++){
				if (i != j){
					ActionDto slave = actions.get(j);					
					if (master.getActionMapper().isActionRelated(slave)){
						master.getActionMapper().addActionIfRelated(slave);
						result.remove(slave);
					}
				}
			}
		}		
		return result;
	}
}
