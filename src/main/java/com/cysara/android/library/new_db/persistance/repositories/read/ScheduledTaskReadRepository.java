/*
 * Loads scheduled tasks together with the protocol instance each task points to. getQuery
 * left-joins the protocol instance table onto the task table. getObjects runs any such query
 * through both mappers, so each row becomes one task with its instance attached. The filtered
 * lookups start from getQuery, add conditions and pass the SQL to getObjects. getMaxAndMinTaskDate
 * instead runs its own aggregate SQL on the ScheduledTasks table.
 */
package com.cysara.android.library.new_db.persistance.repositories.read;

import android.database.Cursor;

import com.cysara.android.library.model.ScheduledTask;
import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.db.source.TaskSource;
import com.cysara.android.library.new_db.persistance.generators.SelectQuery;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.IReadMapper;
import com.cysara.android.library.new_db.persistance.repositories.generic.entity.GenericEntityReadRepository;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.sqlite.database.sqlite.SQLiteDatabase;

public class ScheduledTaskReadRepository extends GenericEntityReadRepository
        <ScheduledTask, TaskSource>
{
    ProtocolInstanceSource _protocolInstanceSource;
    /**
     * Reads the protocol instance columns from the same joined rows that the task mapper reads.
     */
    IReadMapper<ProtocolInstance> _protocolInstanceMapper;

    public ScheduledTaskReadRepository(SQLiteDatabase _db, TaskSource _source,
                                       ProtocolInstanceSource _protocolInstanceSource,
                                       IReadMapper<ScheduledTask> _mapper,
                                       IReadMapper<ProtocolInstance> _protocolInstanceMapper) {
        super(_db, _source, _mapper);

        this._protocolInstanceSource = _protocolInstanceSource;
        this._protocolInstanceMapper = _protocolInstanceMapper;
    }

    @Override
    public List<ScheduledTask> getObjects(String query)
    {
        CysaraPerformanceLogger performanceLogger = new CysaraPerformanceLogger(this);

        Cursor cursor = _db.rawQuery(query, null);
        // Both mappers resolve their column indices on this cursor before any row is read, since
        // each row carries the task columns and the joined instance columns side by side.
        _mapper.setIndices(cursor);
        _protocolInstanceMapper.setIndices(cursor);

        List<ScheduledTask> tasks = new ArrayList<ScheduledTask>();
        ProtocolInstance LTProtocolInstance;
        while(cursor.moveToNext())
        {
            // Each cursor row yields one task and one instance; rows are neither merged nor
            // deduplicated.
            ScheduledTask scheduledTask = _mapper.map(cursor);
            LTProtocolInstance = _protocolInstanceMapper.map(cursor);

            scheduledTask.setProtocolInstance(LTProtocolInstance);

            tasks.add(scheduledTask);
        }
        cursor.close();

        performanceLogger.logTime(
                String.format("Loaded %s tasks", tasks.size()));

        return tasks;
    }

    @Override
    public SelectQuery getQuery() {

        SelectQuery query = new SelectQuery();

        query.from(_source);

        // A left join keeps tasks whose ProtocolInstanceId matches no instance row.
        query.leftJoin(_protocolInstanceSource, _protocolInstanceSource.Id, _source.ProtocolInstanceId);

        return query;
    }

    public List<ScheduledTask> getByInstanceIdAndAnimalId(int protocolInstanceId, int animalId)
    {
        SelectQuery q = getQuery();

        // For example, (12, 5) returns the tasks of animal 5 that belong to protocol instance 12.
        return getObjects(q.where(_source, _source.ProtocolInstanceId, protocolInstanceId)
                .and().equal(_source, _source.AnimalId, animalId).generate());
    }

    public List<Date> getMaxAndMinTaskDate()
    {
        // COALESCE takes IsActive_m when it is not null and otherwise IsActive_o. Only tasks
        // active by that rule and linked to an instance (ProtocolInstanceId not 0) are counted.
        String query = "SELECT Max(Date), Min(Date) FROM ScheduledTasks WHERE COALESCE(IsActive_m, IsActive_o) = 1 AND ProtocolInstanceId != 0";

        Cursor cursor = _db.rawQuery(query, null);
        List<Date> dates = new Vector<>();

        // An aggregate with no GROUP BY yields one row, so the list becomes [max, min]: index 0 is
        // the latest date and index 1 the earliest.
        while(cursor.moveToNext())
        {
            long datestampMax = cursor.getInt(cursor.getColumnIndex("Max(Date)"));
            Date dateMax = GeneralUtilClass.fromTimestamp(datestampMax);
            dates.add(dateMax);
            long datestampMin = cursor.getInt(cursor.getColumnIndex("Min(Date)"));
            Date dateMin = GeneralUtilClass.fromTimestamp(datestampMin);
            dates.add(dateMin);
        }
        cursor.close();
        return dates;
    }

    public EventType getEventType(int taskId) {
        List<ScheduledTask> scheduledTasks = this.getObjects(
                getQuery().where(_source, _source.Id, taskId).generate());

        // Returns null when no task has this id.
        if (scheduledTasks == null || scheduledTasks.size() == 0) return null;

        ScheduledTask scheduledTask = scheduledTasks.get(0);

        if (scheduledTask == null) return null;

        return EventType.get(scheduledTask.getEvenTypeId());
    }

    public int getIdByAnimalIdAndInstanceIdAndPositionInProtocol(
            int animalId, int protocolInstanceId, int positionInTheProtocol)
    {
        // For example, animal 5, instance 12, position 3 matches only rows with AnimalId 5,
        // ProtocolInstanceId 12 and ProtocolPosition 3.
        List<ScheduledTask> scheduledTasks = this.getObjects(
                getQuery().where(_source, _source.AnimalId, animalId).and()
                        .equal(_source, _source.ProtocolInstanceId, protocolInstanceId).and()
                        .equal(_source, _source.ProtocolPosition, positionInTheProtocol).generate());

        // 0 means no task matched, so callers must treat 0 as not found; with several matches the
        // first row's id is returned.
        if (scheduledTasks == null || scheduledTasks.size() == 0) return 0;

        return scheduledTasks.get(0).getId();
    }

}
