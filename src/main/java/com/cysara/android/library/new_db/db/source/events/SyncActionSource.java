/*
 * Describes the EventSyncAction table as an EventSource with five added INTEGER columns:
 * SyncActionTypeId, MaterialId, Quantity, StorageUnitId and Duration. Quantity and Duration are
 * INTEGER, so fractional values cannot be stored as they are.
 */
package com.cysara.android.library.new_db.db.source.events;

import com.cysara.android.library.new_db.db.columns.Column;

import javax.inject.Inject;

public class SyncActionSource extends EventSource {
    public Column SyncActionTypeId = new Column("SyncActionTypeId", "INTEGER");
    public Column MaterialId = new Column("MaterialId","INTEGER");
    public Column Quantity = new Column("Quantity", "INTEGER");
    public Column StorageUnitId = new Column("StorageUnitId", "INTEGER");
    public Column Duration = new Column("Duration", "INTEGER");

    @Inject
    public SyncActionSource() {
        super();
        // Append order here sets the order of these columns in _columns after the base columns.
        _columns.add(SyncActionTypeId);
        _columns.add(MaterialId);
        _columns.add(Quantity);
        _columns.add(StorageUnitId);
        _columns.add(Duration);
    }

    @Override
    public String getTableName() {
        return "EventSyncAction";
    }
}
