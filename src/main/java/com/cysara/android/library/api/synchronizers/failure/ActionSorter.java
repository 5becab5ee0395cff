/*
 * Sorts a list of action DTOs in place, oldest update time first.
 */
package com.cysara.android.library.api.synchronizers.failure;

import com.cysara.android.library.api.dtos.actions.ActionDto;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ActionSorter {
	List<ActionDto> actions;
	
	public ActionSorter(List<ActionDto> actions){
		this.actions = actions;
	}
	
	public void sort(){
		Collections.sort(actions, getComparator());
	}
	
	protected Comparator<ActionDto> getComparator(){
		return new Comparator<ActionDto>(){
			@Override
			public int compare(ActionDto lhs, ActionDto rhs) {
				// The comparison calls compareTo on the left DTO's update value, so a null value
				// there throws and every action needs one set.
				return lhs.getUpdated().compareTo(rhs.getUpdated());
			}
		};
	}
}
