/*
 * Appends an integer Updated column, so subclasses inherit the column prefix Id, UUID, Updated.
 */
package com.cysara.android.library.new_db.db.source.abstracts;

import com.cysara.android.library.new_db.db.columns.Column;

public abstract class AbstractUpdatableSource extends AbstractUUIDSource {

    public Column Updated = new Column("Updated", "INTEGER");

    public AbstractUpdatableSource(){
        _columns.add(Updated);
    }
}
