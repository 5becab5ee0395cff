/*
 * Describes the ProtocolTemplateItems table, in which each row holds one template position: the
 * owning template id, the position number, an event type id, and the item data as a single text
 * column. It has no extra base columns beyond what AbstractSource itself registers.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractSource;

import javax.inject.Inject;

/**
 * Represents single ProtocolTemplateItem json in ProtocolTemplateItems table
 */
public class ProtocolTemplateItemSource extends AbstractSource {
    /**
     * The fields are initialized before this body, so the adds never see a null column.
     */
    @Inject
    public ProtocolTemplateItemSource(){
        _columns.add(ProtocolTemplateId); // This id does not refer to item id
        _columns.add(ProtocolPosition);
        _columns.add(EventTypeId);
        _columns.add(ItemsJson);
    }
    public Column ProtocolTemplateId = new Column("ProtocolTemplateId", "INTEGER");
    public Column ProtocolPosition = new Column("ProtocolPosition", "INTEGER");
    public Column EventTypeId = new Column("EventTypeId", "INTEGER");
    /**
     * Text column that holds each item's JSON as a single value.
     */
    public Column ItemsJson = new Column("ItemsJson", "TEXT");

    @Override
    public String getTableName() {
        return "ProtocolTemplateItems";
    }
}
