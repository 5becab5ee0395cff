/*
 * Records an event that changes an animal's general status, extending the location-change event
 * but with location optional. The target status is stored as an id or, when unset, derived by
 * getGeneralStatusId from the attached animal's current status. Validation, updateAnimal and
 * setEventData all read the status through that getter. updateAnimal runs the parent's update
 * first and then writes the resulting status onto the animal.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.model.staticresources.GeneralStatusModel;

import java.util.Date;
import java.util.List;

public class EventGeneralStatusChange extends EventLocationChange {

	private static final long serialVersionUID = -3971328739461924774L;

	/**
	 * Full constructor for a stored event; stall and box go to the location-change parent, and a
	 * generalStatusId of 0 or less leaves the status to be derived.
	 */
	public EventGeneralStatusChange(long uniqueId, int animalId, int typeId,
			Date eventDate, String note, int originTaskId,
			int protocolInstanceId, int positionInProtocol, int stallId,
			int boxId, int generalStatusId) {
		super(uniqueId, animalId, typeId, eventDate, note, originTaskId,
				protocolInstanceId, positionInProtocol, stallId, boxId);
		this.generalStatusId = generalStatusId;
	}

	public EventGeneralStatusChange(int animalId, int eventTypeId,
			int originTaskId, Date eventDate) {
		super(animalId, eventTypeId, originTaskId, eventDate);
	}

	public EventGeneralStatusChange(int animalId, int originTaskId,
			Date eventDate) {
		super(animalId, EventType.GENERAL_STATUS_CHANGED.getId(),
				originTaskId, eventDate);
	}

	public EventGeneralStatusChange(long uniqueId, int animalId, Date eventDate,
			String note, int originTaskId, int protocolInstanceId,
			int positionInProtocol, int stallId, int boxId, int generalStatusId) {
		this(uniqueId, animalId, EventType.GENERAL_STATUS_CHANGED.getId(),
				eventDate, note, originTaskId, protocolInstanceId,
				positionInProtocol, stallId, boxId, generalStatusId);
	}

	public GeneralStatus getGeneralStatus() {
		return GeneralStatus.getGeneralStatus(this.getGeneralStatusId());
	}

	/**
	 * Null clears the id to 0, which makes getGeneralStatusId fall back to deriving a status from
	 * the animal.
	 */
	public void setGeneralStatus(GeneralStatus generalStatus) {
		if (generalStatus != null) {
			this.generalStatusId = generalStatus.getId();
		} else {
			this.generalStatusId = 0;
		}
	}
	@Override
	public boolean isLocationMandatory(){
		return false;
	}
	/**
	 * A positive explicit id wins. Otherwise, only for GENERAL_STATUS_CHANGED events with an
	 * animal attached, a male calf maps to calfMGeneralStatusId if that is positive, a female calf
	 * to HEIFER and a meat steer to BULL_MEAT. Example: id 0 and a CALF_F animal yields HEIFER's
	 * id; any other case yields 0.
	 */
	public int getGeneralStatusId() {
		if (generalStatusId > 0) {
			return generalStatusId;
		}
		if (this.getType() == EventType.GENERAL_STATUS_CHANGED) {
			if (animal != null
					&& animal.getGeneralStatus().equals(GeneralStatus.CALF_M)
					&& calfMGeneralStatusId > 0) {
				return calfMGeneralStatusId;
			}
			if (animal != null
					&& animal.getGeneralStatus().equals(GeneralStatus.CALF_F)) {
				return GeneralStatus.HEIFER.getId();
			}
			if (animal != null
					&& animal.getGeneralStatus().equals(
							GeneralStatus.STEER_MEAT)) {
				return GeneralStatus.BULL_MEAT.getId();
			}
		}
		return 0;
	}

	public void setGeneralStatusId(int generalStatusId) {
		this.generalStatusId = generalStatusId;
	}

	public int getCalfMGeneralStatusId() {
		return calfMGeneralStatusId;
	}

	public void setCalfMGeneralStatusId(int calfMGeneralStatusId) {
		this.calfMGeneralStatusId = calfMGeneralStatusId;
	}

	public int generalStatusId;
	public int calfMGeneralStatusId;

	@Override
	public boolean isValid() {
		return super.isValid() && isGeneralStatusValid();
	}

	@Override
	public boolean isAnimalValid(Animal animal) {
		if (!super.isAnimalValid(animal)) {
			return false;
		}
		if (this.getType() == EventType.DRY_OFF) {
			return true;
		}
		// Apart from DRY_OFF, only female calves, male calves and meat steers can take this event,
		// matching the statuses getGeneralStatusId derives from.
		return animal.getGeneralStatus() == GeneralStatus.CALF_F
				|| animal.getGeneralStatus() == GeneralStatus.CALF_M
				|| animal.getGeneralStatus() == GeneralStatus.STEER_MEAT;
	}

	public boolean isGeneralStatusValid() {
		if (this.getType() == EventType.DRY_OFF) {
			return true;
		}
		List<GeneralStatus> availableStatuses = GeneralStatusModel
				.getAvailableEventActions(this.animal.getGeneralStatus());

		// A single available status needs no choice; several need a positive id, explicit or
		// derived; none makes the event invalid.
		if (availableStatuses.size() == 1) {
			return true;
		} else if (availableStatuses.size() > 1) {
			if (this.getGeneralStatusId() > 0) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public boolean doesUpdateAnimal() {
		return true;
	}

	@Override
	public void updateAnimal(Animal animal) {
		super.updateAnimal(animal);
		animal.setGeneralStatus(getGeneralStatus());
	}

	@Override
	public void setEventData(Event eventData) {
		super.setEventData(eventData);
		if (eventData instanceof EventGeneralStatusChange) {
			EventGeneralStatusChange generalStatusData = (EventGeneralStatusChange) eventData;
			// Copies through the getter, so a status derived from the source's animal is stored
			// here as an explicit id.
			setGeneralStatusId(generalStatusData.getGeneralStatusId());
			setCalfMGeneralStatusId(generalStatusData
					.getCalfMGeneralStatusId());
		}
	}
}
