/*
 * Groups the per-type task counts for one date and sums them into a total. Equality and hashing
 * use only the date, so groups with different contents but the same date are equal.
 */
package com.cysara.android.library.model.events;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

public class EventTypeCountGroup {

	/**
	 * Copies each count into a new ArrayList, so changes to the copy's list leave the source group
	 * untouched; the Date is shared.
	 */
	public EventTypeCountGroup(EventTypeCountGroup g) {
		this.mDate = g.mDate;
		this.mListEventTypeCount = cloning(g.mListEventTypeCount);
	}

	public EventTypeCountGroup(Date date) {
		this.mDate = date;
		// The class has no add method, so counts are added through the list returned by
		// getListEventTypeCount.
		mListEventTypeCount = new Vector<EventTypeCount>();
	}

	public List<EventTypeCount> getListEventTypeCount() {
		return mListEventTypeCount;
	}

	/**
	 * Sums every entry's task count; an empty list gives 0.
	 */
	public int getTotalNumberOfTasks() {
		int total = 0;
		for (EventTypeCount type : mListEventTypeCount) {
			total += type.getNumberOfTasks();
		}
		return total;
	}

	public Date getDate() {
		return mDate;
	}

	private List<EventTypeCount> cloning(List<EventTypeCount> eventList) {
		List<EventTypeCount> newList = new ArrayList<EventTypeCount>(eventList.size());
		for (EventTypeCount type : eventList) {
			newList.add(new EventTypeCount(type));
		}
		return newList;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses only the date, matching equals.
		result = prime * result + ((mDate == null) ? 0 : mDate.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		boolean toRet = true;
		if (this == obj) toRet = true;
		else if (obj == null) toRet = false;
		else if (getClass() != obj.getClass()) toRet = false;
		else {
			EventTypeCountGroup other = (EventTypeCountGroup) obj;
			if (mDate == null) {
				if (other.mDate != null) toRet = false;
			} else if (!mDate.equals(other.mDate)) toRet = false;
		}
		return toRet;
	}

	private Date                mDate;
	private List<EventTypeCount> mListEventTypeCount;
}
