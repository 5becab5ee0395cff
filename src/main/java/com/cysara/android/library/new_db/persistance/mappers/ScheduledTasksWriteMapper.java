/*
 * Converts a ScheduledTask into ContentValues keyed by TaskSource column names, for writing a task
 * row. The date goes through GeneralUtilClass.toTimestamp.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.content.ContentValues;

import com.cysara.android.library.model.ScheduledTask;
import com.cysara.android.library.new_db.db.columns.ModifiableColumn;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericWriteMapper;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class ScheduledTasksWriteMapper extends GenericWriteMapper<ScheduledTask, TaskSource> {
    @Inject
    public ScheduledTasksWriteMapper(TaskSource _columns) {
        super(_columns);
    }

    @Override
    public ContentValues map(ScheduledTask item) {
        ContentValues args = new ContentValues();
        // A zero id is omitted, so only tasks with a nonzero id write the Id key. This matches
        // ScheduledTasksReadMapper, which maps id 0 to null.
        if (item.getId() != 0)
            args.put(_columns.Id.getName(), item.getId());
        args.put(_columns.AnimalId.getName(), item.getAnimalId());
        args.put(_columns.EventTypeId.getName(), item.getEvenTypeId());
        args.put(_columns.Date.getName(), GeneralUtilClass.toTimestamp(item.getDate()));
        args.put(_columns.ProtocolInstanceId.getName(), item.getProtocolInstanceId());
        args.put(_columns.ProtocolPosition.getName(), item.getPositionInProtocol());
        // IsActive is cast to ModifiableColumn and keyed by its mobile name. A different column
        // type there would throw ClassCastException.
        args.put(((ModifiableColumn) _columns.IsActive).getMobileName(), item.isActive());

        return args;
    }
}
