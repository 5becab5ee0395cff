/*
 * Binds a StorageLocationDto into a prepared SQLite statement. The injected constructor gives the
 * base class the shared column mapper and the storage location column source. map writes the id,
 * name and code, one per column, through that mapper, and nothing else is bound.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.StorageLocationDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.StorageLocationSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class StorageLocationTableDtoMapper
        extends GenericTableDtoMapper<StorageLocationDto, StorageLocationSource>
{
   @Inject
    public StorageLocationTableDtoMapper(GenericColumnDtoMapper mapper,
                                         StorageLocationSource columns)
   {
       super(mapper, columns);
   }

   @Override
    public void map(SQLiteStatement args, StorageLocationDto object)
   {
       _mapper.bind(args, _source, _source.Id, object.Id);
       _mapper.bind(args, _source, _source.Name, object.Name);
       _mapper.bind(args, _source, _source.Code, object.Code);
   }
}
