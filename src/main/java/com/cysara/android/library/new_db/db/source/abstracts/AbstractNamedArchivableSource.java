/*
 * Adds an integer IsActive column after the inherited Id and Name, giving the column order Id,
 * Name, IsActive.
 */
package com.cysara.android.library.new_db.db.source.abstracts;

import com.cysara.android.library.new_db.db.columns.Column;

public abstract class AbstractNamedArchivableSource extends AbstractNamedSource {

    public Column IsActive = new Column("IsActive", "INTEGER");

    public AbstractNamedArchivableSource(){
        _columns.add(IsActive);
    }
}
