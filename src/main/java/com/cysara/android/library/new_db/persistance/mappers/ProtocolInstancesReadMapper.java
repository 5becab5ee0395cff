/*
 * Reads ProtocolInstance rows from a Cursor. setIndices records each column's position for the
 * current cursor, and map then builds one instance per row from those positions. The numeric
 * status column is turned back into a ProtocolInstanceStatus through its GetValue lookup.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.model.staticresources.ProtocolInstanceStatus;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class ProtocolInstancesReadMapper extends GenericReadMapper<ProtocolInstance, ProtocolInstanceSource> {
    /**
     * Each field holds -1 for a column the cursor lacks and stays 0 until setIndices runs, so
     * setIndices has to be called on a cursor before map reads its rows.
     */
    int index_Id, index_ProtocolTemplateId, index_Code, index_Status;

    @Inject
    public ProtocolInstancesReadMapper(ProtocolInstanceSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_ProtocolTemplateId = c.getColumnIndex(getName(_columns.ProtocolTemplateId));
        index_Code = c.getColumnIndex(getName(_columns.Code));
        index_Status = c.getColumnIndex(getName(_columns.Status));
    }

    /**
     * Returns null when the Id column is absent or its value is 0. Otherwise it fills only the
     * fields whose columns are present, leaving the rest at the new object's defaults.
     */
    @Override
    public ProtocolInstance map(Cursor c) {
        ProtocolInstance protocolInstance;

        // Do not create the object if the Id is 0
        if (index_Id == -1 || c.getInt(index_Id) == 0) return null;
        protocolInstance = new ProtocolInstance();

        if (index_Id > -1)
            protocolInstance.setId(c.getInt(index_Id));
        if (index_ProtocolTemplateId > -1)
            protocolInstance.setProtocolTemplateId(c.getInt(index_ProtocolTemplateId));
        if (index_Code > -1)
            protocolInstance.setCode(c.getString(index_Code));
        // The stored integer status is passed to ProtocolInstanceStatus.GetValue, mirroring the
        // write mapper, which saves getStatus().getId().
        if (index_Status > -1)
            protocolInstance.setStatus(ProtocolInstanceStatus.GetValue(c.getInt(index_Status)));
        return protocolInstance;
    }
}
