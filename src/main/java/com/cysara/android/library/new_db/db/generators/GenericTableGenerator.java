/*
 * Creates a SQLite table from an ISource description. generateTable runs the text from
 * getCreateTableStatement, generateTriggers runs the source's trigger statements, and
 * generateViews does nothing. The column list comes from the source's columns, each expanded by
 * GenericColumnGenerator, followed by the source's constraints. The table must exist before
 * triggers on it can be created.
 */
package com.cysara.android.library.new_db.db.generators;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;

import java.util.ArrayList;
import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class GenericTableGenerator<T extends ISource> implements ITableGenerator
{
    T _columns;
    GenericColumnGenerator _generator;

    public GenericTableGenerator(T source, GenericColumnGenerator generator)
    {
        _columns = source;
        _generator = generator;
    }

    @Override
    public void generateTable(SQLiteDatabase db)
    {
        db.execSQL(getCreateTableStatement());
    }

    @Override
    public void generateTriggers(SQLiteDatabase db)
    {
        // A null source skips trigger creation without error.
        if(_columns != null)
        {
            for (String statement : _columns.getCreateTriggerStatements())
            {
                db.execSQL(statement);
            }
        }
    }

    @Override
    public void generateViews(SQLiteDatabase db)
    {
        return;
    }

    public String getCreateTableStatement()
    {
        List<Column> columns = _columns.getColumns();
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ");
        builder.append(_columns.getTableName());
        builder.append("(");

        StringBuilder tables = new StringBuilder();

        List<String> tableColumns = new ArrayList<>();

        for (Column column : columns)
        {
            tableColumns.addAll(_generator.getColumns(column));
        }

        // Every entry, columns then constraints, gets a leading comma, and substring(1) below
        // drops the first one. For example, table T with a plain column A INTEGER and constraint K
        // gives CREATE TABLE T(A INTEGER,K). If both lists are empty, substring(1) on the empty
        // builder throws StringIndexOutOfBoundsException.
        for (String column : tableColumns)
        {
            tables.append(",").append(column);
        }

        List<String> constraints = _columns.getConstraints();
        for(String constraint : constraints)
        {
            tables.append(",").append(constraint);
        }
        builder.append(tables.substring(1));
        builder.append(")");
        return builder.toString();
    }
}
