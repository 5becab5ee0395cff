/*
 * Appends a text UUID column after the inherited Id, so columns begin Id, UUID.
 */
package com.cysara.android.library.new_db.db.source.abstracts;

import com.cysara.android.library.new_db.db.columns.Column;

public abstract class AbstractUUIDSource extends AbstractIdentifiableSource {

    public Column UUID = new Column("UUID", "TEXT");

    public AbstractUUIDSource(){
        _columns.add(UUID);
    }
}
