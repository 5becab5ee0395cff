/*
 * Counts all of an animal's quarantine-end events and finds the date of the latest one, over its
 * whole record. It does this by handing the quarantine-end table to ParameterCountLastEvent.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventQuarantineEndTable;

public class ParameterCountLastQuarantineEnd extends ParameterCountLastEvent {
    private static final ParameterCountLastQuarantineEnd instance = new ParameterCountLastQuarantineEnd();

    public static ParameterCountLastQuarantineEnd getInstance() {
        return instance;
    }

    private ParameterCountLastQuarantineEnd(){

    }

    @Override
    public int getId() {
        return 30396197;
    }

    @Override
    protected String getTableName() {
        // This name replaces the %s in the inherited COUNT and MAX query.
        return EventQuarantineEndTable
                .getInstance().getTableName();
    }
}
