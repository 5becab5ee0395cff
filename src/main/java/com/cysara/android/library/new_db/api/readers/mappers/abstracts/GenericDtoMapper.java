/*
 * Holds a mapper's column source and builds cursor column aliases by joining the table name and
 * the column name with two underscores, so a table pens and a column Id give pens__Id.
 */
package com.cysara.android.library.new_db.api.readers.mappers.abstracts;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;

public class GenericDtoMapper<K extends ISource> {

    protected K _columns;

    public GenericDtoMapper(K _columns) {
        this._columns = _columns;
    }

    protected String getName(Column col){
        return _columns.getTableName() + "__" + col.getName();
    }
}
