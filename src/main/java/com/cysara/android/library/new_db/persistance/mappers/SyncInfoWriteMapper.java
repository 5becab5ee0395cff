/*
 * Converts a SyncDates into ContentValues for a database write by serializing the whole object to
 * JSON under the single key ItemsJson. SyncInfoReadMapper finds the column through
 * getName(_columns.ItemsJson), so both names must agree for a written row to be read back.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.content.ContentValues;

import com.cysara.android.library.api.syncing.SyncDates;
import com.cysara.android.library.new_db.db.source.SyncInfoSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericWriteMapper;
import com.cysara.android.library.util.json.JSONSerializer;

import javax.inject.Inject;

public class SyncInfoWriteMapper extends GenericWriteMapper<SyncDates,SyncInfoSource> {

    @Inject
    public SyncInfoWriteMapper(SyncInfoSource _columns){
        super(_columns);
    }

    @Override
    public ContentValues map(SyncDates action) {
        ContentValues args = new ContentValues();

        args.put("ItemsJson", JSONSerializer.toJSON(action));

        return args;
    }
}
