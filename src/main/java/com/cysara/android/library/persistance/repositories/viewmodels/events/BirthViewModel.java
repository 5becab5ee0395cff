/*
 * Reads one animal's birth event and names its mother and father, each taken from the first
 * non-null source in a fixed order of fallbacks.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.EventType;

public class BirthViewModel extends EventViewModel {
	private String motherName;
	private String fatherName;
	
	@Override
	public EventType getType() {
		return EventType.BIRTH;
	}
	
	@Override
	protected EventViewModel getInstance() {
		return new BirthViewModel();
	}
	
	@Override
	protected String getQuery() {
		// The mother comes from the calving cow's AnimalId, which is joined only when the birth
		// row has a MotherLifeNumber; otherwise it falls back to the birth row's and then the
		// animal row's MotherLifeNumber. The father is tried in this order: a linked animal, a
		// bull, the material's bull, the material's global bull codes, and then the stored sire
		// numbers.
		String query = "" +
				"SELECT " +
				"eb.Id " +
				",eb.EventsId " +
				",eb.AnimalId " +
				",eb.Comment " +
				",eb.DATE " +
				",COALESCE(mother.AnimalId, eb.MotherLifeNumber, a.MotherLifeNumber) AS MotherLifeNumber " +
				",COALESCE(father.AnimalId, b.AnimalId, bfm.AnimalId, mgb.NAABCode, mgb.RegistrationCode, eb.SireLifeNumber, a.SireLifeNumber) AS SireLifeNumber " +
				"FROM Animals a " +
				"LEFT JOIN EventBirth eb ON a.Id = eb.AnimalId " +
				"LEFT JOIN EventCalving ec ON eb.EventCalvingId = ec.Id " +
				"LEFT JOIN Animals mother ON ec.AnimalId = mother.Id AND eb.MotherLifeNumber IS NOT NULL " +
				"LEFT JOIN Animals father ON eb.AnimalResourceId = father.Id " +
				"LEFT JOIN Bulls b ON eb.BullId = b.Id " +
				"LEFT JOIN Materials m ON eb.MaterialId = m.Id " +
				"LEFT JOIN Bulls bfm ON m.BullId = bfm.Id " +
				"LEFT JOIN GlobalBulls mgb ON m.GlobalBullId = mgb.Id " +
				"WHERE eb.AnimalId = ?;";
		return query;
	}
	
	/**
	 * The base fields are read first, and the extra columns start at index 5.
	 */
	@Override
	protected void fromCursor(Cursor c) {
		super.fromCursor(c);
		motherName = c.getString(5);
		fatherName = c.getString(6);
	}
	
	
	public String getFatherName() {
		return fatherName;
	}
	
	public String getMotherName() {
		return motherName;
	}
}
