/*
 * Writes a CustomDiagnosisDto into a prepared SQLite statement. It binds the Id, Name and
 * DiagnosisGroupId fields through the shared column mapper, using the columns that
 * CustomDiagnosisSource describes.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.CustomDiagnosisDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.CustomDiagnosisSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class CustomDiagnosisTableDtoMapper extends GenericTableDtoMapper<CustomDiagnosisDto,CustomDiagnosisSource> {



    @Inject
    public CustomDiagnosisTableDtoMapper(GenericColumnDtoMapper mapper, CustomDiagnosisSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, CustomDiagnosisDto object) {

        // Each bind call gets the statement, the column set, one column from that set and the
        // matching DTO value; a null object fails here on the first field read.
        _mapper.bind(args,_source,_source.Id,object.Id);
        _mapper.bind(args,_source,_source.Name,object.Name);
        _mapper.bind(args,_source,_source.DiagnosisGroupId,object.DiagnosisGroupId);

    }

}
