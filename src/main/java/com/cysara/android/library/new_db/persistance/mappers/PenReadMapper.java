/*
 * Reads Pen rows from a Cursor in two steps. First, setIndices looks up each column's position
 * once per cursor and stores it in the fields. Then map runs once per row and uses those stored
 * positions to fill a new Pen, skipping any column the cursor lacks.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.Pen;
import com.cysara.android.library.new_db.db.source.PenSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class PenReadMapper extends GenericReadMapper<Pen, PenSource> {
    /**
     * Cursor.getColumnIndex gives -1 for an absent column, and these fields stay at their default
     * 0 until setIndices runs, so setIndices must be called on the same cursor before map.
     */
    int index_Id, index_Name, index_ResourceKey, index_IsActive;

    @Inject
    public PenReadMapper(PenSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_Name = c.getColumnIndex(getName(_columns.Name));
        index_ResourceKey = c.getColumnIndex(getName(_columns.ResourceKey));
        index_IsActive = c.getColumnIndex(getName(_columns.IsActive));
    }

    /**
     * Returns null when the Id column is absent or holds 0. Otherwise it sets each present field,
     * and IsActive becomes true only for values above 0, so 1 gives true and 0 gives false.
     */
    @Override
    public Pen map(Cursor c) {
        Pen pen;

        // Do not create the object if the Id is 0
        if (index_Id == -1 || c.getInt(index_Id) == 0) return null;
        pen = new Pen();

        if (index_Id > -1) pen.setId(c.getInt(index_Id));
        if (index_Name > -1) pen.setName(c.getString(index_Name));
        if (index_ResourceKey > -1) pen.setResourceKey(c.getString(index_ResourceKey));
        if (index_IsActive > -1) pen.setActive(c.getInt(index_IsActive) > 0);
        return pen;
    }
}
