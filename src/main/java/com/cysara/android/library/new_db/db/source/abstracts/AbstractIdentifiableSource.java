/*
 * Base for sources whose first column is Id, an auto-incrementing integer primary key added at
 * construction.
 */
package com.cysara.android.library.new_db.db.source.abstracts;

import com.cysara.android.library.new_db.db.columns.Column;

public abstract class AbstractIdentifiableSource extends AbstractSource{

    public Column Id = new Column("Id", "INTEGER PRIMARY KEY AUTOINCREMENT");

    public AbstractIdentifiableSource(){
        _columns.add(Id);
    }
}
