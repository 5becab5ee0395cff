/*
 * Describes the SyncingInfo table as one text column, ItemsJson, added to the inherited _columns.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractSource;

import javax.inject.Inject;

public class SyncInfoSource extends AbstractSource {
    @Inject
    public SyncInfoSource(){
        // ItemsJson is initialized before this body runs, so the add never sees a null column.
        _columns.add(ItemsJson);
    }

    public Column ItemsJson = new Column("ItemsJson", "TEXT");

    @Override
    public String getTableName() {
        return "SyncingInfo";
    }
}
