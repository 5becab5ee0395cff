/*
 * Fills a prepared SQLite statement from a quarantine start event DTO. The inherited
 * EventMapper.map runs first, then the end date and the linked migration are bound to their
 * QuarantineStartSource columns through the shared GenericColumnDtoMapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventQuarantineStartDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.QuarantineStartSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class QuarantineStartTableDtoMapper extends EventMapper<EventQuarantineStartDto, QuarantineStartSource> {

    @Inject
    public QuarantineStartTableDtoMapper(
            GenericColumnDtoMapper mapper,
            QuarantineStartSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventQuarantineStartDto object) {
        super.map(args, object);

        _mapper.bind(args, _source, _source.EndDate, object.EndDate);
        _mapper.bind(args, _source, _source.EventMigrationId, object.EventMigrationId);
    }
}
