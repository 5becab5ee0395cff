/*
 * Converts a ProtocolInstance into ContentValues for a database write, keyed by the injected
 * ProtocolInstanceSource column names. It stores the status as its numeric id rather than the
 * status object.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.content.ContentValues;

import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.new_db.db.source.ProtocolInstanceSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericWriteMapper;

import javax.inject.Inject;

public class ProtocolInstanceWriteMapper extends GenericWriteMapper<ProtocolInstance, ProtocolInstanceSource> {
    @Inject
    public ProtocolInstanceWriteMapper(ProtocolInstanceSource _columns) {
        super(_columns);
    }

    @Override
    public ContentValues map(ProtocolInstance protocolInstance) {
        ContentValues args = new ContentValues();

        // An id of 0 leaves the Id key out entirely. For example, id 0 gives three entries and id
        // 12 gives four.
        if (protocolInstance.getId() != 0)
            args.put(_columns.Id.getName(), protocolInstance.getId());
        args.put(_columns.ProtocolTemplateId.getName(), protocolInstance.getProtocolTemplateId());
        args.put(_columns.Code.getName(), protocolInstance.getCode());
        // getStatus() must be non-null here, or the getId call throws a NullPointerException.
        args.put(_columns.Status.getName(), protocolInstance.getStatus().getId());

        return args;
    }
}
