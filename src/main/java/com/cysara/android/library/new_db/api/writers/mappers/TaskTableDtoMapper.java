/*
 * Copies the fields of a ScheduledTaskDto into a prepared SQLite statement. map makes seven bind
 * calls, and each pairs a DTO field with a column taken from the TaskSource held by the base
 * class. The values are routed through the shared GenericColumnDtoMapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.ScheduledTaskDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.TaskSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class TaskTableDtoMapper extends GenericTableDtoMapper<ScheduledTaskDto, TaskSource> {

    /**
     * Dagger builds this mapper through its constructor, which passes the column mapper and the
     * task source up to GenericTableDtoMapper; map reaches them as _mapper and _source.
     */
    @Inject
    public TaskTableDtoMapper(GenericColumnDtoMapper mapper, TaskSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, ScheduledTaskDto object) {
        // Each call passes the statement, the source and one of its columns with the value. No
        // numeric index appears here, so the target is identified by the column object.
        _mapper.bind(args, _source, _source.Id, object.Id);
        _mapper.bind(args, _source, _source.AnimalId, object.AnimalId);
        _mapper.bind(args, _source, _source.EventTypeId, object.EventTypeId);
        _mapper.bind(args, _source, _source.Date, object.Date);
        _mapper.bind(args, _source, _source.ProtocolInstanceId, object.ProtocolInstanceId);
        // The DTO field PositionInProtocol is written to the ProtocolPosition column. The names
        // differ, so a rename must check both sides.
        _mapper.bind(args, _source, _source.ProtocolPosition, object.PositionInProtocol);
        _mapper.bind(args, _source, _source.IsActive, object.IsActive);
    }
}
