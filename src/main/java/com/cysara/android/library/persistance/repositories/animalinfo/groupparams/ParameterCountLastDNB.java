/*
 * Counts an animal's do-not-breed events and finds the date of the latest one, over its whole
 * record. It does this by handing the do-not-breed event table to ParameterCountLastEvent.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventDoNotBreedTable;

public class ParameterCountLastDNB extends ParameterCountLastEvent {
    private static final ParameterCountLastDNB instance = new ParameterCountLastDNB();

    public static ParameterCountLastDNB getInstance() {
        return instance;
    }

    private ParameterCountLastDNB(){

    }

    @Override
    public int getId() {
        return 42364687;
    }

    @Override
    protected String getTableName() {
        // This name replaces the %s in the inherited aggregate query.
        return EventDoNotBreedTable
                .getInstance().getTableName();
    }
}
