/*
 * Reads the common parts of an Action row from a cursor. setIndices looks up column positions by
 * their table-prefixed names. The two-argument map then copies the Id onto an object that a
 * subclass builds in createAction. setIndices must run before map so the indices match the cursor.
 */
package com.cysara.android.library.new_db.persistance.mappers.abstracts;

import android.database.Cursor;

import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractUUIDSource;

public abstract class GenericActionReadMapper<T extends Action, K extends AbstractUUIDSource> extends GenericReadMapper<T, K> implements IActionReadMapper<T> {

    int index_Id;
    int index_UUID;

    public GenericActionReadMapper(K _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_UUID = c.getColumnIndex(getName(_columns.UUID));
    }

    @Override
    public T map(T action, Cursor c) {
        // getColumnIndex returns -1 for a column the query did not select, so a row without Id
        // leaves the action's id at its constructor value.
        if(index_Id > -1) {
            action.setId(c.getInt(index_Id));
        }
        return action;
    }

    /**
     * Subclasses return a fresh blank object here, and their one-argument map fills it from the
     * current row.
     */
    protected abstract T createAction();
}
