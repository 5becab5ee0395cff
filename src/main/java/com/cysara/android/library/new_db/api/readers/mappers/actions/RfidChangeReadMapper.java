/*
 * Reads an assign-RFID action row from a Cursor into an ActionAssignRfidDto, filling the animal id
 * and the birth event id. setIndices resolves the column positions and keeps them in fields that
 * map reads for every row. The two must be called in that order on cursors of one layout.
 */
package com.cysara.android.library.new_db.api.readers.mappers.actions;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.actions.ActionAssignRfidDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoActionReadMapper;
import com.cysara.android.library.new_db.db.source.actions.ActionAssignRfidSource;

import javax.inject.Inject;

public class RfidChangeReadMapper extends GenericDtoActionReadMapper<ActionAssignRfidDto, ActionAssignRfidSource> {

    int index_AnimalId;
    int index_EventBirthId;

    @Inject
    public RfidChangeReadMapper(ActionAssignRfidSource _columns) {
        super(_columns);
    }

    @Override
    protected ActionAssignRfidDto createAction() {
        return new ActionAssignRfidDto();
    }

    @Override
    public void setIndices(Cursor c) {
        super.setIndices(c);
        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_EventBirthId = c.getColumnIndex(getName(_columns.EventBirthId));
    }

    @Override
    public ActionAssignRfidDto map(Cursor c) {

        ActionAssignRfidDto dto = map(createAction(), c);

        // Either id is copied only when its column exists, and a -1 index leaves the DTO field
        // untouched.
        if (index_AnimalId > -1)
            dto.setAnimalId(c.getInt(index_AnimalId));

        if (index_EventBirthId > -1)
            dto.setEventBirthId(c.getInt(index_EventBirthId));

        return dto;
    }
}
