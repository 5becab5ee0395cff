/*
 * Fills a prepared SQLite statement from a quarantine end event DTO. It first runs the inherited
 * EventMapper.map, then binds EventMigrationId to the QuarantineEndSource column of the same name
 * through the shared GenericColumnDtoMapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventQuarantineEndDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.QuarantineEndSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class QuarantineEndTableDtoMapper extends EventMapper<EventQuarantineEndDto, QuarantineEndSource> {

    @Inject
    public QuarantineEndTableDtoMapper(
            GenericColumnDtoMapper mapper,
            QuarantineEndSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventQuarantineEndDto object) {
        super.map(args, object);

        _mapper.bind(args, _source, _source.EventMigrationId, object.EventMigrationId);
    }
}
