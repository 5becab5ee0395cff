/*
 * Writes a MaterialBatchControlDto into a prepared SQLite statement. It binds Id, Code and
 * MaterialId through the shared column mapper, against the MaterialBatchControlSource columns.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.MaterialBatchControlDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.MaterialBatchControlSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class MaterialBatchControlTableDtoMapper extends GenericTableDtoMapper<MaterialBatchControlDto,MaterialBatchControlSource> {

    @Inject
    public MaterialBatchControlTableDtoMapper(GenericColumnDtoMapper mapper, MaterialBatchControlSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, MaterialBatchControlDto object) {

        // Each value goes to bind as held in the DTO; a null object fails on object.Id before the
        // first bind call.
        _mapper.bind(args, _source, _source.Id, object.Id);
        _mapper.bind(args, _source, _source.Code, object.Code);
        _mapper.bind(args, _source, _source.MaterialId, object.MaterialId);

    }


}
