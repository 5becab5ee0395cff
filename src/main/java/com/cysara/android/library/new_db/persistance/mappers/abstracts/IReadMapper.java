package com.cysara.android.library.new_db.persistance.mappers.abstracts;

import android.database.Cursor;

/**
 * setIndices resolves column positions once per cursor, and map turns the current row into an
 * object.
 */
public interface IReadMapper<T> {
    public void setIndices(Cursor c);
    public T map(Cursor c);
}
