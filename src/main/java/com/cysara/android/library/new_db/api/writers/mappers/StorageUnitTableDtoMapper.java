/*
 * Binds a StorageUnitDto into a prepared SQLite statement. The injected constructor hands the
 * shared column mapper and the storage unit column source to the base class. map writes four
 * columns through that mapper: id, location id, material type id and material batch id.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.StorageUnitDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.StorageUnitSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class StorageUnitTableDtoMapper
        extends GenericTableDtoMapper<StorageUnitDto, StorageUnitSource>
{
    @Inject
    public StorageUnitTableDtoMapper(GenericColumnDtoMapper mapper,
                                     StorageUnitSource columns)
    {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, StorageUnitDto object)
    {
        _mapper.bind(args, _source, _source.Id, object.Id);
        _mapper.bind(args, _source, _source.LocationId, object.LocationId);
        _mapper.bind(args, _source, _source.MaterialTypeId, object.MaterialTypeId);
        // The column named MaterialBatchId is filled from the DTO field MaterialBatchControlId.
        // Because the names differ, a rename on either side must keep this pairing.
        _mapper.bind(args, _source, _source.MaterialBatchId, object.MaterialBatchControlId);
    }
}
