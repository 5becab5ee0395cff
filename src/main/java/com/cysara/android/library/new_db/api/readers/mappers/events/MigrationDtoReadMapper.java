/*
 * Maps rows of a migration event query into EventMigrationDto objects, reading the stall and box
 * ids on top of the shared event fields that the parent class handles. setIndices must run first
 * on a cursor of the same layout, because map reads the column positions it stores.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventMigrationDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.MigrationSource;

import javax.inject.Inject;

public class MigrationDtoReadMapper extends GenericDtoEventReadMapper<EventMigrationDto, MigrationSource> {

    int index_StallId;
    int index_BoxId;

    @Inject
    public MigrationDtoReadMapper(MigrationSource _columns) {
        super(_columns);
    }

    @Override
    protected EventMigrationDto createAction() {
        return new EventMigrationDto();
    }



    @Override
    public void setIndices(Cursor cursor) {
        super.setIndices(cursor);
        index_StallId = cursor.getColumnIndex(getName(_columns.StallId));
        index_BoxId = cursor.getColumnIndex(getName(_columns.BoxId));
    }

    @Override
    public EventMigrationDto map(Cursor cursor) {
        EventMigrationDto migrationDto = map(createAction(), cursor);
        // A position of -1 means getColumnIndex did not find the column, so the DTO keeps its
        // default value for that field.
        if (index_StallId > -1) {
            migrationDto.setStallId(cursor.getInt(index_StallId));
        }
        if (index_BoxId > -1) {
            migrationDto.setBoxId(cursor.getInt(index_BoxId));
        }

        return migrationDto;
    }
}
