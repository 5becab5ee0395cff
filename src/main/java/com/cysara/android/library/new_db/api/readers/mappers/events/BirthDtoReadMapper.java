/*
 * Reads a birth event row from a cursor into an EventBirthDto. setIndices resolves fifteen column
 * positions from the cursor's column names and stores them in the index fields, which map then
 * reuses for every row. Because the two calls share this state, setIndices has to run first for
 * each cursor. Each value is copied only when its column exists, so the DTO keeps its own default
 * for any column that is absent.
 */
package com.cysara.android.library.new_db.api.readers.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventBirthDto;
import com.cysara.android.library.new_db.api.readers.mappers.abstracts.GenericDtoEventReadMapper;
import com.cysara.android.library.new_db.db.source.events.BirthSource;

import javax.inject.Inject;

public class BirthDtoReadMapper extends GenericDtoEventReadMapper<EventBirthDto, BirthSource>{

    /**
     * Column positions for the current cursor. By Java default they start at 0, so calling map
     * before setIndices would read column 0 for every field.
     */
    int index_BreedingId;
    int index_EventCalvingId;
    int index_LifeNumber;
    int index_ShortId;
    int index_MotherLifeNumber;
    int index_SireLifeNumber;
    int index_BullId;
    int index_AnimalResourceId;
    int index_MaterialId;
    int index_GeneralStatusId;
    int index_IsStillBorn;
    int index_BreedId;
    int index_LiveStatusId;
    int index_PartnerId;
    int index_EventMigrationId;

    @Inject
    public BirthDtoReadMapper(BirthSource _columns)
    {
        super(_columns);
    }
    @Override
    protected EventBirthDto createAction()
    {
        return new EventBirthDto();
    }
    @Override
    public void setIndices(Cursor cursor) {
        // The base class resolves its own columns first. After that, each lookup returns -1 when
        // the query did not select that column, for example a projection without ShortId.
        super.setIndices(cursor);
        index_BreedingId = cursor.getColumnIndex(getName(_columns.BreedingId));
        index_EventCalvingId = cursor.getColumnIndex(getName(_columns.EventCalvingId));
        index_LifeNumber = cursor.getColumnIndex(getName(_columns.LifeNumber));
        index_ShortId = cursor.getColumnIndex(getName(_columns.ShortId));
        index_MotherLifeNumber = cursor.getColumnIndex(getName(_columns.MotherLifeNumber));
        index_SireLifeNumber = cursor.getColumnIndex(getName(_columns.SireLifeNumber));
        index_BullId = cursor.getColumnIndex(getName(_columns.BullId));
        index_AnimalResourceId = cursor.getColumnIndex(getName(_columns.AnimalResourceId));
        index_MaterialId = cursor.getColumnIndex(getName(_columns.MaterialId));
        index_GeneralStatusId = cursor.getColumnIndex(getName(_columns.GeneralStatusId));
        index_IsStillBorn = cursor.getColumnIndex(getName(_columns.IsStillBorn));
        index_BreedId = cursor.getColumnIndex(getName(_columns.BreedId));
        index_LiveStatusId = cursor.getColumnIndex(getName(_columns.LiveStatusId));
        index_PartnerId = cursor.getColumnIndex(getName(_columns.PartnerId));
        index_EventMigrationId = cursor.getColumnIndex(getName(_columns.EventMigrationId));
    }

    @Override
    public EventBirthDto map (Cursor cursor) {
        // createAction supplies a fresh DTO on every call, so rows never share an object. The
        // inherited map fills what the base class reads before the birth-specific values below are
        // added.
        EventBirthDto eventBirthDto = map(createAction(), cursor);

        if (index_BreedingId > -1) eventBirthDto.setBreedingId(cursor.getInt(index_BreedingId));
        if (index_EventCalvingId > -1) eventBirthDto.setEventCalvingId(cursor.getInt(index_EventCalvingId));
        // Life numbers and the short id are read as text, while the remaining ids are read as
        // integers.
        if (index_LifeNumber > -1) eventBirthDto.setLifeNumber(cursor.getString(index_LifeNumber));
        if (index_ShortId > -1) eventBirthDto.setShortId(cursor.getString(index_ShortId));
        if (index_MotherLifeNumber > -1) eventBirthDto.setMotherLifeNumber(cursor.getString(index_MotherLifeNumber));
        if (index_SireLifeNumber > -1) eventBirthDto.setSireLifeNumber(cursor.getString(index_SireLifeNumber));
        if (index_BullId > -1) eventBirthDto.setBullId(cursor.getInt(index_BullId));
        if (index_AnimalResourceId > -1) eventBirthDto.setAnimalResourceId(cursor.getInt(index_AnimalResourceId));
        if (index_MaterialId > -1) eventBirthDto.setMaterialId(cursor.getInt(index_MaterialId));
        if (index_GeneralStatusId > -1) eventBirthDto.setGeneralStatusId(cursor.getInt(index_GeneralStatusId));
        // Stillbirth is stored as an integer column: 1 becomes true and 0 becomes false.
        if (index_IsStillBorn > -1) eventBirthDto.setStillBorn(cursor.getInt(index_IsStillBorn) > 0);
        if (index_BreedId > -1) eventBirthDto.setBreedId(cursor.getInt(index_BreedId));
        if (index_LiveStatusId > -1) eventBirthDto.setLiveStatusId(cursor.getInt(index_LiveStatusId));
        if (index_PartnerId > -1) eventBirthDto.setPartnerId(cursor.getInt(index_PartnerId));
        if (index_EventMigrationId > -1) eventBirthDto.setEventMigrationId(cursor.getInt(index_EventMigrationId));

        return  eventBirthDto;
    }
}
