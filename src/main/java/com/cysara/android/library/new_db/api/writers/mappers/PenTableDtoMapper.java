/*
 * Copies one PenDto into a prepared SQLite statement by passing Id, Name, ResourceKey and
 * IsActive, each with its PenSource column descriptor, to the shared GenericColumnDtoMapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.PenDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.PenSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class PenTableDtoMapper extends GenericTableDtoMapper<PenDto, PenSource> {

    @Inject
    public PenTableDtoMapper(GenericColumnDtoMapper mapper, PenSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, PenDto object) {
        // Each value is tied to its column by the descriptor passed with it, from the DTO field of
        // the same name.
        _mapper.bind(args, _source, _source.Id, object.Id);
        _mapper.bind(args, _source, _source.Name, object.Name);
        _mapper.bind(args, _source, _source.ResourceKey, object.ResourceKey);
        _mapper.bind(args, _source, _source.IsActive, object.IsActive);
    }
}
