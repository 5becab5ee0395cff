/*
 * Reads CustomBredCode entries from a Cursor, using the Id and Name column positions that
 * setIndices stores in fields before map is called on each row.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.CustomBredCode;
import com.cysara.android.library.new_db.db.source.CustomBredCodeSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class CustomBredCodeReadMapper extends GenericReadMapper<CustomBredCode, CustomBredCodeSource> {

    //Local Fields
    int index_Id;
    /**
     * Holds -1 when the query has no Name column, and the name is then left unset.
     */
    int index_Name;

    @Inject
    public CustomBredCodeReadMapper(CustomBredCodeSource _columns) {
        super(_columns);
    }

    public void setIndices(Cursor c) {
        this.index_Id = c.getColumnIndex(getName(_columns.Id));
        this.index_Name = c.getColumnIndex(getName(_columns.Name));
    }

    public CustomBredCode map(Cursor c) {
        CustomBredCode result = null;
        // A missing Id column or a zero id returns null instead of an empty CustomBredCode.
        if (index_Id == -1) return result;
        int playHolderId = c.getInt(index_Id);
        if (playHolderId == 0) return result;
        result = new CustomBredCode();

        if (index_Id > -1) result.setId(c.getInt(index_Id));
        if (index_Name > -1) result.setName(c.getString(index_Name));

        return result;
    }
}
