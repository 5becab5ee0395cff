/*
 * Adds the BreedingId column to the event columns, for event tables whose triggers copy it into
 * EventGynecologicalStatusChange.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

public abstract class FertilityCycleEventSource extends EventSource {

    public Column BreedingId = new Column("BreedingId", "TEXT");

    public FertilityCycleEventSource() {
        super();
        _columns.add(BreedingId);
    }
}
