/*
 * Describes the StorageLocations table as a named source plus a single text Code column.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractNamedSource;

import javax.inject.Inject;

public class StorageLocationSource extends AbstractNamedSource {

    @Inject
    public StorageLocationSource(){
        // Code is added after anything the base constructor registered, because that constructor
        // runs first.
        _columns.add(Code);
    }

    public Column Code = new Column("Code", "TEXT");

    @Override
    public String getTableName() {
        return "StorageLocations";
    }
}
