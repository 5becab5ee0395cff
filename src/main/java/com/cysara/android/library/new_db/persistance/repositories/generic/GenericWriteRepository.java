package com.cysara.android.library.new_db.persistance.repositories.generic;

import com.cysara.android.library.new_db.db.source.abstracts.ISource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IWriteMapper;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

/**
 * Implementation of an IWriteRepository that uses an IWriteMapper
 *
 * @param <T> Objects that should be inserted
 * @param <K> Source where the object is saved; it must have an attached table name
 */
public class GenericWriteRepository<T, K extends ISource>
        extends GenericSourceRepository<K>
        implements IWriteRepository<T> {

    protected IWriteMapper<T> _mapper;

    protected EntityObservable _observable;

    public GenericWriteRepository(SQLiteDatabase _db, K _source, IWriteMapper<T> _mapper, EntityObservable observable) {
        super(_db, _source);
        this._mapper = _mapper;
        _observable = observable;
    }

    /**
     * Only marks the observable changed; the notify must come separately, for example once a
     * transaction has ended.
     */
    @Override
    public long saveObject(T object) {
        long id = Repository.upsertRecordAndSetNegativeId(
                _source.getTableName(),
                _mapper.map(object));

        // An id of 0 means the save failed. The observable may be null.
        boolean notifyObservable = id != 0 && _observable != null;
        if (notifyObservable)
            _observable.setChanged();

        return id;
    }

    /**
     * Deletes the rows whose column value is one of ids, binding each id to its own placeholder.
     * For example, ids 5, 8, 13 give "?,?,?" with args {"5","8","13"}. A null list gives no
     * placeholders and no arguments. Returns the number of rows removed.
     */
    protected long deleteWhereIn(String columnName, List<? extends Number> ids) {
        StringBuilder placeholders = new StringBuilder();
        String[] args = new String[ids == null ? 0 : ids.size()];
        for (int i = 0; i < args.length; i++) {
            placeholders.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids.get(i));
        }
        return Repository.deleteRecord(_source.getTableName(), columnName + " IN (" + placeholders + ")", args);
    }
}
