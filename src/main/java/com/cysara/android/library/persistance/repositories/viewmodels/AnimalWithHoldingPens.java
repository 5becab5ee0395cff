/*
 * Wraps one Animal so a view can show its identity, statuses and location, together with a list of
 * pens that starts empty and is filled through addPen. Most getters pass straight through to the
 * wrapped Animal.
 */
package com.cysara.android.library.persistance.repositories.viewmodels;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.model.staticresources.GynecologicalStatus;

import java.util.ArrayList;
import java.util.List;

public class AnimalWithHoldingPens 
{
	/**
	 * Held as given; every getter reads through this reference.
	 */
	private Animal animal;
	private List<Pen> holdingPens;
	
	public AnimalWithHoldingPens(Animal animal)
	{
		this.animal = animal;
		// Starts empty, so getHoldingPens never returns null.
		holdingPens = new ArrayList<Pen>();
	}
	
	/**
	 * Appends in call order and keeps duplicates.
	 */
	public void addPen(Pen pen)
	{
		holdingPens.add(pen);
	}
	
	public int getAnimalId(){ return animal.getId(); }
	public String getLifeNumber(){ return animal.getLifeNumber(); }
	public GynecologicalStatus getGynecologicalStatus(){ return animal.getGynecologicalStatus(); }
	public GeneralStatus getGeneralStatus(){ return animal.getGeneralStatus(); }
	/**
	 * Builds "stall, box" from whichever parts have a non-zero id, so stall 0 and box 0 give "".
	 * Example: stall id 3 with box id 0 gives just the stall name.
	 */
	public String getLocation()
	{
		String location = "";
		
		if( getStallId() !=  0 )
			location += getStallName();
		
		if( getStallId() !=  0 && getBoxId() !=  0 )
			location += ", ";
		
		if( getBoxId() !=  0 )
			location += getBoxName();
		
		return location;
	}
	public String getShortId() { return animal.getShortId(); }
	
	public int getStallId(){ return animal.getStallId(); }
	public int getBoxId(){ return animal.getBoxId(); }
	
	public String getStallName(){ return animal.getStall().getName(); }
	public String getBoxName()
	{
		// Returns null when the animal has no Box object; getLocation calls this only when the box
		// id is non-zero.
		return  animal.getBox() != null ? animal.getBox().getName() :  null;
	}
	
	public Animal getAnimal(){ return animal; }
	public List<Pen> getHoldingPens(){ return holdingPens; }
}
