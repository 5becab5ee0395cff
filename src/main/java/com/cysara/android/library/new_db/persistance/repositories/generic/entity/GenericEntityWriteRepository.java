/*
 * Saves an entity by mapping it with the write mapper and passing the result, with the source's
 * table name, to Repository.insertRecordAndSetNegativeId. When that call returns a nonzero value,
 * it marks the observable changed, and it returns the value either way.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic.entity;

import com.cysara.android.library.new_db.db.source.abstracts.ISource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IWriteMapper;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericSourceRepository;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class GenericEntityWriteRepository<T, K extends ISource>
        extends GenericSourceRepository<K> implements IWriteEntityRepository<T> {
    /**
     * Turns an entity into the record handed to the insert.
     */
    protected IWriteMapper<T> _mapper;
    protected EntityObservable _observable;

    public GenericEntityWriteRepository(SQLiteDatabase db, K source, IWriteMapper<T> mapper, EntityObservable observable) {
        super(db, source);
        _mapper = mapper;
        _observable = observable;
    }

    @Override
    public long saveObject(T t) {
        long result = Repository.insertRecordAndSetNegativeId(_source.getTableName(), _mapper.map(t));

        // A zero result leaves the observable untouched, so observers are not told of a change.
        if (result != 0 )
            _observable.setChanged();

        return result;
    }
}
