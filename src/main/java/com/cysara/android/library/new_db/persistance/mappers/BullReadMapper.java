/*
 * Reads Bull objects from a Cursor in two steps: setIndices records where the Id, AnimalId, Name
 * and IsActive columns sit, and map reads the current row using those stored positions. The
 * positions persist across rows, so setIndices is called once per cursor before mapping.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.Bull;
import com.cysara.android.library.new_db.db.source.BullSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class BullReadMapper extends GenericReadMapper<Bull, BullSource> {

    int index_Id;
    int index_AnimalId;
    int index_Name;
    int index_IsActive;

    @Inject
    public BullReadMapper(BullSource _columns) {
        super(_columns);
    }

    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_Name = c.getColumnIndex(getName(_columns.Name));
        index_IsActive = c.getColumnIndex(getName(_columns.IsActive));
    }

    public Bull map(Cursor c) {
        // A missing Id column or an id of 0 yields null instead of a Bull.
        if (index_Id == -1) return null;
        int id = c.getInt(index_Id);
        if (id == 0)
            return null;
        Bull result = new Bull();
        if (index_Id > -1) result.setId(c.getInt(index_Id));
        // AnimalId is read as a string here.
        if (index_AnimalId > -1) result.setAnimalId(c.getString(index_AnimalId));
        if (index_Name > -1) result.setName(c.getString(index_Name));
        // The active flag is true for any value above 0.
        if (index_IsActive > -1) result.setActive(c.getInt(index_IsActive) > 0);
        return result;
    }
}
