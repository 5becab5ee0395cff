/*
 * Counts an animal's GSC events and finds the date of the latest one, over its whole record. It
 * does this by handing the GSC event table to ParameterCountLastEvent.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventGscTable;

public class ParameterCountLastGSC extends ParameterCountLastEvent {
    private static final ParameterCountLastGSC ourInstance = new ParameterCountLastGSC();

    public static ParameterCountLastGSC getInstance() {
        return ourInstance;
    }

    private ParameterCountLastGSC() {
    }

    @Override
    public int getId() {
        return 87753276;
    }

    @Override
    protected String getTableName() {
        // This name replaces the %s in the inherited aggregate query.
        return EventGscTable.getInstance().getTableName();
    }
}
