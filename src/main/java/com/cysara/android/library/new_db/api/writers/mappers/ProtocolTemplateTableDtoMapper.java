/*
 * Binds a ProtocolTemplateDto, the template header, into a prepared SQLite statement. The injected
 * constructor gives the shared column mapper and the header column source to the base class. map
 * binds seven values: id, name, active flag, code, description, auto-finish flag and activity
 * area. Each value goes to the matching header column through the shared mapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class ProtocolTemplateTableDtoMapper
    extends GenericTableDtoMapper<ProtocolTemplateDto, ProtocolTemplateHeaderSource>
{
    @Inject
    public ProtocolTemplateTableDtoMapper(GenericColumnDtoMapper mapper, ProtocolTemplateHeaderSource columns)
    {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, ProtocolTemplateDto object)
    {
        _mapper.bind(args, _source, _source.Id, object.Id);
        _mapper.bind(args, _source, _source.Name, object.Name);
        // The active flag comes from the isActive() accessor, while every other value in this
        // method is read directly from a field.
        _mapper.bind(args, _source, _source.IsActive, object.isActive());
        _mapper.bind(args, _source, _source.Code, object.Code);
        _mapper.bind(args, _source, _source.Description, object.Description);
        _mapper.bind(args, _source, _source.CanAutoFinish, object.CanAutoFinish);
        // The column named ProtocolActivityArea receives the area's id field, not an area object.
        _mapper.bind(args, _source, _source.ProtocolActivityArea, object.ProtocolActivityAreaId);
    }
}
