/*
 * Shows one animal's culls with the reason and its stall and box locations before and after the
 * move. The query links each cull to its migration and to the migration before it, and the getters
 * build "stall, box" strings from the names it returns.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.CullReason;
import com.cysara.android.library.model.staticresources.EventType;

public class CullViewModel extends EventViewModel{
    private String cullReason;
	private String oldStall;
	private String oldBox;
	private String newStall;
	private String newBox;
    public EventType getType(){ return EventType.CULL; }

    @Override
	protected EventViewModel getInstance() {
		return new CullViewModel();
	}

	@Override
	protected String getQuery() {
		// Only the latest earlier migration is joined, giving one row per cull. Earlier
		// means a lower EventsId and a date not after the cull's migration.
		String query =
				"SELECT ec.Id, " +
						"ec.EventsId, " +
						"ec.AnimalId, " +
						"ec.Comment, " +
						"ec.Date, " +
						"ec.CullReasonId, " +
						"sOld.Name AS OldStall, " +
						"bOld.Name AS OldBox, " +
						"sNew.Name AS NewStall, " +
						"bNew.Name AS NewBox " +
						"FROM EventCulling ec " +
						"LEFT JOIN EventMigration emNew ON ec.EventMigrationId = emNew.Id " +
						"LEFT JOIN EventMigration emOld ON (" +
						"ec.AnimalId = emOld.AnimalId " +
						"AND ( " +
						"(emNew.EventsId > emOld.EventsId OR emOld.EventsId IS NULL) " +
						"AND " +
						"(emNew.Date >= emOld.Date OR emOld.Date IS NULL)" +
						") " +
						"AND NOT EXISTS (SELECT 1 FROM EventMigration emMid " +
						"WHERE emMid.AnimalId = ec.AnimalId " +
						"AND emMid.EventsId > emOld.EventsId " +
						"AND emMid.EventsId < emNew.EventsId " +
						"AND (emNew.Date >= emMid.Date OR emMid.Date IS NULL)) ) " +
						"LEFT JOIN Stalls sNew ON emNew.StallId = sNew.Id " +
						"LEFT JOIN Boxes bNew ON emNew.BoxId = bNew.Id " +
						"LEFT JOIN Stalls sOld ON emOld.StallId = sOld.Id " +
						"LEFT JOIN Boxes bOld ON emOld.BoxId = bOld.Id " +
						"WHERE ec.AnimalId = ? " +
						"GROUP BY ec.Id";
		return query;
	}

	/**
	 * An unknown reason id gives a null reason instead of failing.
	 */
	@Override
	protected void fromCursor(Cursor c) {
		super.fromCursor(c);
		CullReason reasonObject = CullReason.getValue(c.getInt(5));
		cullReason = reasonObject != null ? reasonObject.getName() : null;
		oldStall = c.getString(6);
		oldBox = c.getString(7);
		newStall = c.getString(8);
		newBox = c.getString(9);
	}

	/**
	 * Null and empty parts are skipped, and the comma appears only when both parts are present.
	 * Example: ("A", "") gives "A", and (null, null) gives "".
	 */
	private String getLocation(String stall, String box) {
		String location = "";

		if (stall != null && !"".equals(stall)) {
			location += stall;
		}

		if (stall != null && !"".equals(stall) && box != null && !"".equals(box)) {
			location += ", ";
		}

		if (box != null && !"".equals(box)) {
			location += box;
		}

		return location;
	}

	public String getCullReason() {
		return cullReason;
	}

	/**
	 * The old location comes from the migration joined as the previous one.
	 */
	public String getOldLocation() {
		return getLocation(oldStall, oldBox);
	}

	/**
	 * The new location comes from the migration that the cull itself refers to.
	 */
	public String getNewLocation() {
		return getLocation(newStall, newBox);
	}
}
