/*
 * Binds a vaccination header event DTO into a prepared SQLite statement using only the columns
 * handled by the parent EventMapper.
 */
package com.cysara.android.library.new_db.api.writers.mappers.events;

import com.cysara.android.library.api.dtos.events.EventVaccinationHeaderDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.db.source.events.VaccinationHeaderSource;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class VaccinationHeaderTableDtoMapper extends EventMapper<EventVaccinationHeaderDto, VaccinationHeaderSource> {
    @Inject
    public VaccinationHeaderTableDtoMapper(GenericColumnDtoMapper mapper, VaccinationHeaderSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, EventVaccinationHeaderDto object) {
        // The override adds no table-specific columns, so the statement receives exactly what
        // EventMapper binds.
        super.map(args, object);
    }
}
