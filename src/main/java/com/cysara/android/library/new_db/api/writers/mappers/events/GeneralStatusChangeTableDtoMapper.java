/*
 * Binds a general status change event into a prepared SQLite statement: the shared event columns
 * first via the base mapper, then the general status id and the id of the linked migration event.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventGeneralStatusChangeDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.GeneralStatusChangeSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class GeneralStatusChangeTableDtoMapper extends EventMapper<EventGeneralStatusChangeDto,GeneralStatusChangeSource> {

    @Inject
    public GeneralStatusChangeTableDtoMapper(GenericColumnDtoMapper mapper, GeneralStatusChangeSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventGeneralStatusChangeDto object) {
        super.map(args,object);
        _mapper.bind(args, _source,_source.GeneralStatusId,object.GeneralStatusId);
        // EventMigrationId is bound here as in the cull and calving mappers, tying this row to a
        // migration event.
        _mapper.bind(args,_source,_source.EventMigrationId,object.EventMigrationId);
    }
}
