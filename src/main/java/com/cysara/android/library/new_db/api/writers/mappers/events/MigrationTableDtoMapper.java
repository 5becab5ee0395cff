/*
 * Fills a prepared SQLite statement from a migration event DTO. It first runs the inherited
 * EventMapper.map, then binds StallId and BoxId to their MigrationSource columns through the
 * shared GenericColumnDtoMapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventMigrationDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.MigrationSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class MigrationTableDtoMapper extends EventMapper<EventMigrationDto, MigrationSource> {

    @Inject
    public MigrationTableDtoMapper(
            GenericColumnDtoMapper mapper,
            MigrationSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventMigrationDto object) {
        super.map(args,object);

        _mapper.bind(args, _source, _source.StallId, object.StallId);
        _mapper.bind(args, _source, _source.BoxId, object.BoxId);
    }
}
