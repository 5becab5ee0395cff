/*
 * Fills a prepared SQLite statement from a pregnancy check event DTO. The inherited
 * EventMapper.map runs first, then the pregnancy status and the linked insemination are bound
 * through the shared GenericColumnDtoMapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventPregnancyCheckDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.PregnancyCheckSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class PregnancyCheckTableDtoMapper extends EventMapper<EventPregnancyCheckDto, PregnancyCheckSource> {

    @Inject
    public PregnancyCheckTableDtoMapper(
            GenericColumnDtoMapper mapper,
            PregnancyCheckSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventPregnancyCheckDto object) {
        super.map(args, object);

        _mapper.bind(args, _source, _source.PregnancyStatusId, object.PregnancyStatusId);
        // The column is named InseminationId, but its value comes from the DTO field
        // EventInseminationId.
        _mapper.bind(args, _source, _source.InseminationId, object.EventInseminationId);

    }
}
