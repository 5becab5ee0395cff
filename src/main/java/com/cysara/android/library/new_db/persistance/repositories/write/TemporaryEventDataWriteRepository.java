/*
 * Repository that removes temporary event rows by id, either one at a time or as a batch. It flags
 * the observable as changed only when something was removed.
 */
package com.cysara.android.library.new_db.persistance.repositories.write;

import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.new_db.db.source.TemporaryEventSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IWriteMapper;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericWriteRepository;

import java.util.Collections;
import java.util.List;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class TemporaryEventDataWriteRepository extends GenericWriteRepository<Event, TemporaryEventSource>
{

    public TemporaryEventDataWriteRepository(SQLiteDatabase _db, TemporaryEventSource _source, IWriteMapper<Event> _mapper, EntityObservable observable) {
        super(_db, _source, _mapper, observable);
    }

    /**
     * Wraps the single id in a one-element list so both overloads go through the same delete path.
     */
    public boolean delete(int taskId)
    {
        return delete(Collections.singletonList(taskId));
    }

    public boolean delete(List<Integer> taskIds)
    {
        boolean result = true;
        // A zero count from deleteWhereIn means no rows matched, so the method returns false and
        // leaves the observable untouched. For example, ids [4, 9] with only 4 present still
        // return true.
        if(deleteWhereIn(_source.Id.getName(), taskIds)==0)
        {
            result = false;
        }

        if(result == true && _observable!=null) {
            _observable.setChanged();
        }

        return result;
    }
}
