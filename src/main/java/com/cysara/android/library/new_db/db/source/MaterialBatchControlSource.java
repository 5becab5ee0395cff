/*
 * Describes the MaterialBatchControls table: the AbstractIdentifiableSource columns plus Code as
 * TEXT and MaterialId as INTEGER.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;

import javax.inject.Inject;

public class MaterialBatchControlSource extends AbstractIdentifiableSource {

    public Column Code = new Column("Code", "TEXT");
    public Column MaterialId = new Column("MaterialId", "INTEGER");


    @Override
    public String getTableName() {
        return "MaterialBatchControls";
    }

    @Inject
    public MaterialBatchControlSource() {
        // The implicit super() runs first and the field initializers run next, so Code and
        // MaterialId are non-null when they are appended.
        _columns.add(Code);
        _columns.add(MaterialId);
    }
}
