/*
 * Maps pen assignment actions. The base resolves and fills Id, Updated and UUID, and this class
 * adds AnimalId, PenId, EventDNBId and EventCullId.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionAssignPenDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoActionReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionAssignPenSource;

import javax.inject.Inject;

public class AssignPenReadMapper extends GenericDtoActionReadMapper<ActionAssignPenDto, ActionAssignPenSource> {

    /**
     * Positions of this action's own columns, or -1 when the cursor lacks them.
     */
    int index_AnimalId;
    int index_EventDNBId;
    int index_EventCullId;
    int index_PenId;

    @Inject
    public AssignPenReadMapper(ActionAssignPenSource _columns) {
        super(_columns);
    }

    /**
     * Gives the base a new empty DTO for each row.
     */
    @Override
    protected ActionAssignPenDto createAction() {
        return new ActionAssignPenDto();
    }

    @Override
    public void setIndices(Cursor c) {
        // Base indices are resolved first so the base map can read them.
        super.setIndices(c);

        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_PenId = c.getColumnIndex(getName(_columns.PenId));
        index_EventDNBId = c.getColumnIndex(getName(_columns.EventDNBId));
        index_EventCullId = c.getColumnIndex(getName(_columns.EventCullId));
    }

    @Override
    public ActionAssignPenDto map(Cursor c) {
        // Starts from a new DTO filled by the base map, then sets each action-specific column that
        // the cursor holds.
        ActionAssignPenDto act = map(createAction(),c);

        if (index_AnimalId > -1) {
            act.setAnimalId(c.getInt(index_AnimalId));
        }

        if (index_PenId > -1) {
            act.setPenId(c.getInt(index_PenId));
        }

        if (index_EventDNBId > -1) {
            act.setEventDNBId(c.getInt(index_EventDNBId));
        }

        if (index_EventCullId >-1) {
            act.setEventCullId(c.getInt(index_EventCullId));
        }

        return act;
    }
}
