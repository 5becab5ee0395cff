/*
 * Records a hoof check for one animal: the check's reason and result ids, whether it was only a
 * check, a list of remark ids, the worker id and a list of hoof treatment items. The full
 * constructor fixes the event type to HOOF_CHECK and stores its arguments as given. The short
 * constructor starts with empty lists and routine-trim reason and result ids. addHoofCheckItem
 * refuses a second item with an already present material id. setEventData pulls another hoof
 * check's data into this one, sharing its item objects.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.Worker;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.HoofCheckReason;
import com.cysara.android.library.model.staticresources.HoofCheckResult;

import java.util.Date;
import java.util.List;
import java.util.Vector;

public class EventHoofCheck extends Event implements IEventWithWorker {
	private static final long serialVersionUID = 5555552764248929205L;
	int workerId;
	boolean isHoofCheckOnly;
	int hoofCheckReasonId;
	int hoofCheckResultId;
	
	/**
	 * The full constructor always starts this list empty, so treatment items must be added after
	 * construction.
	 */
	List<EventHoofCheckItem> hoofCheckItems;
	List<Integer> hoofCheckRemarkIds;

	/**
	 * Not serialized: after deserialization this is null until setWorker is called, while workerId
	 * is kept.
	 */
	transient Worker worker;

	public EventHoofCheck(long id, int animalId,
						  Date date, String comment, int originTaskId, int protocolInstanceId, int positionInProtocol,
						  boolean isHoofCheckOnly, int hoofCheckReasonId, int hoofCheckResultId, List<Integer> hoofCheckRemarkIds,
						  int workerId) {
		
		super(id, animalId, EventType.HOOF_CHECK.getId(), date, comment, originTaskId, protocolInstanceId, positionInProtocol);
		this.isHoofCheckOnly = isHoofCheckOnly;
		this.hoofCheckReasonId = hoofCheckReasonId;
		this.hoofCheckResultId = hoofCheckResultId;
		// The remark list is stored as passed, not copied, so the caller and this event share one
		// list.
		this.hoofCheckRemarkIds = hoofCheckRemarkIds;
		this.hoofCheckItems = new Vector<>();
		this.workerId = workerId;
	}

	/**
	 * workerId stays 0 and isHoofCheckOnly false here; only reason, result and the two empty lists
	 * are set.
	 */
	public EventHoofCheck(int animalId, int originTaskId, Date executionDate) {
		super(animalId, EventType.HOOF_CHECK.getId(), originTaskId, executionDate);
		hoofCheckItems = new Vector<>();
		hoofCheckRemarkIds = new Vector<>();
		hoofCheckReasonId = HoofCheckReason.RoutineTrim.getId();
		hoofCheckResultId = HoofCheckResult.RoutineTrim.getId();
	}

	@Override
	public int getWorkerId() {
		return workerId;
	}
	
	@Override
	public void setWorkerId(int workerId) {
		this.workerId = workerId;
	}

	@Override
	public Worker getWorker() {
		return worker;
	}

	@Override
	public void setWorker(Worker worker) {
		this.worker = worker;
	}

	public List<EventHoofCheckItem> getHoofCheckItems() {
		return hoofCheckItems;
	}
	public void setHoofCheckItems(List<EventHoofCheckItem> hoofCheckItems) {
		this.hoofCheckItems = hoofCheckItems;
	}
	
	public boolean isHoofCheckOnly() {
		return isHoofCheckOnly;
	}
	public void setHoofCheckOnly(boolean isHoofCheckOnly) {
		this.isHoofCheckOnly = isHoofCheckOnly;
	}
	public int getHoofCheckReasonId() {
		return hoofCheckReasonId;
	}
	public void setHoofCheckReasonId(int hoofCheckReasonId) {
		this.hoofCheckReasonId = hoofCheckReasonId;
	}
	public int getHoofCheckResultId() {
		return hoofCheckResultId;
	}
	public void setHoofCheckResultId(int hoofCheckResultId) {
		this.hoofCheckResultId = hoofCheckResultId;
	}

	public List<Integer> getHoofCheckRemarkIds() {
		return hoofCheckRemarkIds;
	}
	public void setHoofCheckRemarkIds(List<Integer> hoofCheckRemarkIds) {
		this.hoofCheckRemarkIds = hoofCheckRemarkIds;
	}
	
	/**
	 * Linear scan that compares material ids only. It appends and returns true when no item has
	 * the same material id, otherwise it leaves the list unchanged and returns false. Example:
	 * with items for materials 5 and 7, adding a material-7 item returns false.
	 */
	public boolean addHoofCheckItem(EventHoofCheckItem item) {
		boolean shouldAdd = true;
		for(EventHoofCheckItem i : hoofCheckItems) {
			if(i.getMaterialId() == item.getMaterialId()) {
				shouldAdd = false;
				break;
			}
		}
		if(shouldAdd) {
			hoofCheckItems.add(item);
		}

		return shouldAdd;
	}

	/**
	 * Clears the list in place, so a list obtained earlier from getHoofCheckItems is emptied too.
	 */
	public void removeAllHoofCheckItem() {
		hoofCheckItems.clear();
	}
	
	@Override
	public void setEventData(Event eventWithData) {
		// Base event fields are copied first; the hoof-check fields follow only when the source is
		// itself a hoof check.
		super.setEventData(eventWithData);
		if(eventWithData instanceof EventHoofCheck) {
			EventHoofCheck hc = (EventHoofCheck)eventWithData;
			setHoofCheckOnly(hc.isHoofCheckOnly);
			setHoofCheckReasonId(hc.hoofCheckReasonId);
			setHoofCheckResultId(hc.hoofCheckResultId);
			// The old remark list is cleared in place before being replaced by a fresh Vector copy
			// of the source's list, or by null when the source has none.
			hoofCheckRemarkIds.clear();
			setHoofCheckRemarkIds(hc.getHoofCheckRemarkIds() == null ? null : new Vector<Integer>(hc.getHoofCheckRemarkIds()));
			// Refilled with the source's item objects themselves, so a later edit to an item shows
			// in both events.
			hoofCheckItems.clear();
			hoofCheckItems.addAll(hc.getHoofCheckItems());
			// Only the id is taken; the transient worker object of this event is left as it was.
			this.workerId = hc.getWorkerId();
		}
	}
}
