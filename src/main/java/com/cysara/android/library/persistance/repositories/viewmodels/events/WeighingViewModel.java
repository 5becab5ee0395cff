/*
 * Turns each row of an animal's weighing events, joined to that animal's birth date, into display
 * strings for weight, height, body score and age at the weighing. getQuery binds the animal id as
 * its only parameter. fromCursor lets the base class read the shared leading columns, then reads
 * the rest by position.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.AnimalInfo;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;

public class WeighingViewModel extends EventViewModel
{
	private String age;
	private String weight;
	private String height;
	private String BCS;

	@Override
	public EventType getType()
	{
		return EventType.WEIGHING;
	}

	@Override
	protected EventViewModel getInstance()
	{
		return new WeighingViewModel();
	}

	@Override
	protected String getQuery()
	{
		return "SELECT ew.Id, ew.EventsId, ew.AnimalId, ew.Comment, ew.Date, ew.Weight, ew.Height, ew.BCS, a.BirthDate, ew.Date FROM EventWeighing ew LEFT JOIN Animals a ON ew.AnimalId = a.Id WHERE ew.AnimalId = ?";
	}

	@Override
	protected void fromCursor(Cursor cursor)
	{
		super.fromCursor(cursor);
		// Columns 5 to 7 are read by their position in the SELECT list, so reordering the query's
		// columns silently shifts these values.
		weight = Float.toString(cursor.getFloat(5));
		height = Float.toString(cursor.getFloat(6));
		BCS = Float.toString(cursor.getFloat(7));
		// Age is measured from the birth date (column 8) to the weighing date, which the query
		// selects a second time as column 9.
		age = AnimalInfo.getAgeYearMonthDay(GeneralUtilClass.fromTimestamp(cursor.getLong(8)),
				GeneralUtilClass.fromTimestamp(cursor.getLong(9)));
	}

	public String getWeight()
	{
		return weight;
	}

	public String getHeight()
	{
		return height;
	}

	public String getBCS()
	{
		return BCS;
	}

	public String getAge()
	{
		return age;
	}
}
