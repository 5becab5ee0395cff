/*
 * Marks an animal as not to be bred: a fertility event typed DO_NOT_BREED with no fields of its
 * own.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;

public class EventNotForInsemination extends FertilityEvent {
	private static final long serialVersionUID = 6826666656906380182L;

	public EventNotForInsemination(long id, int animalId, Date date, String comment,
		int originTaskId, int protocolInstanceId, int positionInProtocol) {
		super(id, animalId, EventType.DO_NOT_BREED.getId(), date, comment, originTaskId, protocolInstanceId, positionInProtocol);
	}

	public EventNotForInsemination(int animalId, int originTaskId, Date executionDate) {
		super(animalId, EventType.DO_NOT_BREED.getId(), originTaskId, executionDate);
	}

	/**
	 * An overload, not an override: the caller passes the animal's current not-for-insemination
	 * state. Example: base check true and flag true gives false.
	 */
	public boolean isAnimalValid(boolean isNotForInsiminationStatus) {
		boolean isValid = super.isAnimalValid();

		isValid = isValid && !isNotForInsiminationStatus;

		return isValid;
	}
}
