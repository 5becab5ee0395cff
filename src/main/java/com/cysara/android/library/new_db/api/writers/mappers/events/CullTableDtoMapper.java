/*
 * Binds a cull event into a prepared SQLite statement: the shared event columns first, then the
 * cull reason id and the id of the linked migration event.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventCullDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.CullSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class CullTableDtoMapper extends EventMapper<EventCullDto,CullSource> {

    @Inject
    public CullTableDtoMapper(GenericColumnDtoMapper mapper, CullSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventCullDto object) {
        // The base binding comes first, so the shared columns are bound before the cull-specific
        // ones.
        super.map(args,object);
        _mapper.bind(args,_source, _source.CullReasonId,object.CullReasonId);
        _mapper.bind(args,_source,_source.EventMigrationId,object.EventMigrationId);
    }
}
