/*
 * Counts an animal's dry-off events and finds the date of the latest one, over its whole record.
 * It does this by handing the dry-off event table to ParameterCountLastEvent.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventDryOffTable;

public class ParameterCountLastDryOff extends ParameterCountLastEvent {
    private static final ParameterCountLastDryOff instance = new ParameterCountLastDryOff();

    public static ParameterCountLastDryOff getInstance() {
        return instance;
    }

    private ParameterCountLastDryOff(){}

    @Override
    public int getId() {
        return 72014234;
    }

    @Override
    protected String getTableName() {
        // This name replaces the %s in the inherited aggregate query.
        return EventDryOffTable
                .getInstance().getTableName();
    }
}
