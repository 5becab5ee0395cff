/*
 * Fills a prepared SQLite statement from an EventHealthCheckDto. The inherited EventMapper.map
 * runs first, then the HealthCheckOnly value is handed with its HealthCheckSource column to the
 * shared GenericColumnDtoMapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventHealthCheckDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.HealthCheckSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class HealthCheckTableDtoMapper extends EventMapper<EventHealthCheckDto, HealthCheckSource> {

    @Inject
    public HealthCheckTableDtoMapper(GenericColumnDtoMapper mapper, HealthCheckSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventHealthCheckDto object) {
        // The parent call comes first so that everything EventMapper binds is set on args before
        // the table's own column.
        super.map(args, object);
        _mapper.bind(args, _source, _source.HealthCheckOnly, object.HealthCheckOnly);
    }

}
