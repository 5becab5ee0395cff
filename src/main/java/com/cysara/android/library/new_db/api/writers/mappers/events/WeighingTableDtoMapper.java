/*
 * Copies one weighing event DTO into a prepared SQLite statement. The parent EventMapper binds the
 * shared event columns, then weight, height and BCS go through the injected
 * GenericColumnDtoMapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventWeighingDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.WeighingSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class WeighingTableDtoMapper extends EventMapper<EventWeighingDto, WeighingSource> {
    @Inject
    public WeighingTableDtoMapper(GenericColumnDtoMapper mapper, WeighingSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventWeighingDto object) {
        // Shared columns are bound first; the three measurement values are then passed to the
        // binder unchanged, with no unit conversion here.
        super.map(args, object);
        _mapper.bind(args, _source, _source.Weight, object.Weight);
        _mapper.bind(args, _source, _source.Height, object.Height);
        _mapper.bind(args, _source, _source.BCS, object.BCS);
    }
}
