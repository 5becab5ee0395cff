package com.cysara.android.library.new_db.persistance.mappers.abstracts;

import android.content.ContentValues;

/**
 * Adds an object's fields to existing ContentValues and returns them.
 */
public interface IActionWriteMapper<T> {

    public ContentValues map(ContentValues values, T action);

}
