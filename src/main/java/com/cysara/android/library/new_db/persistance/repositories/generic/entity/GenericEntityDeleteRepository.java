/*
 * Marks one entity's row as deleted by setting its IsDeleted_m flag to 1 rather than removing the
 * row, then tells the shared observable that data changed.
 */
package com.cysara.android.library.new_db.persistance.repositories.generic.entity;

import com.cysara.android.library.model.IEntity;
import com.cysara.android.library.new_db.db.source.abstracts.ISource;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericSourceRepository;
import com.cysara.android.library.new_db.persistance.repositories.generic.IDeleteRepository;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class GenericEntityDeleteRepository<T extends IEntity, K extends ISource>
        extends GenericSourceRepository<K> implements IDeleteRepository<T> {
    /**
     * May be null; deleteObject then skips the change notification.
     */
    EntityObservable _observable;

    public GenericEntityDeleteRepository(SQLiteDatabase db, K source, EntityObservable observable) {
        super(db, source);
        _observable = observable;
    }

    @Override
    public boolean deleteObject(T t) {
        // Only the row whose Id equals the entity's id is updated, in the table the source names.
        _db.execSQL(String.format("Update %s SET IsDeleted_m = 1 WHERE Id = %s",
                _source.getTableName(), t.getId()));

        if (_observable != null)
            _observable.setChanged();

        // Returns true whether or not any row matched the id.
        return true;
    }
}
