/*
 * Describes the EventVaccinationHeader table using only the columns EventSource provides, adding
 * none of its own.
 */
package com.cysara.android.library.new_db.db.source.events;

import javax.inject.Inject;

public class VaccinationHeaderSource extends EventSource {

    @Inject
    public VaccinationHeaderSource()
    {
        super();
    }

    @Override
    public String getTableName() {
        return "EventVaccinationHeader";
    }
}
