/*
 * Reads CullReason entries from a Cursor whose columns are named by the injected
 * CustomCullReasonSource. setIndices caches the Id and Name positions, and map uses them for the
 * current row.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.CullReason;
import com.cysara.android.library.new_db.db.source.CustomCullReasonSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class CustomCullReasonReadMapper extends GenericReadMapper<CullReason, CustomCullReasonSource> {

    int index_Id;
    int index_Name;

    @Inject
    public CustomCullReasonReadMapper(CustomCullReasonSource _columns) {
        super(_columns);
    }


    public void setIndices(Cursor c) {
        this.index_Id = c.getColumnIndex(getName(_columns.Id));
        this.index_Name = c.getColumnIndex(getName(_columns.Name));
    }

    public CullReason map(Cursor c) {
        CullReason result = null;
        // With no Id column or an id of 0, the row yields null rather than an empty CullReason.
        if (index_Id == -1) return result;
        int playHolderId = c.getInt(index_Id);
        if (playHolderId == 0) return result;
        result = new CullReason();

        if (index_Id > -1) result.setId(c.getInt(index_Id));
        // The name stays unset when the query has no Name column.
        if (index_Name > -1) result.setName(c.getString(index_Name));

        return result;
    }
}
