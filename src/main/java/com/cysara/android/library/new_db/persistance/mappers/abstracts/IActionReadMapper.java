package com.cysara.android.library.new_db.persistance.mappers.abstracts;

import android.database.Cursor;

/**
 * Fills an already built object from the cursor's current row and returns it.
 */
public interface IActionReadMapper<T> {

    public T map(T action, Cursor c);

}
