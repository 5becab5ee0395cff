/*
 * Turns an Action into ContentValues for the failed-sync table, using the column names from the
 * injected FailedSyncDataSource: the id, the action type id and a JSON copy of the whole action.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.content.ContentValues;

import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.new_db.db.source.FailedSyncDataSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericWriteMapper;
import com.cysara.android.library.util.json.JSONSerializer;

import javax.inject.Inject;

public class FailedSycDataWriteMapper extends GenericWriteMapper<Action, FailedSyncDataSource> {
    @Inject
    public FailedSycDataWriteMapper(FailedSyncDataSource _columns) {
        super(_columns);
    }

    @Override
    public ContentValues map(Action action) {
        ContentValues args = new ContentValues();


        // An id of 0 leaves the Id column out of the values entirely, so no zero key is written.
        if (action.getId() != 0)
            args.put(_columns.Id.getName(), action.getId());


        args.put(_columns.ActionTypeId.getName(), action.getActionTypeId());

        String actionJson = JSONSerializer.toJSON(action);
        args.put(_columns.SyncFailedJson.getName(), actionJson);

        return args;
    }
}
