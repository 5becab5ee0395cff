/*
 * Binds single Java values into the placeholders of an SQLite prepared statement, finding each
 * placeholder from the column's position in a source's column list. The reference-type overloads
 * bind SQL NULL for null. For non-null values, the Integer, Float and Boolean overloads unbox and
 * delegate to the primitive ones, which do the binding.
 */
package com.cysara.android.library.new_db.api.writers.mappers.abstracts;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class GenericColumnDtoMapper implements IColumnDtoMapper
{
    @Inject
    public GenericColumnDtoMapper(){}

    /**
     * The insert statement has one placeholder per column of the source, in column order.
     */
    protected int getIndex(ISource source, Column column)
    {
        // indexOf is zero-based while placeholders start at 1. With columns [Id, FirstName,
        // LastName, Email], Email gives 3 + 1 = 4. A column missing from the list gives -1 + 1 =
        // 0, and a repeated column resolves to its first position.
        return source.getColumns().indexOf(column) + 1;
    }

    @Override
    public void bind(SQLiteStatement args, ISource source, Column column, long value)
    {
        args.bindLong(getIndex(source, column), value);
    }

    @Override
    public void bind(SQLiteStatement args, ISource source, Column column, float value)
    {
        // The float is widened to double, so 0.1f is stored as 0.10000000149011612.
        args.bindDouble(getIndex(source, column), value);
    }

    @Override
    public void bind(SQLiteStatement args, ISource source, Column column, boolean value)
    {
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        args.bindLong(getIndex(source, column), value ? 1 : 0);
    }

    @Override
    public void bind(SQLiteStatement args, ISource source, Column column, String value)
    {
        if(value == null)
        {
            args.bindNull(getIndex(source, column));
        }
        else
        {
            args.bindString(getIndex(source, column), value);
        }
    }

    @Override
    public void bind(SQLiteStatement args, ISource source, Column column, Date value)
    {
        if(value == null)
        {
            args.bindNull(getIndex(source, column));
        }
        else
        {
            // A Date is stored as the long returned by GeneralUtilClass.toTimestamp, not as text.
            args.bindLong(getIndex(source, column), GeneralUtilClass.toTimestamp(value));
        }
    }

    @Override
    public void bind(SQLiteStatement args, ISource source, Column column, Integer value)
    {
        if(value == null)
        {
            args.bindNull(getIndex(source, column));
        }
        else
        {
            // The cast unboxes before the call so the long overload is chosen; without it this
            // method would call itself until the stack overflows.
            bind(args, source, column, (long) value);
        }
    }

    @Override
    public void bind(SQLiteStatement args, ISource source, Column column, Float value)
    {
        if(value == null)
        {
            args.bindNull(getIndex(source, column));
        }
        else
        {
            // Same reasoning as the Integer case: the cast routes to the primitive float overload
            // instead of back into this method.
            bind(args, source, column, (float) value);
        }
    }

    @Override
    public void bind(SQLiteStatement args, ISource source, Column column, Boolean value)
    {
        if(value == null)
        {
            args.bindNull(getIndex(source, column));
        }
        else
        {
            bind(args, source, column, (boolean) value);
        }
    }
}
