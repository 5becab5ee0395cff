package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class AbortionViewModel extends EventViewModel {
	private String dcc;
	private String startNewLactation;
	
	@Override
	public EventType getType() {
		return EventType.ABORTION;
	}
	
	/**
	 * Columns 5 to 8 are read by index in fromCursor. The insemination date comes from the
	 * pregnancy check's linked insemination, or else from the latest insemination before the
	 * abortion. The joins keep only checks and inseminations dated before the abortion, so an
	 * abortion is returned even when neither a pregnancy check nor an insemination precedes it.
	 */
	@Override
	protected String getQuery() {
		String query =
				"SELECT " +
						"ea.Id" +
						",ea.EventsId" +
						",ea.AnimalId" +
						",ea.Comment" +
						",ea.DATE AS AbortionDate" +
						",ea.StartNewLactation " +
						",MAX(ep.DATE) AS PregnancyCheckDate" +
						",COALESCE(ei.DATE, MAX(ei2.DATE) ) AS InseminationDate" +
						",fs.PregCheckOffset " +
						"FROM EventAbortion ea " +
						"LEFT JOIN EventPregnancyCheck ep ON ea.AnimalId = ep.AnimalId AND ea.DATE > ep.DATE " +
						"LEFT JOIN EventInsemination ei ON ep.InseminationId = ei.Id " +
						"LEFT JOIN EventInsemination ei2 ON ea.AnimalId = ei2.AnimalId AND ea.DATE > ei2.DATE " +
						"LEFT JOIN FarmSettings fs " +
						"WHERE " +
						"ea.AnimalId = ? " +
						"GROUP BY ea.DATE;";
		
		return query;
	}
	
	@Override
	protected void fromCursor(Cursor c) {
		super.fromCursor(c);
		// Any positive flag counts as started, and 0 or null counts as not started.
		if (c.getInt(5) > 0) {
			startNewLactation = "Started";
		}
		else {
			startNewLactation = "Not started";
		}
		
		Date lastPregnancyCheckBeforeAbortion = GeneralUtilClass.fromTimestamp(c.getLong(6));
		Date inseminationDateBeforeAbortion = GeneralUtilClass.fromTimestamp(c.getLong(7));
		// getDCC treats dates not after the epoch as absent, and an offset of 0 or less disables
		// the pregnancy-check path.
		int pregnancyCheckOffset = c.getInt(8);
		
		dcc = getDCC(inseminationDateBeforeAbortion, lastPregnancyCheckBeforeAbortion, pregnancyCheckOffset);
	}
	
	@Override
	protected EventViewModel getInstance() {
		return new AbortionViewModel();
	}
	
	public String getDcc() {
		return dcc;
	}
	
	public String getStartNewLactation() {
		return startNewLactation;
	}
	
	// Days carried calf: from the insemination, or else from the pregnancy check plus the farm's offset
	private String getDCC(Date inseminationDateBeforeAbortion, Date lastPregnancyCheckBeforeAbortion, int pregnancyCheckOffset) {
		// Insemination wins over the pregnancy check even when an offset is set. Example:
		// insemination 10 days before the abortion gives "10". With no insemination, a check 30
		// days before and an offset of 35 give "65". Neither gives null.
		String s;
		
		if (inseminationDateBeforeAbortion.after(new Date(0))) {
			int dayDiff = (int) GeneralUtilClass.dateDiff(GeneralUtilClass.getDateWithoutTime(inseminationDateBeforeAbortion),
					date,
					java.util.Calendar.DAY_OF_MONTH);
			s = Integer.toString(dayDiff);
		}
		else if (lastPregnancyCheckBeforeAbortion.after(new Date(0)) && pregnancyCheckOffset > 0) {
			int dayDiff = (int) GeneralUtilClass.dateDiff(GeneralUtilClass.getDateWithoutTime(lastPregnancyCheckBeforeAbortion),
					date,
					java.util.Calendar.DAY_OF_MONTH);
			
			s = Integer.toString(dayDiff + pregnancyCheckOffset);
		}
		else {
			s = null;
		}
		
		return s;
	}
}
