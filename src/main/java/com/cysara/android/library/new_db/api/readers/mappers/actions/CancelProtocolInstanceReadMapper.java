/*
 * Maps protocol-instance cancellation actions by extending the action base with the AnimalId and
 * ProtocolInstanceId columns.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionCancelProtocolInstanceDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoActionReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionCancelProtocolInstanceSource;

import javax.inject.Inject;

public class CancelProtocolInstanceReadMapper extends GenericDtoActionReadMapper< ActionCancelProtocolInstanceDto, ActionCancelProtocolInstanceSource> {

    /**
     * Positions of this action's columns, or -1 when the cursor lacks them.
     */
    int index_AnimalId;
    int index_ProtocolInstanceId;

    @Inject
    public CancelProtocolInstanceReadMapper(ActionCancelProtocolInstanceSource _columns) {
        super(_columns);
    }

    /**
     * Supplies the empty DTO that the base map fills.
     */
    @Override
    protected ActionCancelProtocolInstanceDto createAction() {
        return new ActionCancelProtocolInstanceDto();
    }

    @Override
    public void setIndices(Cursor c) {
        // Resolves Id, Updated and UUID before this class's own columns.
        super.setIndices(c);

        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_ProtocolInstanceId = c.getColumnIndex(getName(_columns.ProtocolInstanceId));

    }

    @Override
    public ActionCancelProtocolInstanceDto map(Cursor c) {
        // The base map fills the shared fields. The two columns below are set only when the cursor
        // holds them.
        ActionCancelProtocolInstanceDto act = map(createAction(), c);

        if (index_AnimalId > -1) {
            act.setAnimalId(c.getInt(index_AnimalId));
        }

        if (index_ProtocolInstanceId > -1) {
            act.setProtocolInstanceId(c.getInt(index_ProtocolInstanceId));
        }

        return act;
    }
}
