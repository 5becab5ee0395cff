/*
 * Extends the identifiable base with a text Name column, appended after Id when the constructor
 * runs.
 */
package com.cysara.android.library.new_db.db.source.abstracts;

import com.cysara.android.library.new_db.db.columns.Column;

public abstract class AbstractNamedSource extends AbstractIdentifiableSource {

    public Column Name = new Column("Name", "TEXT");

    public AbstractNamedSource(){
        _columns.add(Name);
    }
}
