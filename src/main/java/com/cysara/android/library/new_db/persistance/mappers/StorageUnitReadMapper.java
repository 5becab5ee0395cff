/*
 * Turns the current row of a Cursor into a StorageUnit with id, location, material type and
 * material batch ids. setIndices looks up each column's position once and caches it in the index
 * fields, and map then reads the current row through those cached positions. For that reason
 * setIndices must run on the cursor, or on one with the same column layout, before map is called.
 * A column the cursor lacks gets index -1, and map skips its setter, so that field keeps the
 * StorageUnit default.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.materials.StorageUnit;
import com.cysara.android.library.new_db.db.source.StorageUnitSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class StorageUnitReadMapper extends GenericReadMapper<StorageUnit,StorageUnitSource>{

    /**
     * Column positions cached by setIndices; -1 means the cursor has no such column.
     */
    int index_Id;
    int index_LocationId;
    int index_MaterialTypeId;
    int index_MaterialBatchId;

    @Inject
    public StorageUnitReadMapper(StorageUnitSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c){
        index_Id=c.getColumnIndex(getName(_columns.Id));
        index_LocationId=c.getColumnIndex(getName(_columns.LocationId));
        index_MaterialTypeId=c.getColumnIndex(getName(_columns.MaterialTypeId));
        index_MaterialBatchId=c.getColumnIndex(getName(_columns.MaterialBatchId));
    }

    @Override
    public StorageUnit map(Cursor c){
        // With no Id column, or an Id that reads 0, there is no storage unit: a row with Id 0 but
        // a filled LocationId still maps to null rather than to a partly filled object.
        if(index_Id == -1) return null;
        int id = c.getInt(index_Id);
        if (id == 0) return null;
        StorageUnit output= new StorageUnit();

        // index_Id is already known to be non-negative here, so the id is always set.
        if(index_Id > -1)
            output.setId(c.getInt(index_Id));

        if(index_LocationId > -1)
            output.setLocationId(c.getInt(index_LocationId));

        if(index_MaterialTypeId > -1)
            output.setMaterialTypeId(c.getInt(index_MaterialTypeId));

        if(index_MaterialBatchId > -1)
            output.setMaterialBatchId(c.getInt(index_MaterialBatchId));

        return output;
    }
}
