/*
 * Keeps a column source and names cursor columns as the table name, two underscores and the column
 * name, using the same logic as GenericDtoMapper.
 */
package com.cysara.android.library.new_db.api.readers.mappers.abstracts;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;

public class GenericMapper<K extends ISource> {

    protected K _columns;

    public GenericMapper(K _columns) {
        this._columns = _columns;
    }

    protected String getName(Column col){
        return _columns.getTableName() + "__" + col.getName();
    }
}
