/*
 * Binds a StallDto into a prepared SQLite statement through the shared column mapper. The column
 * source is the stall source, and the injected constructor passes both to the base class. map
 * writes four columns: id, name, capacity and feeding group id.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.StallDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.StallSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class StallTableDtoMapper
    extends GenericTableDtoMapper<StallDto, StallSource>
{
    @Inject
    public StallTableDtoMapper(GenericColumnDtoMapper mapper, StallSource columns)
    {
        super (mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, StallDto object)
    {
        _mapper.bind(args, _source, _source.Id, object.Id);
        _mapper.bind(args, _source, _source.Name, object.Name);
        _mapper.bind(args, _source, _source.Capacity, object.Capacity);
        _mapper.bind(args, _source, _source.FeedingGroupId, object.FeedingGroupId);
    }
}
