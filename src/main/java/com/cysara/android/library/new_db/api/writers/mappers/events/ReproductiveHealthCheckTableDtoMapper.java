/*
 * Copies one reproductive health check event DTO into a prepared SQLite statement for its event
 * table. The parent EventMapper binds the columns that every event shares. This mapper then binds
 * nine table-specific columns. Each bind goes through the injected GenericColumnDtoMapper with the
 * statement, the column source, one column and the matching DTO value. Dependency injection
 * supplies both collaborators through the constructor.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventReproductiveHealthCheckDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.ReproductiveHealthCheckSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class ReproductiveHealthCheckTableDtoMapper extends EventMapper<EventReproductiveHealthCheckDto, ReproductiveHealthCheckSource> {
    @Inject
    public ReproductiveHealthCheckTableDtoMapper(GenericColumnDtoMapper mapper, ReproductiveHealthCheckSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventReproductiveHealthCheckDto object) {
        super.map(args, object);
        _mapper.bind(args, _source, _source.BreedingId, object.BreedingId);
        _mapper.bind(args, _source, _source.IsReproductiveHealthCheckOnly, object.IsReproductiveHealthCheckOnly);
        _mapper.bind(args, _source, _source.ReasonId, object.ReasonId);
        _mapper.bind(args, _source, _source.ResultId, object.ResultId);
        _mapper.bind(args, _source, _source.RemarkId, object.RemarkId);
        // The DTO fields for linked events carry an Event prefix that the columns lack, so these
        // three lines are the only place that pairs them.
        _mapper.bind(args, _source, _source.AbortionId, object.EventAbortionId);
        _mapper.bind(args, _source, _source.PregnancyCheckId, object.EventPregnancyCheckId);
        _mapper.bind(args, _source, _source.DoNotBreedId, object.EventDoNotBreedId);
        _mapper.bind(args, _source, _source.WorkerId, object.WorkerId);
    }
}
