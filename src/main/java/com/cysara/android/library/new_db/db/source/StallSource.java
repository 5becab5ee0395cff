/*
 * Describes the Stalls table as a named source with two added integer columns, Capacity and
 * FeedingGroupId, appended to the inherited _columns.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractNamedSource;

import javax.inject.Inject;

public class StallSource extends AbstractNamedSource {
    @Inject
    public StallSource(){
        // Field initializers have already run by this point, so both columns are built before they
        // are added.
        _columns.add(Capacity);
        _columns.add(FeedingGroupId);
    }
    public Column Capacity = new Column("Capacity", "INTEGER");
    public Column FeedingGroupId = new Column("FeedingGroupId", "INTEGER");

    @Override
    public String getTableName() {
        return "Stalls";
    }
}
