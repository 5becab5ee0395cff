/*
 * Copies one MilkingResultDto into a prepared SQLite statement by passing five DTO values, each
 * with its column descriptor from MilkingSource, to the shared GenericColumnDtoMapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.MilkingResultDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.MilkingSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class MilkingTableDtoMapper extends GenericTableDtoMapper<MilkingResultDto, MilkingSource> {

    @Inject
    public MilkingTableDtoMapper(GenericColumnDtoMapper mapper, MilkingSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, MilkingResultDto object) {
        _mapper.bind(args, _source, _source.Id, object.Id);
        _mapper.bind(args, _source, _source.AnimalId, object.AnimalId);
        _mapper.bind(args, _source, _source.Date, object.Date);
        // These two columns take differently named fields: MilkAmount gets Amount and Deviation
        // gets DeviationFromPreviousDay; the pairing exists only in these calls.
        _mapper.bind(args, _source, _source.MilkAmount, object.Amount);
        _mapper.bind(args, _source, _source.Deviation, object.DeviationFromPreviousDay);
    }

}
