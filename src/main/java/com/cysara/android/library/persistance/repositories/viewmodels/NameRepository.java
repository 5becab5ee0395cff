/*
 * Eagerly created singleton that looks up one display string for a row id: a material or bull
 * name, or an animal's life number. The Class argument picks the table.
 */
package com.cysara.android.library.persistance.repositories.viewmodels;

import android.database.Cursor;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Bull;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

public class NameRepository extends Repository {
	private static NameRepository ourInstance = new NameRepository();
	
	private NameRepository() {
	}
	
	public static NameRepository getInstance() {
		return ourInstance;
	}
	
	/**
	 * Returns null when the class is none of the three handled, and also when no row matches.
	 */
	public String getName(int id, Class clazz) {
		String result = null;
		String query = null;
		
		if (clazz == Material.class) {
			query = "SELECT Name FROM Materials WHERE Id = ?";
		}
		else if (clazz == Animal.class) {
			query = "SELECT LifeNumber FROM Animals WHERE Id = ?";
		}
		else if (clazz == Bull.class) {
			query = "SELECT Name FROM Bulls WHERE Id = ?";
		}
		
		if(query == null) {
			return null;
		}
		
		// The id is bound as a string parameter instead of being put into the SQL text.
		Cursor c = getDatabase().rawQuery(query, new String[]{Integer.toString(id)});
		// If several rows match, the last one read wins.
		while (c.moveToNext()) {
			result = c.getString(0);
		}
		c.close();
		
		return result;
	}
	
}
