/*
 * Reads one gynecological status per row. setIndices finds the GynecologicalStatusId column, and
 * map turns its int into a value through GynecologicalStatus.getValue. setIndices must run first,
 * because the index field starts at 0 and would otherwise point at the cursor's first column.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.new_db.db.source.AnimalGynecologicalStatusSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class AnimalGynecologicalStatusMapper extends GenericReadMapper<GynecologicalStatus, AnimalGynecologicalStatusSource> {
    int index_GynecologicalStatusId;

    @Inject
    public AnimalGynecologicalStatusMapper(AnimalGynecologicalStatusSource _columns) {
        super(_columns);
    }

    @Override
    public GynecologicalStatus map(Cursor c) {
        GynecologicalStatus gynecologicalStatus;
        // -1 means the cursor has no such column, so the result is null rather than a lookup.
        if (index_GynecologicalStatusId == -1) {
            gynecologicalStatus = null;
        } else {
            int value = c.getInt(index_GynecologicalStatusId);
            // Which value comes back for an unknown number depends on
            // GynecologicalStatus.getValue.
            gynecologicalStatus = GynecologicalStatus.getValue(value);
        }

        return gynecologicalStatus;
    }

    @Override
    public void setIndices(Cursor c) {
        index_GynecologicalStatusId = c.getColumnIndex(getName(_columns.GynecologicalStatusId));
    }
}
