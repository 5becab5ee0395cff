/*
 * Do-not-breed event table with no columns of its own. The implicit constructor runs only the
 * inherited constructors, so the table holds exactly the shared event columns.
 */
package com.cysara.android.library.persistance.database.events;

import com.cysara.android.library.persistance.database.TableNames;

public class EventDoNotBreedTable extends BasicEventTable {

    private static EventDoNotBreedTable instance = new EventDoNotBreedTable();

    public static EventDoNotBreedTable getInstance() {
        return instance;
    }

    @Override
    public String getTableName() {
        return TableNames.EventDoNotBreeds;
    }

}
