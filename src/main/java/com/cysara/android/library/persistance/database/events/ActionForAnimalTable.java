/*
 * Appends an integer AnimalId column, which lands after Id, Updated and UUID because the base
 * constructor runs first.
 */
package com.cysara.android.library.persistance.database.events;

public abstract class ActionForAnimalTable extends ActionTable {

    public ActionForAnimalTable() {
        columns.add(new TableColumn("AnimalId", INTEGER));
    }
}
