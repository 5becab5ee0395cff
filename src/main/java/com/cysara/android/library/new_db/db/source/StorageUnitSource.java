/*
 * Describes the StorageUnits table on top of the identifiable base source, adding three integer
 * reference columns for location, material type and material batch, all appended to _columns.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;

import javax.inject.Inject;

public class StorageUnitSource extends AbstractIdentifiableSource {


    @Inject
    public StorageUnitSource(){
        // The three columns declared below are already initialized here, since field initializers
        // run before the constructor body.
        _columns.add(LocationId);
        _columns.add(MaterialTypeId);
        _columns.add(MaterialBatchId);
    }

    public Column LocationId = new Column("LocationId", "INTEGER");
    public Column MaterialTypeId = new Column("MaterialTypeId", "INTEGER");
    public Column MaterialBatchId = new Column("MaterialBatchId", "INTEGER");

    @Override
    public String getTableName() {
        return "StorageUnits";
    }
}
