/*
 * Holds how many tasks of one event type fall on one date. Equality and hashing use only the date
 * and the type, so two counts that differ only in their number of tasks are equal and collide in
 * hash-based collections.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;

public class EventTypeCount {
	public EventTypeCount(Date date, EventType type, int numberOfTasks) {
		this.mDate = date;
		this.mType = type;
		this.mNumberOfTasks = numberOfTasks;
	}

	/**
	 * Copies all three fields; the Date instance is shared with the source, not duplicated.
	 */
	public EventTypeCount(EventTypeCount c) {
		this.mDate = c.mDate;
		this.mType = c.mType;
		this.mNumberOfTasks = c.mNumberOfTasks;
	}

	public Date getDate() {
		return mDate;
	}

	public EventType getType() {
		return mType;
	}

	public int getNumberOfTasks() {
		return mNumberOfTasks;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mDate == null) ? 0 : mDate.hashCode());
		result = prime * result + ((mType == null) ? 0 : mType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Starts at true and each mismatch sets it to false; there is no early return, so both the
		// date and the type are always compared.
		boolean toRet = true;
		if (this == obj) toRet = true;
		else if (obj == null) toRet = false;
		else if (getClass() != obj.getClass()) toRet = false;
		else {
			EventTypeCount other = (EventTypeCount) obj;
			if (mDate == null) {
				if (other.mDate != null) toRet = false;
			} else if (!mDate.equals(other.mDate)) toRet = false;
			if (mType == null) {
				if (other.mType != null) toRet = false;
			} else if (!mType.equals(other.mType)) toRet = false;
		}
		return toRet;
	}

	private Date mDate;
	private EventType mType;
	private int mNumberOfTasks;
}
