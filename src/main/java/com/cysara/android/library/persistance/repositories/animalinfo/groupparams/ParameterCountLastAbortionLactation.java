/*
 * Counts an animal's abortion events since its last lactation change and finds the latest of them.
 * It does this by handing the abortion event table to the shared lactation logic in
 * ParameterCountLastEventLactation.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventAbortionTable;

public class ParameterCountLastAbortionLactation extends ParameterCountLastEventLactation {
    private static final ParameterCountLastAbortionLactation ourInstance = new ParameterCountLastAbortionLactation();

    public static ParameterCountLastAbortionLactation getInstance() {
        return ourInstance;
    }

    private ParameterCountLastAbortionLactation() {
    }

    @Override
    public int getId() {
        return 63421619;
    }

    @Override
    protected String getTableName() {
        // This name replaces the %s in the inherited query that selects event dates.
        return EventAbortionTable.getInstance().getTableName();
    }
}
