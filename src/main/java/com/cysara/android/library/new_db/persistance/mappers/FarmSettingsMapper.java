/*
 * Reads FarmSettings rows from a cursor. setIndices caches the position of each column in the
 * injected FarmSettingsSource, and map uses those positions to fill a new FarmSettings from the
 * current row. Rows with no usable id give null.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.FarmSettings;
import com.cysara.android.library.new_db.db.source.FarmSettingsSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class FarmSettingsMapper extends GenericReadMapper<FarmSettings, FarmSettingsSource> {

    /**
     * Each is set by setIndices, where -1 marks a column the cursor lacks. setIndices must be
     * called before map, or every index stays 0 and all fields read the first column.
     */
    int index_Id;
    int index_CalvingOffset;
    int index_DryOffOffset;
    int index_DryOffOffsetHeifer;
    int index_PregCheckOffset;

    @Inject
    public FarmSettingsMapper(FarmSettingsSource _columns) {
        super(_columns);
    }

    @Override
    public FarmSettings map(Cursor c) {
        FarmSettings farmSettings = null;
        // No settings object is built when the Id column is absent or the row's id is 0.
        if (index_Id != -1) {
            int id = c.getInt(index_Id);
            if (id != 0) {
                farmSettings = new FarmSettings();

                // A missing column just skips its setter. Example: a cursor with only Id and
                // CalvingOffset gives -1 for the other three offsets, so they keep whatever a new
                // FarmSettings holds.
                if (index_Id > -1) farmSettings.setId(c.getInt(index_Id));
                if (index_CalvingOffset > -1) farmSettings.setCalvingOffset(c.getInt(index_CalvingOffset));
                if (index_DryOffOffset > -1) farmSettings.setDryOffOffset(c.getInt(index_DryOffOffset));
                if (index_DryOffOffsetHeifer > -1) farmSettings.setDryOffOffsetHeifer(c.getInt(index_DryOffOffsetHeifer));
                if (index_PregCheckOffset > -1) farmSettings.setPregCheckOffset(c.getInt(index_PregCheckOffset));

            }
        }
        return farmSettings;
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id =  c.getColumnIndex(getName(_columns.Id));
        index_CalvingOffset = c.getColumnIndex(getName(_columns.CalvingOffset));
        index_DryOffOffset = c.getColumnIndex(getName(_columns.DryOffOffset));
        index_DryOffOffsetHeifer = c.getColumnIndex(getName(_columns.DryOffOffsetHeifer));
        index_PregCheckOffset = c.getColumnIndex(getName(_columns.PregCheckOffset));
    }
}
