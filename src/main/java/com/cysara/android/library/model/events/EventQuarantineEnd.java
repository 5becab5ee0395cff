/*
 * Ends quarantine as a location change typed QUARANTINE_END, where naming a destination stall is
 * optional.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;

public class EventQuarantineEnd extends EventLocationChange {
	private static final long serialVersionUID = -8212350261043202023L;

	public EventQuarantineEnd(long id, int animalId, Date date, String comment, int originTaskId,
							  int protocolInstanceId, int positionInProtocol, int stallId, int boxId) {
		super(id, animalId, EventType.QUARANTINE_END.getId(), date, comment, originTaskId, protocolInstanceId, positionInProtocol, stallId, boxId);
	}

	public EventQuarantineEnd(int animalId, int originTaskId, Date executionDate) {
		super(animalId, EventType.QUARANTINE_END.getId(), originTaskId, executionDate);
	}

	/**
	 * An overload taking the caller's quarantine state: valid only when the base animal check
	 * passes and the animal is currently in quarantine.
	 */
	public boolean isAnimalValid(boolean isInQuarantine) {
		boolean isValid = isAnimalValid();
		isValid = isValid && isInQuarantine;
		return isValid;
	}

	/**
	 * Returning false lets isStallValid accept a null stall; the box rules in isBoxValid still
	 * apply once a stall is set.
	 */
	@Override
	public boolean isLocationMandatory() { return false; }

}
