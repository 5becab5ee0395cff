/*
 * Binds an abortion event into a prepared SQLite statement. The base mapper fills the shared event
 * columns first, then this override binds the breeding id and the new-lactation flag, each through
 * the injected column mapper against the injected column source.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventAbortionDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.AbortionSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class AbortionTableDtoMapper extends EventMapper<EventAbortionDto,AbortionSource> {

    @Inject
    public AbortionTableDtoMapper(final GenericColumnDtoMapper mapper, final AbortionSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventAbortionDto object) {
        // The shared event columns go first, so dropping this call would leave all of them unbound
        // for this table.
        super.map(args,object);
        _mapper.bind(args,_source,_source.BreedingId,object.BreedingId);
        _mapper.bind(args,_source,_source.StartNewLactation,object.StartNewLactation);
    }
}
