/*
 * Binds a dry-off event into a prepared SQLite statement: the shared event columns through the
 * base mapper, then one extra column.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventDryOffDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.DryOffSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class DryOffTableDtoMapper extends EventMapper<EventDryOffDto,DryOffSource> {

    @Inject
    public DryOffTableDtoMapper(GenericColumnDtoMapper mapper, DryOffSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventDryOffDto object) {
        super.map(args,object);
        // Links this dry-off row to a general status change event by binding that event's id from
        // the DTO.
        _mapper.bind(args,_source,_source.EventGeneralStatusChangeId,object.EventGeneralStatusChangeId);
    }
}
