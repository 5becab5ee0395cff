/*
 * Stores and removes actions in the failed-sync table. Saving inserts a row without touching the
 * observable. Both delete methods mark it changed only when deleteRecord reports a nonzero count.
 */
package com.cysara.android.library.new_db.persistance.repositories.write;

import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.new_db.db.source.FailedSyncDataSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IWriteMapper;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericWriteRepository;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class FailedSyncDataWriteRepository extends GenericWriteRepository<Action, FailedSyncDataSource>
{
    public FailedSyncDataWriteRepository(SQLiteDatabase _db, FailedSyncDataSource _source, IWriteMapper<Action> _mapper, EntityObservable observable) {
        super(_db, _source, _mapper, observable);
    }

    @Override
    public long saveObject(Action object)
    {
        // Always a plain insert: no existing row is updated, and observers are not notified here.
        long result = Repository.insertRecord(_source.getTableName(), _mapper.map(object));
        return result;
    }

    public boolean deleteObject(long itemId, int itemType)
    {
        // A row is deleted only when both its Id and ActionTypeId match. For example, itemId 42
        // with itemType 3 binds "42" and "3" to the two placeholders.
        String selection = _source.Id.getName() + " = ? AND " +
		           _source.ActionTypeId.getName() + " = ?";
        boolean result = Repository.deleteRecord(_source.getTableName(), selection,
                                                 new String[]{Long.toString(itemId), Integer.toString(itemType)}) != 0;
        if(result && _observable != null) _observable.setChanged();
        return result;
    }

    public boolean deleteAll()
    {
        // Null selection and null arguments put no condition on the delete. The result is true
        // only when deleteRecord reports a nonzero count.
        boolean result = Repository.deleteRecord(_source.getTableName(), null, null) != 0;
        if(result && _observable != null) _observable.setChanged();
        return result;
    }
   
}
