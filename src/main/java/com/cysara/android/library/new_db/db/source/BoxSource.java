/*
 * Describes the Boxes table by appending three plain INTEGER columns to the inherited named-source
 * columns. None is modifiable, so each becomes a single column definition.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractNamedSource;

import javax.inject.Inject;

public class BoxSource extends AbstractNamedSource
{
    @Override
    public String getTableName()
    {
        return "Boxes";
    }

    public Column StallId;
    public Column Capacity;
    public Column FeedingGroupId;

    @Inject
    public BoxSource()
    {
        StallId = new Column("StallId", "INTEGER");
        Capacity = new Column("Capacity", "INTEGER");
        FeedingGroupId = new Column("FeedingGroupId", "INTEGER");

        // The order of these adds sets the order of these columns in the CREATE TABLE statement.
        _columns.add(StallId);
        _columns.add(Capacity);
        _columns.add(FeedingGroupId);
    }
}
