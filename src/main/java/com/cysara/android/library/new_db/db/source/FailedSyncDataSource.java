/*
 * Defines the FailedSyncData table as three columns, Id, ActionTypeId and SyncFailedJson, plus one
 * key constraint. The constructor registers all of them in the inherited _columns and _constraints
 * collections.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractSource;

import javax.inject.Inject;

public class FailedSyncDataSource extends AbstractSource {

    public Column Id = new Column("Id", "INTEGER");
    public Column ActionTypeId = new Column("ActionTypeId", "INTEGER");
    public Column SyncFailedJson = new Column("SyncFailedJson", "TEXT");


    /**
     * An SQL table constraint naming two columns, so the key is the pair: Id 7 with ActionTypeId 1
     * and Id 7 with ActionTypeId 2 are different keys.
     */
    public String PRIMARY_KEY = "PRIMARY KEY (Id, ActionTypeId)";

    @Override
    public String getTableName() {
        return "FailedSyncData";
    }

    @Inject
    public FailedSyncDataSource() {
        super();

        // The field initializers ran after super(), so these Columns and PRIMARY_KEY are non-null
        // here.
        _columns.add(Id);
        _columns.add(ActionTypeId);
        _columns.add(SyncFailedJson);
        _constraints.add(PRIMARY_KEY);
    }
}
