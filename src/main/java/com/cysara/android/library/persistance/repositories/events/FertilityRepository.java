/*
 * Static helpers that read breeding identifiers. One returns the next BreedingId across all
 * gynecological status change events. The other returns the BreedingId recorded for one animal.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.database.Cursor;

import com.cysara.android.library.new_db.db.source.AnimalGynecologicalStatusSource;
import com.cysara.android.library.new_db.persistance.generators.GeneralColumnQueryGenerator;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

public class FertilityRepository extends Repository {

    /**
     * Returns the table's highest BreedingId plus one. Example: a maximum of 7 gives 8. The
     * initial 0 is returned only if the query yields no row.
     */
    public static int getBreedingId() {
        int breedingId = 0;
        Cursor c = getDatabase().rawQuery("SELECT MAX( BreedingId ) FROM EventGynecologicalStatusChange", null);
        while (c.moveToNext()) {
            breedingId = c.getInt(0) + 1;
        }
        c.close();

        return breedingId;
    }

    /**
     * Matches the animal against the Id column of AnimalGynecologicalStatus. An animal with no row
     * gets 0.
     */
    public static int getBreedingId(int animalId) {
        int breedingId = 0;
        GeneralColumnQueryGenerator generator = new GeneralColumnQueryGenerator();
        AnimalGynecologicalStatusSource source = new AnimalGynecologicalStatusSource();
        Cursor c = getDatabase().query("AnimalGynecologicalStatus", new String[]{generator.generateColumn(source,
                source.BreedingId)}, "Id = ?", new String[]{Integer.toString(animalId)}, null, null, null);

        while (c.moveToNext()) {
            breedingId = c.getInt(0);
        }
        c.close();
        return breedingId;
    }
}
