/*
 * Writes a FarmSettingsDto into a prepared SQLite statement. It binds the Id and four offset
 * values (calving, dry-off, heifer dry-off and pregnancy check) through the shared column mapper,
 * against the FarmSettingsSource columns.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.FarmSettingsDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.FarmSettingsSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class FarmSettingsTableDtoMapper extends GenericTableDtoMapper<FarmSettingsDto, FarmSettingsSource> {

    @Inject
    public FarmSettingsTableDtoMapper(GenericColumnDtoMapper mapper, FarmSettingsSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, FarmSettingsDto object) {

        _mapper.bind(args,_source,_source.Id,object.Id);
        // The four offsets are passed to bind just as the DTO holds them; no conversion or range
        // check happens in this method.
        _mapper.bind(args,_source,_source.CalvingOffset,object.CalvingOffset);
        _mapper.bind(args,_source,_source.DryOffOffset,object.DryOffOffset);
        _mapper.bind(args,_source,_source.DryOffOffsetHeifer,object.DryOffOffsetHeifer);
        _mapper.bind(args,_source,_source.PregCheckOffset,object.PregCheckOffset);
    }

}
