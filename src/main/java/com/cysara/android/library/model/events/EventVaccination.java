/*
 * Records a vaccination as a list of items, with at most one item per material id. The event is
 * valid only when the base checks pass and every item has positive material, storage unit and
 * doses per day and a non-negative quantity per dose.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;
import java.util.List;
import java.util.Vector;

public class EventVaccination extends Event {

	public EventVaccination(long serverId, int animalId, Date date, String description, int originTaskId, int protocolInstanceId, int positionInProtocol) {
		super(serverId, animalId, EventType.VACCINATION.getId(), date, description, originTaskId, protocolInstanceId, positionInProtocol);
	}

	public EventVaccination(int animalId, int originTaskId, Date date) {
		super(animalId, EventType.VACCINATION.getId(), originTaskId, date);
	}

	@Override
	public boolean isValid() {
		return super.isValid() && isValidItems();
	}

	public List<EventVaccinationItem> getVaccinationItems() {
		return this.vaccinationItems;
	}

	/**
	 * Items are compared by material id only, so an item whose material is already present is
	 * rejected with false and the list is left unchanged.
	 */
	public boolean addVaccinationItem(EventVaccinationItem vaccinationItem) {
		for (EventVaccinationItem item : this.vaccinationItems)
			if (item.getMaterialId() == vaccinationItem.getMaterialId()) return false;
		this.vaccinationItems.add(vaccinationItem);
		return true;
	}

	/**
	 * An empty item list counts as valid.
	 */
	private boolean isValidItems() {
		for (EventVaccinationItem item : this.vaccinationItems)
			if (item.getMaterialId() <= 0 || item.getQuantityPerDosage() < 0
					|| item.getStorageUnitId() <= 0 || item.getDosagesPerDay() <= 0)
				return false;
		return true;
	}

	public void removeAllVaccinationItems() {
		this.vaccinationItems.clear();
	}

	@Override
	public void setEventData(Event eventWithData) {
		super.setEventData(eventWithData);
		if (eventWithData instanceof EventVaccination) {
			EventVaccination vaccination = (EventVaccination) eventWithData;
			// Clears the list and then adds the source's items, so both events end up sharing the
			// same item objects.
			this.vaccinationItems.clear();
			this.vaccinationItems.addAll(vaccination.getVaccinationItems());
		}
	}

	private List<EventVaccinationItem> vaccinationItems = new Vector<EventVaccinationItem>();

	private static final long   serialVersionUID    = -3829159402709979606L;
}
