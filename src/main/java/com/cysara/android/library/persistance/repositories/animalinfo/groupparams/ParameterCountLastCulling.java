/*
 * Counts all of an animal's culling events and finds the date of the latest one, over its whole
 * record. It does this by handing the culling event table to ParameterCountLastEvent.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventCullingTable;

public class ParameterCountLastCulling extends ParameterCountLastEvent {
    private static final ParameterCountLastCulling instance = new ParameterCountLastCulling();

    public static ParameterCountLastCulling getInstance() {
        return instance;
    }

    private ParameterCountLastCulling(){}

    @Override
    public int getId() {
        return 25848287;
    }

    @Override
    protected String getTableName() {
        // This name replaces the %s in the inherited COUNT and MAX query.
        return EventCullingTable
                .getInstance().getTableName();
    }
}
