/*
 * Copies one PartnerDto into a prepared SQLite statement by handing its Id and Name, each with the
 * matching PartnerSource column, to the shared GenericColumnDtoMapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.PartnerDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.PartnerSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class PartnerTableDtoMapper extends GenericTableDtoMapper<PartnerDto, PartnerSource> {

    @Inject
    public PartnerTableDtoMapper(GenericColumnDtoMapper mapper, PartnerSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, PartnerDto object) {
        // Binds just two columns; any other column on PartnerSource gets no value from this
        // mapper.
        _mapper.bind(args, _source, _source.Id, object.Id);
        _mapper.bind(args, _source, _source.Name, object.Name);
    }
}
