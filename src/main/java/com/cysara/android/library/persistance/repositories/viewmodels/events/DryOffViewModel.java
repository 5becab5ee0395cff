/*
 * Shows one animal's dry-off events with the place it moved to. The query follows the dry-off
 * through its general status change to a migration and then to the stall and box names.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.EventType;

public class DryOffViewModel extends EventViewModel{
    @Override
    public EventType getType(){ return EventType.DRY_OFF; }

    @Override
	protected EventViewModel getInstance() {
		return new DryOffViewModel();
	}

	@Override
	protected String getQuery() {
		return
				"SELECT " +
						"edo.Id, " +
						"edo.EventsId, " +
						"edo.AnimalId, " +
						"edo.Comment, " +
						"edo.Date, " +
						"s.Name AS NewStall, " +
						"b.Name AS NewBox " +
						"FROM EventDryOff edo " +
						"LEFT JOIN EventGeneralStatusChange egsc ON edo.EventGeneralStatusChangeId = egsc.Id " +
						"LEFT JOIN EventMigration em ON egsc.EventMigrationId = em.Id " +
						"LEFT JOIN Stalls s ON em.StallId = s.Id " +
						"LEFT JOIN Boxes b ON em.BoxId = b.Id " +
						"WHERE edo.AnimalId = ?";
	}

	/**
	 * The stall and box names are read after the base fields, from columns 5 and 6.
	 */
	@Override
	protected void fromCursor(Cursor c) {
		super.fromCursor(c);
		newStall = c.getString(5);
		newBox = c.getString(6);
	}

	private String newStall;
	private String newBox;

	/**
	 * Skips null or empty names and adds ", " only between a stall and a box that are both
	 * present.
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

	public String getNewLocation() {
		return getLocation(newStall, newBox);
	}

}
