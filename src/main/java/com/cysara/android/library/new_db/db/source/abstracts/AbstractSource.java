/*
 * Holds the shared column and constraint lists that each subclass constructor appends to, and
 * supplies empty default trigger and rebuild statement lists; toString reports the subclass's
 * table name.
 */
package com.cysara.android.library.new_db.db.source.abstracts;

import com.cysara.android.library.new_db.db.columns.Column;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSource implements ISource {

    public List<Column> _columns = new ArrayList<>();
    public List<String> _constraints = new ArrayList<>();

    @Override
    public List<Column> getColumns(){
        // Returns the live list, not a copy, so changes made by callers alter this source.
        return _columns;
    }

    @Override
    public List<String> getConstraints(){
        return _constraints;
    }

    @Override
    public List<String> getDeleteTriggersStatements() {
        return new ArrayList<>();
    }

    @Override
    public List<String> getCreateTriggerStatements() {
        return new ArrayList<>();
    }

    @Override
    public List<String> getRebuildStatements() {
        return new ArrayList<>();
    }

    @Override
    public String toString(){
        return getTableName();
    }
}
