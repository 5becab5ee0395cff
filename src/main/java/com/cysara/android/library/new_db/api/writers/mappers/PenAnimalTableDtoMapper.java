/*
 * Copies one PenAnimalDto, which links an animal to a pen, into a prepared SQLite statement. Its
 * AnimalId, PenId and IsActive go through the shared GenericColumnDtoMapper, each with its column
 * descriptor from PenAnimalSource.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.PenAnimalDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.PenAnimalSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class PenAnimalTableDtoMapper extends GenericTableDtoMapper<PenAnimalDto, PenAnimalSource> {

    @Inject
    public PenAnimalTableDtoMapper(GenericColumnDtoMapper mapper, PenAnimalSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, PenAnimalDto object) {
        // No Id column is bound here; the three bound values are the whole row as this mapper
        // writes it.
        _mapper.bind(args, _source, _source.AnimalId, object.AnimalId);
        _mapper.bind(args, _source, _source.PenId, object.PenId);
        _mapper.bind(args, _source, _source.IsActive, object.IsActive);
    }
}
