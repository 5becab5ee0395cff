/*
 * Base mapper for event tables. It binds the eight columns shared by all event types here from an
 * EventDto into a prepared SQLite statement, using the inherited column mapper and column source.
 * Each event mapper overrides map, calls this one first, then binds its own columns.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.IColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.EventSource;

import org.sqlite.database.sqlite.SQLiteStatement;

public class EventMapper<T extends EventDto, K extends EventSource> extends GenericTableDtoMapper<T,K> {

    public EventMapper(IColumnDtoMapper mapper, K columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, T object) {
        _mapper.bind(args,_source,_source.Id,object.Id);
        _mapper.bind(args, _source,_source.AnimalId,object.AnimalId);
        _mapper.bind(args, _source,_source.Date,object.Date);
        _mapper.bind(args, _source,_source.EventsId,object.EventsId);
        // Two columns differ from their field names: TaskId takes OriginTaskId, and
        // ProtocolPosition takes PositionInProtocol.
        _mapper.bind(args, _source,_source.TaskId,object.OriginTaskId);
        _mapper.bind(args, _source,_source.ProtocolInstanceId,object.ProtocolInstanceId);
        _mapper.bind(args, _source,_source.ProtocolPosition,object.PositionInProtocol);
        _mapper.bind(args, _source,_source.Comment,object.Comment);
    }
}
