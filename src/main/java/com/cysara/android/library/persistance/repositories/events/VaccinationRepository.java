/*
 * Handles the header of vaccination events in the EventVaccinationHeader table and hands item
 * persistence to VaccinationItemRepository through getChildRepository. This ties the header type,
 * the item type and their two DTO types together in ParentEventRepository's generic signature. One
 * instance is shared through getInstance.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventVaccinationDto;
import com.cysara.android.library.api.dtos.events.EventVaccinationHeaderDto;
import com.cysara.android.library.model.events.EventVaccination;
import com.cysara.android.library.model.events.EventVaccinationItem;

/**
 * Repository for Vaccination Header event.
 */
public class VaccinationRepository extends ParentEventRepository<
        EventVaccination,
        EventVaccinationItem,
        EventVaccinationHeaderDto,
        EventVaccinationDto> {

    private VaccinationRepository() {
        super();
    }

    private static VaccinationRepository instance = new VaccinationRepository();

    public static VaccinationRepository getInstance() {
        return instance;
    }

    @Override
    protected String getTableName() {
        return "EventVaccinationHeader";
    }

    @Override
    public ChildEventRepository<EventVaccinationItem, EventVaccination, EventVaccinationDto> getChildRepository() {
        // Returns the shared item singleton, so header and item code always work with the same
        // child repository instance.
        return VaccinationItemRepository.getInstance();
    }

    @Override
    public EventVaccinationHeaderDto fromCursor(Cursor c) {
        // No column of the cursor is read, so the returned header DTO carries none of the row's
        // values.
        return new EventVaccinationHeaderDto();
    }
}
