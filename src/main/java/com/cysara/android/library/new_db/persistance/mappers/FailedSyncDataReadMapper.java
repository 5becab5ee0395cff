/*
 * Rebuilds Action objects from failed-sync rows. setIndices looks up column positions on a cursor
 * once. map then reads the current row at those cached positions and restores the action from its
 * stored JSON.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.new_db.db.source.FailedSyncDataSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;
import com.cysara.android.library.util.json.JSONSerializer;

import javax.inject.Inject;

public class FailedSyncDataReadMapper extends GenericReadMapper<Action, FailedSyncDataSource> {

    /**
     * These are filled by setIndices and are -1 for a missing column. They start at 0, so
     * setIndices must run on the same cursor before map.
     */
    int index_Id;
    int index_ActionTypeId;
    int index_SyncFailedJson;

    @Inject
    public FailedSyncDataReadMapper(FailedSyncDataSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_ActionTypeId = c.getColumnIndex(getName(_columns.ActionTypeId));
        index_SyncFailedJson = c.getColumnIndex(getName(_columns.SyncFailedJson));

    }

    @Override
    public Action map(Cursor c) {
        Action action = null;
        // Returns null when the cursor has no Id column or the row's id is 0; only otherwise is
        // the JSON column read.
        if (index_Id != -1) {
            int id = c.getInt(index_Id);
            if (id != 0) {
                String actionJson = c.getString(index_SyncFailedJson);
                action = JSONSerializer.fromJSON(actionJson, Action.class);
            }
        }
        return action;
    }
}
