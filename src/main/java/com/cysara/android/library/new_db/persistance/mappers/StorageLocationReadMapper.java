/*
 * Reads rows from a storage-location cursor into StorageLocation objects with id, name and code.
 * setIndices records each column's position for a cursor, and map reads the current row through
 * those positions. So setIndices has to run on the cursor before map.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.materials.StorageLocation;
import com.cysara.android.library.new_db.db.source.StorageLocationSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class StorageLocationReadMapper extends GenericReadMapper<StorageLocation, StorageLocationSource> {

    int index_Id;
    int index_Name;
    int index_Code;

    @Inject
    public StorageLocationReadMapper(StorageLocationSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_Name = c.getColumnIndex(getName(_columns.Name));
        index_Code = c.getColumnIndex(getName(_columns.Code));
    }

    @Override
    public StorageLocation map(Cursor c) {
        // Rows without an id column or with id 0 map to null
        StorageLocation item = null;
        if (index_Id != -1) {
            int id = c.getInt(index_Id);
            if (id != 0) {
                item = new StorageLocation();
                // Name and code are read as strings. A column absent from the query, with index
                // -1, is skipped and that property keeps the StorageLocation's default.
                if (index_Id > -1) item.setId(c.getInt(index_Id));
                if (index_Name > -1) item.setName(c.getString(index_Name));
                if (index_Code > -1) item.setCode(c.getString(index_Code));
            }
        }
        return item;
    }
}
