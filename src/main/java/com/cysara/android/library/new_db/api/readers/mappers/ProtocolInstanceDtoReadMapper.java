/*
 * Reads Cursor rows into ProtocolInstanceDto objects carrying an id, a template id, a code and a
 * status, using column names supplied by the injected ProtocolInstanceSource. Column positions are
 * resolved once by setIndices and reused by map for every row. Columns the query omitted are
 * skipped rather than causing an error.
 */
package com.cysara.android.library.new_db.api.readers.mappers;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.protocols.ProtocolInstanceDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoReadMapper;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;

import javax.inject.Inject;

public class ProtocolInstanceDtoReadMapper extends GenericDtoReadMapper<ProtocolInstanceDto, ProtocolInstanceSource> {
    int index_Id;
    int index_ProtocolTemplateId;
    int index_Code;
    int index_Status;

    @Inject
    public ProtocolInstanceDtoReadMapper(ProtocolInstanceSource columns) {
        super(columns);
    }

    /**
     * Looks up all four column positions once per cursor, so map avoids a name lookup per row; any
     * column missing from the query gets -1.
     */
    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_ProtocolTemplateId = c.getColumnIndex(getName(_columns.ProtocolTemplateId));
        index_Code = c.getColumnIndex(getName(_columns.Code));
        index_Status = c.getColumnIndex(getName(_columns.Status));
    }

    @Override
    public ProtocolInstanceDto map(Cursor c) {
        // Null is returned whenever the Id column is absent, even if template, code and status are
        // present, so callers must handle a null result.
        ProtocolInstanceDto obj = index_Id == -1 ? null : new ProtocolInstanceDto();

        if (obj != null) {
            if(index_Id > -1)
                obj.setId(c.getInt(index_Id));

            if(index_ProtocolTemplateId > -1)
                obj.setProtocolTemplateId(c.getInt(index_ProtocolTemplateId));

            if(index_Code > -1)
                obj.setCode(c.getString(index_Code));

            // Status is copied as a raw integer with no translation.
            if(index_Status > -1)
                obj.setStatus(c.getInt(index_Status));
        }

        return obj;
    }
}
