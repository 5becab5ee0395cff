/*
 * Binds a do-not-breed event into a prepared SQLite statement. This table adds no columns of its
 * own, so only the shared event columns are bound.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventDoNotBreedDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.DoNotBreedSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class DoNotBreedTableDtoMapper extends EventMapper<EventDoNotBreedDto,DoNotBreedSource> {

    @Inject
    public DoNotBreedTableDtoMapper(GenericColumnDtoMapper mapper, DoNotBreedSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventDoNotBreedDto object) {
        // Because this override only delegates, any do-not-breed-specific column added later must
        // be bound after this call.
        super.map(args,object);
    }
}
