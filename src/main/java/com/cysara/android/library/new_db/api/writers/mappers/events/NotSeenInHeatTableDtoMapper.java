/*
 * Fills a prepared SQLite statement from a not-seen-in-heat event DTO. After the inherited
 * EventMapper.map has run on the same statement and object, the eight ovary findings are passed,
 * with their NotSeenInHeatSource columns, to the shared GenericColumnDtoMapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventNotSeenInHeatDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.NotSeenInHeatSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class NotSeenInHeatTableDtoMapper extends EventMapper<EventNotSeenInHeatDto, NotSeenInHeatSource> {

    @Inject
    public NotSeenInHeatTableDtoMapper(
            GenericColumnDtoMapper mapper,
            NotSeenInHeatSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventNotSeenInHeatDto object) {
        super.map(args, object);

        // The findings are bound in pairs, left ovary before right, for corpus luteum, follicle,
        // follicle cyst and luteal cyst, and each column has a DTO field of the same name.
        _mapper.bind(args, _source, _source.IsCorpusLuteumLeftOvary, object.IsCorpusLuteumLeftOvary);
        _mapper.bind(args, _source, _source.IsCorpusLuteumRightOvary, object.IsCorpusLuteumRightOvary);
        _mapper.bind(args, _source, _source.IsFolicleLeftOvary, object.IsFolicleLeftOvary);
        _mapper.bind(args, _source, _source.IsFolicleRightOvary, object.IsFolicleRightOvary);
        _mapper.bind(args, _source, _source.IsFolicleCystLeftOvary, object.IsFolicleCystLeftOvary);
        _mapper.bind(args, _source, _source.IsFolicleCystRightOvary, object.IsFolicleCystRightOvary);
        _mapper.bind(args, _source, _source.IsLutealCystLeftOvary, object.IsLutealCystLeftOvary);
        _mapper.bind(args, _source, _source.IsLutealCystRightOvary, object.IsLutealCystRightOvary);


    }
}
