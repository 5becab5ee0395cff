/*
 * Counts all of an animal's calving events and finds the date of the latest one, over its whole
 * record. It does this by handing the calving event table to ParameterCountLastEvent.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventCalvingTable;

public class ParameterCountLastCalving extends ParameterCountLastEvent {
    private static final ParameterCountLastCalving instance = new ParameterCountLastCalving();

    public static ParameterCountLastCalving getInstance() {
        return instance;
    }

    private ParameterCountLastCalving(){

    }

    @Override
    public int getId() {
        return 44057374;
    }

    @Override
    protected String getTableName() {
        // This name replaces the %s in the inherited COUNT and MAX query.
        return EventCalvingTable
                .getInstance().getTableName();
    }
}
