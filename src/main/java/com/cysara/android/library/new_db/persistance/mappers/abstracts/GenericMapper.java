/*
 * Base for all mappers; it holds the column source and builds the aliased column names used to
 * find columns in a cursor. For a table named Events and a column Date, getName gives
 * "Events__Date".
 */
package com.cysara.android.library.new_db.persistance.mappers.abstracts;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;

public class GenericMapper <K extends ISource> {

    protected K _columns;
    public GenericMapper(K _columns) {
        this._columns = _columns;
    }


    protected String getName(Column column) {
        return _columns.getTableName() + "__" + column.getName();
    }

}
