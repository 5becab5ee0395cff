/*
 * Moves an animal to a stall and, where the stall has boxes, to one of them. The type is MIGRATION
 * unless a subclass passes its own type id. Ids are serialized while Stall and Box objects are
 * transient. setStall and setBox keep the ids in step with the objects, but setStallId and
 * setBoxId change only the ids. isValid and updateAnimal both read the objects, so they must be
 * resolved first, as setEventData does through the stall repository.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Box;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.dagger.Components;

import java.util.Date;

public class EventLocationChange extends Event {
	private static final long serialVersionUID = -6416226131529133581L;

	protected int stallId;
	protected int boxId;
	
	protected transient Box box;
	protected transient Stall stall;

	public EventLocationChange(long id, int animalId, Date date, String comment, int originTaskId,
							   int protocolInstanceId, int positionInProtocol, int stallId, int boxId) {
		super(id, animalId, EventType.MIGRATION.getId(), date, comment, originTaskId, protocolInstanceId, positionInProtocol);
		this.stallId = stallId;
		this.boxId = boxId;
	}

	public EventLocationChange(long id, int animalId,
							   int eventTypeId,
							   Date date, String comment, int originTaskId,
							   int protocolInstanceId, int positionInProtocol,
							   int stallId, int boxId)
	{
		super(id, animalId, eventTypeId, date, comment, originTaskId, protocolInstanceId, positionInProtocol);
		this.stallId = stallId;
		this.boxId = boxId;
	}

	public EventLocationChange(int animalId, int eventTypeId, int originTaskId, Date executionDate) {
		super(animalId, eventTypeId, originTaskId, executionDate);
	}

	public EventLocationChange(int animalId, int originTaskId, Date executionDate) {
		super(animalId, EventType.MIGRATION.getId(), originTaskId, executionDate);
	}

	@Override
	public boolean doesUpdateAnimal() {
		return true;
	}

	@Override
	public void updateAnimal(Animal animal) {
		// The id decides whether a move happened and the objects are what get applied. With
		// stallId 0 the animal is left alone; otherwise both its stall and box are set from this
		// event's objects, including a null box.
		if (stallId != 0) {
			animal.setStall(stall);
			animal.setBox(box);
		}
	}

	@Override
	public boolean isValid()
	{
		return super.isValid() && isStallValid() && isBoxValid();
	}



	/**
	 * Subclasses return false here so that a missing stall passes isStallValid.
	 */
	public boolean isLocationMandatory() { return true; }
	
	public Stall getStall() {
		return stall;
	}
	
	public void setStall(Stall stall) {
		this.stall = stall;
		if(stall != null) { 
			this.stallId = stall.getId();
		} else {
			stallId = 0;
		}
	}

	public int getStallId() {
		return stallId;
	}
	
	public void setStallId(int stallId) {
		this.stallId = stallId;
	}
	
	/**
	 * Checks the stall object, not stallId: a non-zero stallId with no loaded Stall still fails
	 * while a location is mandatory.
	 */
	public boolean isStallValid() {
		Stall eventStall = getStall();
		
		if (eventStall == null && isLocationMandatory())
			return false;
		
		return true;
	}

	public Box getBox() {
		return box;
	}

	public void setBox(Box box) {
		this.box = box;
		
		if(box != null) { 
			this.boxId = box.getId();
		} else {
			boxId = 0;
		}
	}
	
	public int getBoxId() {
		return boxId;
	}

	public void setBoxId(int boxId) {
		this.boxId = boxId;
	}
	
	/**
	 * With no stall, any box passes. A stall with no boxes must have no box, and a stall with
	 * boxes needs one that its box list contains. Example: a stall with 3 boxes and a null box
	 * gives false.
	 */
	public boolean isBoxValid() {
		Stall stall = getStall();
		Box box;
		
		
		if (stall != null) {
			box = getBox();
				
			if (stall.getBoxCount() == 0 && box != null) 
				return false;
			
			if (stall.getBoxCount() > 0 && box == null) 
				return false;

			if (stall.getBoxCount() > 0 && stall.getBoxes().contains(box) == false)
				return false;
		}
			
		return true;
	}

	@Override
	public void setEventData(Event eventData) {
		super.setEventData(eventData);
		
		if (eventData instanceof EventLocationChange) {
			EventLocationChange eventLC = (EventLocationChange)eventData;
			// The stall is resolved from the source's id; a null lookup result goes through
			// setStall, which resets stallId to 0.
			Stall stall = Components.stall().repo().getById(eventLC.getStallId());
			setStall(stall);
			
			if (stall != null) {
				// If no box of the stall matches the source's box id, this event's previous box
				// and boxId are left in place; with no stall, the box is not touched at all.
				for(Box box : stall.getBoxes()) {
					if (box.getId() == eventLC.getBoxId()) {
						setBox(box);
					}
				}
			}
		}
	}
}
