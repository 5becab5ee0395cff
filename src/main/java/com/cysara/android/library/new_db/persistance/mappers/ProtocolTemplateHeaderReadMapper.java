/*
 * Reads ProtocolTemplateHeader rows from a Cursor. setIndices caches the position of each of the
 * seven columns for the current cursor, and map uses those positions to build a header per row.
 * Any absent column, reported as -1, is simply skipped, except the Id column, whose absence yields
 * no object at all.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.protocols.ProtocolTemplateHeader;
import com.cysara.android.library.new_db.db.source.ProtocolTemplateHeaderSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class ProtocolTemplateHeaderReadMapper extends GenericReadMapper<ProtocolTemplateHeader, ProtocolTemplateHeaderSource> {
    /**
     * Positions stay at 0 until setIndices runs and become -1 for columns missing from the cursor.
     * setIndices must therefore run before map, and again whenever a different cursor is used.
     */
    int index_Id, index_Name, index_IsActive, index_Code, index_Description, index_CanAutoFinish, index_ProtocolActivityAreaId;

    @Inject
    public ProtocolTemplateHeaderReadMapper(ProtocolTemplateHeaderSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_Name = c.getColumnIndex(getName(_columns.Name));
        index_IsActive = c.getColumnIndex(getName(_columns.IsActive));
        index_Code = c.getColumnIndex(getName(_columns.Code));
        index_Description = c.getColumnIndex(getName(_columns.Description));
        index_CanAutoFinish = c.getColumnIndex(getName(_columns.CanAutoFinish));
        index_ProtocolActivityAreaId = c.getColumnIndex(getName(_columns.ProtocolActivityArea));
    }

    @Override
    public ProtocolTemplateHeader map(Cursor c) {
        ProtocolTemplateHeader protocolTemplate;

        // Do not create the object if the Id is not there
        if (index_Id == -1) return null;
        // The Id is read only after confirming that its column exists, and it is read once and
        // reused for both the zero check and setId.
        int id = c.getInt(index_Id);

        // don't create an object if the Id is 0 - cannot be zero
        if (id == 0) return null;
        protocolTemplate = new ProtocolTemplateHeader();
        protocolTemplate.setId(id);

        if (index_Name > -1)
            protocolTemplate.setName(c.getString(index_Name));
        // The IsActive column is copied as a raw integer into setStatusId, not turned into a
        // boolean, so any stored number is kept as it is.
        if (index_IsActive > -1)
            protocolTemplate.setStatusId(c.getInt(index_IsActive));
        if (index_Code > -1)
            protocolTemplate.setCode(c.getString(index_Code));
        if (index_Description > -1) {
            protocolTemplate.setDescription(c.getString(index_Description));
        }
        // Any value above 0 counts as true, so 1 or 2 give true, while 0 or a negative value give
        // false.
        if (index_CanAutoFinish > -1)
            protocolTemplate.setCanAutoFinish(c.getInt(index_CanAutoFinish) > 0);
        // The index read here was looked up from the ProtocolActivityArea column in setIndices,
        // and its integer value is stored as the area id.
        if (index_ProtocolActivityAreaId > -1)
            protocolTemplate.setProtocolActivityAreaId(c.getInt(index_ProtocolActivityAreaId));
        return protocolTemplate;
    }
}
