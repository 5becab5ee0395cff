/*
 * Contract for building a T from the current cursor row after setIndices has resolved the column
 * positions.
 */
package com.cysara.android.library.new_db.api.readers.mappers.abstracts;

import android.database.Cursor;

public interface IDtoReadMapper<T>
{

    public T map(Cursor c);
    public void setIndices(Cursor c);

}
