/*
 * Copies one sync action event DTO into a prepared SQLite statement. The parent EventMapper binds
 * the shared event columns, then five table-specific columns follow, each through the injected
 * GenericColumnDtoMapper together with the column source.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventSyncActionDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.SyncActionSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class SyncActionTableDtoMapper extends EventMapper<EventSyncActionDto, SyncActionSource> {
    @Inject
    public SyncActionTableDtoMapper(GenericColumnDtoMapper mapper, SyncActionSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventSyncActionDto object) {
        // Shared columns are bound first; each bind below then pairs a column of the source with
        // the same-named DTO field.
        super.map(args, object);
        _mapper.bind(args, _source, _source.SyncActionTypeId, object.SyncActionTypeId);
        _mapper.bind(args, _source, _source.MaterialId, object.MaterialId);
        _mapper.bind(args, _source, _source.Quantity, object.Quantity);
        _mapper.bind(args, _source, _source.StorageUnitId, object.StorageUnitId);
        _mapper.bind(args, _source, _source.Duration, object.Duration);
    }
}
