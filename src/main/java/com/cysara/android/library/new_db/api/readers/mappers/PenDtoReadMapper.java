/*
 * Converts Cursor rows to PenDto objects holding an id, a name and an active flag, with column
 * names taken from the injected PenSource. setIndices caches each column position once per cursor,
 * and map then reads only the columns found.
 */
package com.cysara.android.library.new_db.api.readers.mappers;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.PenDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoReadMapper;
import com.cysara.android.library.new_db.db.source.PenSource;

import javax.inject.Inject;

public class PenDtoReadMapper extends GenericDtoReadMapper<PenDto, PenSource> {
    int index_Id;
    int index_Name;
    int index_IsActive;

    @Inject
    public PenDtoReadMapper(PenSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_Name = c.getColumnIndex(getName(_columns.Name));
        index_IsActive = c.getColumnIndex(getName(_columns.IsActive));
    }

    @Override
    public PenDto map(Cursor c) {
        // A cursor without an Id column yields null for every row; Name and IsActive are optional.
        PenDto obj = index_Id == -1 ? null : new PenDto();
        if(obj != null) {
            if(index_Id > -1)
                obj.setId(c.getInt(index_Id));

            if(index_Name > -1)
                obj.setName(c.getString(index_Name));

            // Any positive IsActive value maps to true, so 1 becomes active and 0 becomes
            // inactive.
            if (index_IsActive > -1) obj.setActive(c.getInt(index_IsActive) > 0);
        }
        return obj;
    }
}
