/*
 * Writes one ProtocolTemplateItemDto into a prepared SQLite statement. It uses the shared column
 * mapper and the template item column source, which the injected constructor hands to the base
 * class. map binds the template id, the position and the event type as separate columns, and puts
 * a JSON serialization of the DTO into a fourth column.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.protocols.ProtocolTemplateItemDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateItemSource;
import com.cysara.android.library.util.json.JSONSerializer;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class ProtocolTemplateItemTableDtoMapper
    extends GenericTableDtoMapper<ProtocolTemplateItemDto, ProtocolTemplateItemSource>
{
    @Inject
    public ProtocolTemplateItemTableDtoMapper(GenericColumnDtoMapper mapper, ProtocolTemplateItemSource columns)
    {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, ProtocolTemplateItemDto object)
    {
        _mapper.bind(args, _source, _source.ProtocolTemplateId, object.ProtocolTemplateId);
        // The DTO field PositionInProtocol fills the column named ProtocolPosition. Because the
        // names differ, a rename on either side must update this line.
        _mapper.bind(args, _source, _source.ProtocolPosition, object.PositionInProtocol);
        _mapper.bind(args, _source, _source.EventTypeId, object.EventTypeId);
        // The whole DTO, not a single field, goes to the serializer, so the items column receives
        // whatever JSON that serializer produces for the entire object.
        _mapper.bind(args, _source, _source.ItemsJson, JSONSerializer.toJSON(object));
    }
}
