/*
 * Contract for writing one value into the statement placeholder chosen by a source and one of its
 * columns. Primitive overloads take plain values, while the boxed, String and Date overloads take
 * references that may be null. The overload is chosen from the static type of the argument.
 */
package com.cysara.android.library.new_db.api.writers.mappers.abstracts;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;

import java.util.Date;

import org.sqlite.database.sqlite.SQLiteStatement;

public interface IColumnDtoMapper
{
    void bind(SQLiteStatement args, ISource source, Column column, long value);

    void bind(SQLiteStatement args, ISource source, Column column, float value);

    void bind(SQLiteStatement args, ISource source, Column column, boolean value);

    void bind(SQLiteStatement args, ISource source, Column column, String value);

    void bind(SQLiteStatement args, ISource source, Column column, Date value);

    void bind(SQLiteStatement args, ISource source, Column column, Integer value);

    void bind(SQLiteStatement args, ISource source, Column column, Float value);

    void bind(SQLiteStatement args, ISource source, Column column, Boolean value);
}
