/*
 * Contract for binding an object's fields into one prepared statement.
 */
package com.cysara.android.library.new_db.api.writers.mappers.abstracts;

import org.sqlite.database.sqlite.SQLiteStatement;

public interface ITableDtoMapper<T>
{
    void map(SQLiteStatement args, T object);
}
