/*
 * Records a pregnancy check result tied to an insemination event id. isAnimalValid adds two checks
 * to the base one: the fertility model must offer this event's type for the animal's gynecological
 * status, and the general status must be heifer, dry heifer, milk or dry cow. isValid needs base
 * validity, a status id that PregnancyStatus.GetValue resolves to non-null, and a positive
 * insemination id.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.FertilityModel;
import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.model.staticresources.PregnancyStatus;

import java.util.Date;
import java.util.List;

public class EventPregnancyCheck extends Event {
	private static final long serialVersionUID = -3003444103456156169L;
	
	public int pregnancyStatusId;
	/**
	 * Stored as long although the full constructor takes an int; the short constructor leaves it
	 * 0, so isValid fails until it is set.
	 */
	public long inseminationId;
	
	public EventPregnancyCheck(long id, int animalId, Date date, String comment, int originTaskId,
							   int protocolInstanceId, int positionInProtocol,
							   int pregnancyStatusId, int inseminationId) {
		super(id, animalId, EventType.PREG_CHECK.getId(), date, comment, originTaskId, protocolInstanceId, positionInProtocol);
		this.pregnancyStatusId = pregnancyStatusId;
		this.inseminationId = inseminationId;
	}

	public EventPregnancyCheck(int animalId, int originTaskId, Date executionDate) {
		super(animalId, EventType.PREG_CHECK.getId(), originTaskId, executionDate);
	}

	@Override
	public boolean isAnimalValid(Animal animal) {
		boolean isValid = super.isAnimalValid(animal);

		if (isValid) {
			List<EventType> availableEvents =
					FertilityModel.getAvailableEventActions(animal.getGynecologicalStatus());

			// Both checks must hold: a gynecological status that allows the check with, say, a
			// general status outside the four listed still yields false.
			if (availableEvents.contains(getType())) {
				if (animal.getGeneralStatus() == GeneralStatus.HEIFER ||
					animal.getGeneralStatus() == GeneralStatus.DRY_HEIFER ||
					animal.getGeneralStatus() == GeneralStatus.MILK ||
					animal.getGeneralStatus() == GeneralStatus.DRY_COW) {
					isValid = true;
				}
				else {
					isValid = false;
				}
			}
			else {
				isValid = false;
			}
		}

		return isValid;
	}

	public boolean isPregnancyStatusValid() {
		return getPregnancyStatus() != null;
	}

	public boolean isInseminationValid() {
		return getInseminationId() > 0;
	}

	@Override
	public boolean isValid() {
		boolean isValidAnimalBase = super.isValid();
		boolean checkResultValid = isPregnancyStatusValid();
		boolean isInseminationValid = isInseminationValid();
		return isValidAnimalBase && checkResultValid && isInseminationValid;
	}

	public PregnancyStatus getPregnancyStatus() {
		return PregnancyStatus.GetValue(pregnancyStatusId);
	}
	public void setPregnancyStatus(PregnancyStatus pregnancyStatus) {
		// Reads the id from the argument, so passing null throws a NullPointerException.
		this.pregnancyStatusId = pregnancyStatus.getId();
	}

	public long getInseminationId() {
		return inseminationId;
	}
	public void setInseminationId(long inseminationId) {
		this.inseminationId = inseminationId;
	}
	public int getPregnancyStatusId() {
		return pregnancyStatusId;
	}
}
