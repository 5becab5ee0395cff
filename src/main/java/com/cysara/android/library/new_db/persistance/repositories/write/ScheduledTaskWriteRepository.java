/*
 * Repository that writes scheduled tasks and adds a delete operation to the generic write
 * behaviour. Deleting keeps the row: the task is written back with its active flag cleared, and
 * the shared observable is then flagged as changed.
 */
package com.cysara.android.library.new_db.persistance.repositories.write;

import com.cysara.android.library.model.ScheduledTask;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IWriteMapper;
import com.cysara.android.library.new_db.persistance.observers.EntityObservable;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.generic.GenericWriteRepository;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class ScheduledTaskWriteRepository extends GenericWriteRepository<ScheduledTask, TaskSource>
{
    public ScheduledTaskWriteRepository(SQLiteDatabase _db, TaskSource _source, IWriteMapper<ScheduledTask> _mapper, EntityObservable observable) {
        super(_db, _source, _mapper, observable);
    }

    /**
     * Returns true only when Repository.insertRecord reports a nonzero result. The task object
     * passed in is set to inactive whether or not the write succeeds.
     */
    public boolean deleteTask(ScheduledTask task)
    {
        boolean result = false;
        task.setActive(false);

        if(Repository.insertRecord(_source.getTableName(), _mapper.map(task)) != 0) {
            result = true;
        }

        if(result == true && _observable!=null) {
            _observable.setChanged();
        }

        return result;
    }
}
