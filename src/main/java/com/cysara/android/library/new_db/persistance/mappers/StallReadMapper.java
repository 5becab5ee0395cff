/*
 * Reads rows from a stall cursor into Stall objects with id, name, capacity and feeding group id.
 * setIndices must be called on a cursor first to record each column's position, or -1 if absent,
 * and map then reads the current row through those positions.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.Stall;
import com.cysara.android.library.new_db.db.source.StallSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class StallReadMapper extends GenericReadMapper<Stall, StallSource> {
    int index_Id;
    int index_Name;
    int index_Capacity;
    int index_FeedGroupId;

    @Inject
    public StallReadMapper(StallSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_Name = c.getColumnIndex(getName(_columns.Name));
        index_Capacity = c.getColumnIndex(getName(_columns.Capacity));
        // The FeedingGroupId column from StallSource is stored under index_FeedGroupId, which map
        // uses for setFeedingGroupId.
        index_FeedGroupId = c.getColumnIndex(getName(_columns.FeedingGroupId));
    }


    @Override
    public Stall map(Cursor c) {
        // Rows without an id column or with id 0 map to null
        Stall item = null;
        if (index_Id != -1) {
            int id = c.getInt(index_Id);
            if (id != 0) {
                item = new Stall();

                if (index_Id > -1) item.setId(c.getInt(index_Id));
                if (index_Name > -1) item.setName(c.getString(index_Name));
                // A column missing from the query leaves the Stall's own default for that
                // property.
                if (index_Capacity > -1) item.setCapacity(c.getInt(index_Capacity));
                if (index_FeedGroupId > -1) item.setFeedingGroupId(c.getInt(index_FeedGroupId));
            }
        }
        return item;
    }
}
