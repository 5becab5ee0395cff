/*
 * Contract for filling an existing DTO of type T from the current cursor row.
 */
package com.cysara.android.library.new_db.api.readers.mappers.abstracts;

import android.database.Cursor;

public interface IDtoActionReadMapper<T>
{
    T map(T act, Cursor c);
}
