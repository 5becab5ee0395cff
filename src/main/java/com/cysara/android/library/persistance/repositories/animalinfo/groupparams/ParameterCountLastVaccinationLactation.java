/*
 * Singleton variant of ParameterCountLastEventLactation that only supplies a fixed identifier and
 * the vaccination event table as its source; everything else is inherited.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventVaccinationTable;

public class ParameterCountLastVaccinationLactation extends ParameterCountLastEventLactation {

    /**
     * Created eagerly; the private constructor keeps getInstance as the only way to obtain it.
     */
    private static final ParameterCountLastVaccinationLactation ourInstance = new ParameterCountLastVaccinationLactation();

    public static ParameterCountLastVaccinationLactation getInstance() {
        return ourInstance;
    }

    private ParameterCountLastVaccinationLactation() {
    }

    @Override
    public int getId() {
        return 31897374;
    }

    @Override
    protected String getTableName() {
        return EventVaccinationTable.getInstance().getTableName();
    }
}
