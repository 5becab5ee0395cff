/*
 * Writes a CustomFeedingGroupDto into a prepared SQLite statement. It binds only the Id and Name
 * fields, through the shared column mapper, against the CustomFeedingGroupSource column set.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.CustomFeedingGroupDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class CustomFeedingGroupTableDtoMapper extends GenericTableDtoMapper<CustomFeedingGroupDto,CustomFeedingGroupSource> {


    @Inject
    public CustomFeedingGroupTableDtoMapper(GenericColumnDtoMapper mapper, CustomFeedingGroupSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, CustomFeedingGroupDto object) {

        // The column descriptor comes from _source and the value from the DTO; a null object fails
        // on object.Id before anything is bound.
        _mapper.bind(args,_source,_source.Id,object.Id);
        _mapper.bind(args,_source,_source.Name,object.Name);

    }

}
