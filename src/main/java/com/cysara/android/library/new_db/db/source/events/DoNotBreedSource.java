/*
 * Names the EventDoNotBreed table, which has only the columns it inherits.
 */
package com.cysara.android.library.new_db.db.source.events;

import javax.inject.Inject;

public class DoNotBreedSource extends EventSource {

    @Inject
    public DoNotBreedSource() {
    }

    @Override
    public String getTableName() {
        return "EventDoNotBreed";
    }
}
