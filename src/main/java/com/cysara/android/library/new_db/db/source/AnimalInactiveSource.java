/*
 * Reuses every column of AnimalSource for a second table, AnimalsInactive, by overriding only the
 * table name.
 */
package com.cysara.android.library.new_db.db.source;

import javax.inject.Inject;

public class AnimalInactiveSource extends AnimalSource
{
    @Override
    public String getTableName()
    {
        return "AnimalsInactive";
    }

    @Inject
    public AnimalInactiveSource()
    {
        super();
    }
}
