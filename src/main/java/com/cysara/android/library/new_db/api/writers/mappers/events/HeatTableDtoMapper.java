/*
 * Fills a prepared SQLite statement from an EventHeatDto. The inherited EventMapper.map runs
 * first. Then six heat observation flags, from milk progesterone through too early, are each
 * passed with their HeatSource column to GenericColumnDtoMapper.bind.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventHeatDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.HeatSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class HeatTableDtoMapper extends EventMapper<EventHeatDto, HeatSource> {

    @Inject
    public HeatTableDtoMapper(GenericColumnDtoMapper mapper, HeatSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventHeatDto object) {
        super.map(args, object);
        // The IsMilkProgesterone column reads the DTO field spelled IsMilkProgesteron, so a rename
        // on either side has to change both.
        _mapper.bind(args, _source, _source.IsMilkProgesterone, object.IsMilkProgesteron);
        _mapper.bind(args, _source, _source.IsMounting, object.IsMounting);
        _mapper.bind(args, _source, _source.IsNoHeat, object.IsNoHeat);
        _mapper.bind(args, _source, _source.IsNotStanding, object.IsNotStanding);
        _mapper.bind(args, _source, _source.IsStanding, object.IsStanding);
        _mapper.bind(args, _source, _source.IsTooEarly, object.IsTooEarly);
    }

}
