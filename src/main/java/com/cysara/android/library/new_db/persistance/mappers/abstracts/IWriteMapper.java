package com.cysara.android.library.new_db.persistance.mappers.abstracts;

import android.content.ContentValues;

/**
 * Turns one object into ContentValues for a database write.
 */
public interface IWriteMapper<T> {
    public ContentValues map(T action);
}
