/*
 * Base writer that upserts DTOs into one table through a single precompiled INSERT OR REPLACE
 * statement, and keeps the newest update time written as the last sync date. Because the
 * constructor compiles the statement, a subclass override of compileInsertStatement runs before
 * that subclass's own fields are set. save() chains validation, insert and notification with &&,
 * so a failing step skips the rest; setChanged always returns true.
 */
package com.cysara.android.library.new_db.api.writers;

import com.cysara.android.library.api.dtos.interfaces.IUpdateable;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.ITableDtoMapper;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;
import org.sqlite.database.sqlite.SQLiteException;
import org.sqlite.database.sqlite.SQLiteStatement;

public class GenericDtoWriter<T extends IUpdateable> implements IDtoWriter<T> {

    /**
     * Replaced by the constructor argument; saveInsert calls before() on it, so the date passed in
     * must not be null.
     */
    protected Date _date = new Date(0);

    protected String TAG = this.getClass().getSimpleName();
    protected SQLiteDatabase _db;
    protected ISource _source;
    protected ITableDtoMapper<T> _mapper;
    private EntityObservable _observable;
    SQLiteStatement insertStatement;

    public GenericDtoWriter(SQLiteDatabase db, ISource table, ITableDtoMapper<T> mapper, EntityObservable observable, Date date) {
        _db = db;
        _source = table;
        _mapper = mapper;
        _observable = observable;
        _date = date;
        compileInsertStatement();
    }

    protected void compileInsertStatement() {
        // One placeholder per source column (three columns give three "?" markers); the mapper has
        // to bind them in the same column order.
        int numberOfColumns = _source.getColumns().size();
        List<String> holders = new ArrayList<>(numberOfColumns);
        for (int i = 0; i < numberOfColumns; i++) {
            holders.add("?");
        }

        String sql = String.format("INSERT OR REPLACE INTO %s (%s) VALUES (%s);",
                _source.getTableName(),
                GeneralUtilClass.join(_source.getColumns()),
                GeneralUtilClass.join(holders));

        insertStatement = _db.compileStatement(sql);
    }

    @Override
    public Date getLastSync() {
        return _date;
    }

    @Override
    public boolean save(T object) {
        return saveValidate(object)
                && saveInsert(object)
                && setChanged();
    }

    @Override
    public ISource getSource() {
        return _source;
    }

    protected boolean saveValidate(T object) {
        return object != null && object.getUpdated() != null;
    }

    protected boolean saveInsert(T object) {
        boolean saved = false;
        long rowId = 0;
        try {
            // A SQLiteException is printed and swallowed, which leaves rowId at 0 so the save
            // reports false. The finally block clears the bindings so the next save starts from an
            // empty statement.
            try {
                _mapper.map(insertStatement, object);
                rowId = insertStatement.executeInsert();
            } catch (SQLiteException e) {
                e.printStackTrace();
            }
        } finally {
            insertStatement.clearBindings();
        }
        if (rowId != 0) {
            // The sync date only moves forward: a stored 10:00 becomes 11:00 for a record updated
            // at 11:00, but stays at 10:00 for one updated at 09:00.
            if (this._date.before(object.getUpdated())) {
                this._date = object.getUpdated();
            }
            saved = true;
        }

        return saved;
    }

    protected boolean setChanged() {
        if (_observable != null) {
            _observable.setChanged();
        }
        return true;
    }

}
