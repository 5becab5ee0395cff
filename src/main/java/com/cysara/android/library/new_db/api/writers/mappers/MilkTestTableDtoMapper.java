/*
 * Copies one MilkingTestResultDto into a prepared SQLite statement. Each DTO value goes to the
 * shared GenericColumnDtoMapper together with the matching column descriptor from the injected
 * MilkTestSource. The mapper and source are kept by the base class as _mapper and _source.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.MilkingTestResultDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.MilkTestSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class MilkTestTableDtoMapper extends
        GenericTableDtoMapper<MilkingTestResultDto, MilkTestSource> {

    @Inject
    public MilkTestTableDtoMapper(GenericColumnDtoMapper mapper,
                                  MilkTestSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, MilkingTestResultDto object) {
        _mapper.bind(args, _source, _source.Id, object.Id);
        _mapper.bind(args, _source, _source.AnimalId, object.AnimalId);
        // Names differ on this pair: the source's Date column takes the DTO's TestDate, so
        // renaming either side must keep this line in step.
        _mapper.bind(args, _source, _source.Date, object.TestDate);
        _mapper.bind(args, _source, _source.DaysInMilk, object.DaysInMilk);
        _mapper.bind(args, _source, _source.MilkYield, object.MilkYield);
        _mapper.bind(args, _source, _source.Fat, object.Fat);
        _mapper.bind(args, _source, _source.Proteins, object.Proteins);
        _mapper.bind(args, _source, _source.SCC, object.SCC);
        _mapper.bind(args, _source, _source.StallId, object.StallId);
    }
}
