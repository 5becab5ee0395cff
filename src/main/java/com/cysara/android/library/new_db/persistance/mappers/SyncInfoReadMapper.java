/*
 * Reads a SyncDates back from a row that stores the whole object as one JSON string column.
 * setIndices caches that column's position for a cursor, and map passes the current row's text to
 * JSONSerializer to rebuild the object. setIndices must be called on a cursor with the same
 * columns before map.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.db.source.SyncInfoSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;
import com.cysara.android.library.util.json.JSONSerializer;

import javax.inject.Inject;

public class SyncInfoReadMapper extends GenericReadMapper<SyncDates, SyncInfoSource> {

    int index_ItemJson;

    @Inject
    public SyncInfoReadMapper(SyncInfoSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_ItemJson = c.getColumnIndex(getName(_columns.ItemsJson));
    }

    @Override
    public SyncDates map(Cursor c) {

        // A cursor without the JSON column maps to null, so the check below always holds when it
        // is reached.
        if(index_ItemJson == -1) return null;

        SyncDates result = null;

        String serialized;

        if (index_ItemJson > -1) {
            serialized = c.getString(index_ItemJson);
            result = JSONSerializer.fromJSON(serialized, SyncDates.class);
        }

        return result;
    }
}
