/*
 * Writes a WorkerDto into a prepared statement by binding its id, first name, last name and email
 * to the placeholders of the matching WorkerSource columns.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.WorkerDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.WorkerSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class WorkerTableDtoMapper extends GenericTableDtoMapper<WorkerDto, WorkerSource> {

    @Inject
    public WorkerTableDtoMapper(GenericColumnDtoMapper mapper, WorkerSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, WorkerDto object) {
        // Placeholder positions come from the column order in _source, not from the order of these
        // calls; each field's declared type picks the bind overload, and a null object throws
        // NullPointerException here.
        _mapper.bind(args, _source, _source.Id, object.Id);
        _mapper.bind(args, _source, _source.FirstName, object.FirstName);
        _mapper.bind(args, _source, _source.LastName, object.LastName);
        _mapper.bind(args, _source, _source.Email, object.Email);
    }
}
