/*
 * Lists one cow's calvings with the sire, the calving ease, the technician and one life number and
 * sex for each calf. The query returns one row per linked birth, and read folds rows that share a
 * calving Id into a single model whose children list grows. fromCursor handles one row and adds
 * exactly one child.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;
import android.util.Pair;

import com.cysara.android.library.model.staticresources.CalvingEase;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;
import java.util.Vector;

public class CalvingViewModel extends EventViewModel {
	private String geneticResource;
	private String technician;
	private int calvingEase;
	/**
	 * Each Pair holds a calf's life number and its sex label.
	 */
	private final List<Pair<String, String>> children = new Vector<Pair<String, String>>();
	
	@Override
	public EventType getType() {
		return EventType.CALVING;
	}
	
	/**
	 * Overrides the base read so that rows are merged instead of kept one per row. Example: rows
	 * with Ids 7, 7 and 9 give two models, and the first has two children.
	 */
	@Override
	public List<EventViewModel> read(int animalId) {
		List<EventViewModel> result = new Vector<EventViewModel>();
		String query = getQuery();
		Cursor c = Repository.getDatabase().rawQuery(query, new String[]{Integer.toString(animalId)});
		while (c.moveToNext()) {
			CalvingViewModel model = new CalvingViewModel();
			model.fromCursor(c);
			// One row per child: rows of the same calving are merged into one model
			boolean isDuplicate = false;
			// Scans every model found so far and copies the single child of the new row's model
			// onto the model with the same Id.
			for (EventViewModel event : result) {
				CalvingViewModel calving = (CalvingViewModel) event;
				if (calving.getId() == model.getId()) {
					isDuplicate = true;
					calving.children.add(model.children.get(0));
				}
			}
			if (!isDuplicate)
				result.add(model);
		}
		
		c.close();
		return result;
	}
	
	@Override
	protected EventViewModel getInstance() {
		return new CalvingViewModel();
	}
	
	/**
	 * The sire fallback order is global bull NAAB code, then registration code, the inseminating
	 * animal, the bull, the material's bull, and last SireLifeNumber. The calf's life number comes
	 * from the birth row or else its animal.
	 */
	@Override
	protected String getQuery() {
		return
				"SELECT " +
						"ec.Id, " +
						"ec.EventsId, " +
						"ec.AnimalId, " +
						"ec.Comment," +
						"ec.Date, " +
						"COALESCE( " +
						"gbfm.NAABCode, " +
						"gbfm.RegistrationCode, " +
						"a.AnimalId, " +
						"b.AnimalId, " +
						"bfm.AnimalId, " +
						"ec.SireLifeNumber " +
						") AS SireLifeNumber, " +
						"ec.CalvingEaseId, " +
						"COALESCE(eb.LifeNumber, a2.AnimalId), " +
						"eb.GeneralStatusId, " +
						"w.FirstName, " +
						"w.LastName " +
						"FROM EventCalving ec " +
						"LEFT JOIN EventInsemination ei ON ec.InseminationId = ei.Id " +
						"LEFT JOIN Animals a ON ei.AnimalResourceId = a.Id " +
						"LEFT JOIN Bulls b ON ei.BullId = b.Id " +
						"LEFT JOIN Materials m ON ei.MaterialId = m.Id " +
						"LEFT JOIN Bulls bfm ON m.BullId = bfm.Id " +
						"LEFT JOIN GlobalBulls gbfm ON m.GlobalBullId = gbfm.Id " +
						"LEFT JOIN EventBirth eb ON eb.EventCalvingId = ec.Id " +
						"LEFT JOIN Animals a2 ON eb.AnimalId = a2.Id " +
						"LEFT JOIN Workers w ON ec.WorkerId = w.Id " +
						"WHERE ec.AnimalId = ?";
	}
	
	/**
	 * Reads columns 5 to 10 after the base fields.
	 */
	@Override
	void fromCursor(Cursor c) {
		super.fromCursor(c);
		geneticResource = c.getString(5);
		calvingEase = c.getInt(6);
		String childLifeNumber = c.getString(7);
		String childGeneralStatus;
		// Any status outside the male set, including a row with no birth, is labelled "Female".
		if (GeneralStatus.getMaleStatuses().contains(GeneralStatus.getGeneralStatus(c.getInt(8)))) {
			childGeneralStatus = "Male";
		}
		else {
			childGeneralStatus = "Female";
		}
		children.add(new Pair(childLifeNumber, childGeneralStatus));
		String firstName = c.getString(9);
		String lastName = c.getString(10);
		
		// Joins whichever of the two names are present with a space, or gives null when both are
		// missing.
		if (firstName == null && lastName == null) {
			technician = null;
		}
		else if (firstName != null && lastName == null) {
			technician = firstName;
		}
		else if (firstName == null && lastName != null) {
			technician = lastName;
		}
		else {
			technician = firstName + " " + lastName;
		}
		
		
	}
	
	public String getGeneticResource() {
		return geneticResource;
	}
	
	public String getCalvingEase() {
		// A zero id, which is what getInt returns for a null column, gives null instead of a
		// lookup.
		return calvingEase != 0 ? CalvingEase.GetValue(calvingEase).getName() : null;
	}
	
	public List<Pair<String, String>> getChildren() {
		return children;
	}
	
	public String getTechnician() {
		return technician;
	}
}
