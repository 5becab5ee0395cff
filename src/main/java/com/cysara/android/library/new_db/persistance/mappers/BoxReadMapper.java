/*
 * Reads Box objects from a Cursor. setIndices caches the positions of the Id, Name and Capacity
 * columns, and map builds one Box per row from those cached positions, so setIndices has to be
 * called for the cursor first.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.Box;
import com.cysara.android.library.new_db.db.source.BoxSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class BoxReadMapper extends GenericReadMapper<Box, BoxSource> {
    int index_Id;
    int index_Name;
    int index_Capacity;

    @Inject
    public BoxReadMapper(BoxSource _columns) {
        super(_columns);
    }


    @Override
    public void setIndices(Cursor c) {
        this.index_Id = c.getColumnIndex(getName(_columns.Id));
        this.index_Name = c.getColumnIndex(getName(_columns.Name));
        this.index_Capacity = c.getColumnIndex(getName(_columns.Capacity));
    }

    @Override
    public Box map(Cursor c) {
        Box result = null;
        // Null is returned when the Id column is absent or its value is 0. Past this check the
        // index is known to be valid, so the id is set without a further test.
        if (index_Id == -1) return result;
        int playHolderId = c.getInt(index_Id);
        if (playHolderId == 0) return result;
        result = new Box();

        result.setId(playHolderId);
        // Missing Name or Capacity columns leave those fields at the Box defaults.
        if (index_Name > -1) result.setName(c.getString(index_Name));
        if (index_Capacity > -1) result.setCapacity(c.getInt(index_Capacity));
        return result;
    }

}
