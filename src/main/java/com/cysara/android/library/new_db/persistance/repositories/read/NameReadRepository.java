/*
 * Looks up one display string for a row by id, picking the table and column from the class passed
 * in. It reads through the shared database from Repository.getDatabase(), not the instance given
 * to the constructor.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import android.database.Cursor;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Bull;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericDatabaseRepository;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class NameReadRepository extends GenericDatabaseRepository {
    public NameReadRepository(SQLiteDatabase _db) {
        super(_db);
    }

    /**
     * Material and Bull read the Name column and Animal reads AnimalId. Any other class gives null
     * without running a query. If several rows match, the last one read wins; if none match, the
     * result is null.
     */
    public String getObject(int id, Class clazz) {
        String result = null;
        String query = null;
        if (clazz == Material.class) {
            query = "SELECT Name FROM Materials WHERE Id = ?";
        } else if (clazz == Animal.class) {
            query = "SELECT AnimalId FROM Animals WHERE Id = ?";
        } else if (clazz == Bull.class) {
            query = "SELECT Name FROM Bulls WHERE Id = ?";
        }
        if (query == null) {
            result = null;
        } else {
            Cursor c = Repository.getDatabase().rawQuery(query, new String[]{Integer.toString(id)});

            while (c.moveToNext()) {
                result = c.getString(0);
            }
            c.close();
        }
        return (result);
    }



}
