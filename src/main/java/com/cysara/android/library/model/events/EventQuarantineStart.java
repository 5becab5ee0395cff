/*
 * Starts quarantine as a location change typed QUARANTINE_START, where naming a stall is optional.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;

public class EventQuarantineStart extends EventLocationChange {
	private static final long serialVersionUID = -1873886429937264310L;

	public EventQuarantineStart(long id, int animalId, Date date, String comment, int originTaskId,
								int protocolInstanceId, int positionInProtocol, int stallId, int boxId) {
		super(id, animalId, EventType.QUARANTINE_START.getId(), date, comment,
				originTaskId, protocolInstanceId, positionInProtocol, stallId, boxId);
	}

	public EventQuarantineStart(int animalId, int originTaskId, Date executionDate) {
		super(animalId, EventType.QUARANTINE_START.getId(), originTaskId, executionDate);
	}

	/**
	 * The inverse of the quarantine-end check: valid only when the base animal check passes and
	 * the animal is not already in quarantine.
	 */
	public boolean isAnimalValid(boolean isInQuarantine) {
		boolean isValid = isAnimalValid();
		isValid = isValid && !isInQuarantine;
		return isValid;
	}

	/**
	 * A null stall passes isStallValid here; if a stall is given, its box must still satisfy
	 * isBoxValid.
	 */
	@Override
	public boolean isLocationMandatory() { return false; }
}
