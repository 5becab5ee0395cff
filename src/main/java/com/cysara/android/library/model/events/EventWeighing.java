/*
 * Records a weighing of one animal with weight, height and body condition score. isValid requires
 * the base checks plus the three range checks, which are also public so each field can be checked
 * alone. setEventData copies the three measures from another weighing after the base copy.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;

public class EventWeighing extends Event {

	public EventWeighing(long serverId, int animalId, Date date, String description, int originTaskId, int protocolInstanceId, int positionInProtocol, float weight,
			float height, float BCS) {
		super(serverId, animalId, EventType.WEIGHING.getId(), date, description, originTaskId, protocolInstanceId, positionInProtocol);
		this.weight = weight;
		this.height = height;
		this.BCS = BCS;
	}

	/**
	 * Leaves weight at 0, so isWeightValid fails until a positive weight is set.
	 */
	public EventWeighing(int animalId, int originTaskId, Date date) {
		super(animalId, EventType.WEIGHING.getId(), originTaskId, date);
	}

	@Override
	public boolean isValid() {
		return super.isValid() && isWeightValid() && isHeightValid() && isBCSValid();
	}

	public boolean isWeightValid() {
		return weight > 0;
	}

	public boolean isHeightValid() {
		// Height 0 passes, unlike weight, which must be strictly positive.
		return height >= 0;
	}

	public boolean isBCSValid() {
		// Inclusive range 0 to 5, so 5.0 passes and 5.5 fails.
		return BCS >= 0 && BCS <= 5;
	}

	public float getWeight() {
		return this.weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

	public float getHeight() {
		return this.height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public float getBCS() {
		return this.BCS;
	}

	public void setBCS(float BCS) {
		this.BCS = BCS;
	}

	@Override
	public void setEventData(Event eventWithData) {
		super.setEventData(eventWithData);
		// The measures are copied only from another weighing; other event types get just the base
		// copy.
		if (eventWithData instanceof EventWeighing) {
			EventWeighing weighingData = (EventWeighing) eventWithData;
			this.weight = weighingData.getWeight();
			this.height = weighingData.getHeight();
			this.BCS = weighingData.getBCS();
		}
	}

	public float weight;
	public float height;
	public float BCS;

	private static final long serialVersionUID = 6270591310520030379L;
}
