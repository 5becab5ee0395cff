/*
 * Wraps an animal with its scheduled tasks and holding pen ids for a vet check list, plus an
 * in-memory checked flag. The counting methods read each task's soft-recorded flag. The id, stall
 * and status getters delegate to the wrapped animal.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.vetcheck;

import com.cysara.android.library.model.Animal;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class VetCheckAnimal
{
	/**
	 * The default is a synchronized Vector. The two-argument constructor replaces it with the
	 * caller's list.
	 */
	List<BasicScheduledTask> scheduledTasks = new Vector<>();
	List<Integer> holdingPensIds = new Vector<>();
	boolean isChecked = false;
	Animal animal;
	public VetCheckAnimal()
	{

	}

	/**
	 * Stores the caller's list itself, so later changes to that list show here. Null becomes an
	 * empty list.
	 */
	public VetCheckAnimal(Animal animal, List<BasicScheduledTask> scheduledTasks)
	{
		this.animal = animal;
		this.scheduledTasks = scheduledTasks;
		if (this.scheduledTasks == null) {
			this.scheduledTasks = new ArrayList<>();
		}
	}

	public Animal getAnimal()
	{
		return animal;
	}

	/**
	 * Finds the first non-null task with a matching id and returns its flag. It returns false when
	 * no task matches.
	 */
	public boolean isTaskSoftRecorded(int taskId)
	{
		for (BasicScheduledTask task : scheduledTasks)
		{
			if(task==null)
			{
				continue;
			}
			if (task.getTaskId() == taskId)
			{
				return task.isSoftRecorded;
			}
		}
		return false;
	}

	public int getNumberOfTasks()
	{
		return scheduledTasks.size();
	}

	/**
	 * Null entries are skipped, so the count can fall below getNumberOfTasks.
	 */
	public int getNumberOfRecordedTasks()
	{
		int number = 0;
		for (BasicScheduledTask task : scheduledTasks)
		{
			if(task==null)
			{
				continue;
			}
			if (task.isSoftRecorded)
				number++;
		}
		return number;
	}

	public List<Integer> getScheduledTaskIds()
	{
		List<Integer> ids = new Vector<>();
		for (BasicScheduledTask task : scheduledTasks)
		{
			ids.add(task.getTaskId());
		}
		return ids;
	}

	public int getAnimalId()
	{
		return animal.getId();
	}

	public int getStallId()
	{
		return animal.getStallId();
	}

	public int getBoxId()
	{
		return animal.getBoxId();
	}

	public int getGeneralStatusId()
	{
		return animal.getGeneralStatus().getId();
	}

	public int getGynecologicalStatusId()
	{
		return animal.getGynecologicalStatus().getId();
	}

	public String getShortId()
	{
		return animal.getShortId();
	}

	public String getLifeNumber()
	{
		return animal.getLifeNumber();
	}

	public String getStallName()
	{
		return animal.getStall() != null ? animal.getStall().getName() : null;
	}

	public List<Integer> getHoldingPensIds()
	{
		return holdingPensIds;
	}

	/**
	 * Copies into the existing list instead of replacing it, so a list taken earlier from
	 * getHoldingPensIds sees the new ids. Passing null clears it.
	 */
	public void setHoldingPensIds(List<Integer> holdingPensIds)
	{
		this.holdingPensIds.clear();
		if (holdingPensIds != null)
		{
			this.holdingPensIds.addAll(holdingPensIds);
		}
	}

	public List<BasicScheduledTask> getScheduledTasks()
	{
		return scheduledTasks;
	}
	/**
	 * Goes by id through isTaskSoftRecorded, so when two tasks share an id, the first task's flag
	 * decides for both.
	 */
	public List<BasicScheduledTask> getRecordedTasks()
	{
		List<BasicScheduledTask> result = new ArrayList<>();
		for (BasicScheduledTask task : scheduledTasks)
		{
			if(this.isTaskSoftRecorded(task.getTaskId()))
			{
				result.add(task);
			}
		}
		return result;
	}

	public void setIsChecked(boolean isChecked)
	{
		this.isChecked = isChecked;
	}

	public boolean isChecked()
	{
		return isChecked;
	}
}
