/*
 * Turns one cursor row into an EventVaccinationHeaderDto using only the inherited
 * GenericDtoEventReadMapper logic, so it reads no columns of its own.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventVaccinationHeaderDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.VaccinationHeaderSource;

import javax.inject.Inject;

public class VaccinationHeaderDtoReadMapper extends GenericDtoEventReadMapper<EventVaccinationHeaderDto, VaccinationHeaderSource> {

    @Inject
    public VaccinationHeaderDtoReadMapper(VaccinationHeaderSource _columns) {
        super(_columns);
    }

    @Override
    protected EventVaccinationHeaderDto createAction() {
        return new EventVaccinationHeaderDto();
    }

    @Override
    public EventVaccinationHeaderDto map(Cursor c) {
        EventVaccinationHeaderDto eventVaccinationHeaderDto;
        // Adds no fields beyond those set by the inherited two-argument map.
        eventVaccinationHeaderDto = map(createAction(), c);

        return eventVaccinationHeaderDto;
    }
}
