/*
 * Counts all of an animal's quarantine-start events and finds the date of the latest one, over its
 * whole record. It does this by handing the quarantine-start table to ParameterCountLastEvent.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventQuarantineStartTable;

public class ParameterCountLastQuarantineStart extends ParameterCountLastEvent {
    private static final ParameterCountLastQuarantineStart instance = new ParameterCountLastQuarantineStart();

    public static ParameterCountLastQuarantineStart getInstance() {
        return instance;
    }

    private ParameterCountLastQuarantineStart(){

    }

    @Override
    public int getId() {
        return 44308240;
    }

    @Override
    protected String getTableName() {
        // This name replaces the %s in the inherited COUNT and MAX query.
        return EventQuarantineStartTable
                .getInstance().getTableName();
    }
}
