/*
 * Describes the TemporaryEventData table on top of the identifiable base source, with the event
 * kept as one text EventJson column.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;

import javax.inject.Inject;

public class TemporaryEventSource extends AbstractIdentifiableSource {
    @Inject
    public TemporaryEventSource(){
        // EventJson is initialized before this body runs, so the column is never null when added.
        _columns.add(EventJson);
    }

    public Column EventJson = new Column("EventJson", "TEXT");

    @Override
    public String getTableName() {
        return "TemporaryEventData";
    }
}
