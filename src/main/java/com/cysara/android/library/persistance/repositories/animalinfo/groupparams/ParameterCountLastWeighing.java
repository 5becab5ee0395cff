/*
 * Singleton that extends ParameterCountLastEvent rather than the lactation variant, reading from
 * the weighing event table and reporting a fixed identifier; the rest is inherited.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventWeighingTable;

public class ParameterCountLastWeighing extends ParameterCountLastEvent {

    private static final ParameterCountLastWeighing instance = new ParameterCountLastWeighing();

    public static ParameterCountLastWeighing getInstance() {
        return instance;
    }

    private ParameterCountLastWeighing() {}

    @Override
    public int getId() {
        return 42750413;
    }

    @Override
    protected String getTableName() {
        return EventWeighingTable.getInstance().getTableName();
    }

}
