/*
 * Binds a birth event into a prepared SQLite statement. The base mapper fills the shared event
 * columns, then this override binds fourteen birth-specific fields: the breeding and calving
 * links, the calf's identifiers and parents, and the status, breed and partner ids.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventBirthDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.BirthSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class BirthTableDtoMapper extends EventMapper<EventBirthDto,BirthSource> {

    @Inject
    public BirthTableDtoMapper(final GenericColumnDtoMapper mapper, final BirthSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventBirthDto object) {
        // Runs first so the common event columns are bound before the birth columns. Each
        // following line passes the same statement and column source, together with one column and
        // the DTO field of the same name.
        super.map(args,object);
        _mapper.bind(args,_source, _source.BreedingId,object.BreedingId);
        _mapper.bind(args, _source,_source.EventCalvingId,object.EventCalvingId);
        _mapper.bind(args,_source,_source.LifeNumber,object.LifeNumber);
        _mapper.bind(args,_source,_source.ShortId,object.ShortId);
        _mapper.bind(args,_source,_source.MotherLifeNumber,object.MotherLifeNumber);
        _mapper.bind(args,_source,_source.SireLifeNumber,object.SireLifeNumber);
        _mapper.bind(args,_source,_source.BullId,object.BullId);
        _mapper.bind(args,_source,_source.AnimalResourceId,object.AnimalResourceId);
        _mapper.bind(args,_source,_source.MaterialId,object.MaterialId);
        _mapper.bind(args,_source,_source.GeneralStatusId,object.GeneralStatusId);
        _mapper.bind(args,_source,_source.IsStillBorn,object.IsStillBorn);
        _mapper.bind(args,_source,_source.BreedId,object.BreedId);
        _mapper.bind(args,_source,_source.LiveStatusId,object.LiveStatusId);
        _mapper.bind(args,_source,_source.PartnerId,object.PartnerId);
    }
}
