/*
 * Fills a prepared SQLite statement from an insemination event DTO. map first hands the same
 * statement and object to the inherited EventMapper.map, then passes each insemination field to
 * the shared GenericColumnDtoMapper along with the injected InseminationSource and the column that
 * source names. The constructor only forwards its two dependencies to the base class.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventInseminationDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.InseminationSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class InseminationTableDtoMapper extends EventMapper<EventInseminationDto, InseminationSource> {

    @Inject
    public InseminationTableDtoMapper(
            GenericColumnDtoMapper mapper,
            InseminationSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventInseminationDto object) {
        super.map(args, object);

        _mapper.bind(args, _source, _source.BreedingId, object.BreedingId);
        _mapper.bind(args, _source, _source.BullId, object.BullId);
        _mapper.bind(args, _source, _source.AnimalResourceId, object.AnimalResourceId);
        _mapper.bind(args, _source, _source.MaterialId, object.MaterialId);
        _mapper.bind(args, _source, _source.StorageUnitId, object.StorageUnitId);
        _mapper.bind(args, _source, _source.BreedCodeId, object.BreedCodeId);
        _mapper.bind(args, _source, _source.Quantity, object.Quantity);
        _mapper.bind(args, _source, _source.WorkerId, object.WorkerId);

        // These three columns read DTO fields whose names carry an Event prefix: HeatId takes
        // EventHeatId, NotSeenInHeatId takes EventNotSeenInHeatId and AbortionId takes
        // EventAbortionId.
        _mapper.bind(args, _source, _source.HeatId, object.EventHeatId);
        _mapper.bind(args, _source, _source.NotSeenInHeatId, object.EventNotSeenInHeatId);
        _mapper.bind(args, _source, _source.AbortionId, object.EventAbortionId);
    }
}
