/*
 * Binds a calving event into a prepared SQLite statement. The shared event columns go first
 * through the base mapper, then the breeding, calving-ease, insemination, migration and worker
 * ids.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventCalvingDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.CalvingSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class CalvingTableDtoMapper extends EventMapper<EventCalvingDto,CalvingSource> {

    @Inject
    public CalvingTableDtoMapper(GenericColumnDtoMapper mapper, CalvingSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventCalvingDto object) {
        super.map(args,object);
        _mapper.bind(args, _source,_source.BreedingId,object.BreedingId);
        _mapper.bind(args, _source,_source.CalvingEaseId,object.CalvingEaseId);
        // Column and field names differ here: the source's InseminationId column takes the DTO's
        // EventInseminationId value.
        _mapper.bind(args, _source,_source.InseminationId,object.EventInseminationId);
        _mapper.bind(args, _source,_source.EventMigrationId,object.EventMigrationId);
        _mapper.bind(args, _source,_source.WorkerId,object.WorkerId);
    }
}
