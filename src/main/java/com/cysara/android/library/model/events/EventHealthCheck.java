/*
 * Groups health-check items for one animal into a single HEALTH_CHECK event. Items are added
 * without duplicates, validated as a whole together with the base event, and replaced wholesale
 * when data is copied from another health check.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;
import java.util.List;
import java.util.Vector;

public class EventHealthCheck extends Event {

	private static final long serialVersionUID = 7884386582100878481L;
	private boolean healthCheckOnly;
	/**
	 * Vector-backed list; getHealthCheckItems hands out this same list, so callers can change it
	 * directly.
	 */
	private List<EventHealthCheckItem> healthCheckItems = new Vector<EventHealthCheckItem>();

	public EventHealthCheck(int animalId, int originTaskId, Date eventDate) {
		super(animalId, EventType.HEALTH_CHECK.getId(), originTaskId, eventDate);
	}

	public EventHealthCheck(long uniqueId, int animalId, Date eventDate, String note,
			int originTaskId, int protocolInstanceId, int positionInProtocol,
			boolean healthCheckOnly) {
		super(uniqueId, animalId, EventType.HEALTH_CHECK.getId(), eventDate, note,
				originTaskId, protocolInstanceId, positionInProtocol);
		this.healthCheckOnly = healthCheckOnly;
	}

	@Override
	public boolean isValid() {
		return super.isValid() && isValidItems();
	}

	public boolean isHealthCheckOnly() {
		return healthCheckOnly;
	}

	public void setHealthCheckOnly(boolean isHealthCheckOnly) {
		this.healthCheckOnly = isHealthCheckOnly;
	}

	public List<EventHealthCheckItem> getHealthCheckItems() {
		return healthCheckItems;
	}

	/**
	 * Rejects an item whose diagnosis, treatment and material ids all match an existing one,
	 * returning false; an item differing in any of the three ids is accepted.
	 */
	public boolean addHealthCheckItem(EventHealthCheckItem hcItem) {
		for (EventHealthCheckItem item : healthCheckItems) {
			if (item.getDiagnosisId() == hcItem.getDiagnosisId()
					&& item.getTreatmentId() == hcItem.getTreatmentId()
					&& item.getMaterialId() == hcItem.getMaterialId()) {
				return false;
			}
		}
		healthCheckItems.add(hcItem);
		return true;
	}

	public void removeAllHealthCheckItem() {
		healthCheckItems.clear();
	}

	private boolean isValidItems() {
		for (EventHealthCheckItem item : this.healthCheckItems) {
			if (item.isValid() == false) {
				return false;
			}
		}
		// A health-check-only event may have no items; otherwise at least one is required, e.g.
		// healthCheckOnly false with an empty list is invalid.
		if (!isHealthCheckOnly() && healthCheckItems.size() == 0) {
			return false;
		}
		return true;
	}

	@Override
	public void setEventData(Event eventWithData) {
		super.setEventData(eventWithData);
		if (eventWithData instanceof EventHealthCheck) {
			EventHealthCheck hc = (EventHealthCheck) eventWithData;
			this.setHealthCheckOnly(hc.isHealthCheckOnly());
			// Clears first so the source's items replace, not append to, the current ones; the
			// item objects themselves are shared.
			healthCheckItems.clear();
			healthCheckItems.addAll(hc.getHealthCheckItems());
		}
	}
}
