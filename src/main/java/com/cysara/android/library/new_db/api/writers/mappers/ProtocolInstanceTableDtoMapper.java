/*
 * Binds one ProtocolInstanceDto into a prepared SQLite statement. The injected constructor passes
 * the shared column mapper and the protocol instance column source up to the base class. map then
 * binds four values, the id, template id, code and status, one per column of that source. Each
 * bind goes through the shared column mapper, which receives the statement, the source, the column
 * and the DTO value.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.protocols.ProtocolInstanceDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class ProtocolInstanceTableDtoMapper
    extends GenericTableDtoMapper<ProtocolInstanceDto, ProtocolInstanceSource>
{
    @Inject
    public ProtocolInstanceTableDtoMapper(GenericColumnDtoMapper mapper, ProtocolInstanceSource columns)
    {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, ProtocolInstanceDto object)
    {
        _mapper.bind(args, _source, _source.Id, object.Id);
        _mapper.bind(args, _source, _source.ProtocolTemplateId, object.ProtocolTemplateId);
        _mapper.bind(args, _source, _source.Code, object.Code);
        _mapper.bind(args, _source, _source.Status, object.Status);
    }
}
