/*
 * Reads birth events. Column indices for the birth-specific fields are resolved on top of the
 * shared event columns. map copies the life numbers and short id as strings and the general
 * status, breed, live status and partner ids as ints. Fields whose columns are absent keep the
 * values that createAction set.
 */
package com.cysara.android.library.new_db.persistance.mappers.events;

import android.database.Cursor;

import com.cysara.android.library.model.events.EventBirth;
import com.cysara.android.library.new_db.db.source.events.BirthSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericEventReadMapper;

import java.util.Date;

public class BirthEventReadMapper extends GenericEventReadMapper<EventBirth, BirthSource> {

    int index_BreedingId, index_EventCalvingId, index_LifeNumber, index_ShortId;
    int index_MotherLifeNumber, index_SireLifeNumber, index_BullId, index_AnimalResourceId, index_MaterialId;
    int index_GeneralStatusId, index_EventMigrationId, index_IsStillBorn;
    int index_BreedId, index_LiveStatusId, index_PartnerId;


    public BirthEventReadMapper(BirthSource _columns) {
        super( _columns);
    }

    @Override
    protected EventBirth createAction() {
        // The date given here is the current time, and it stays if the cursor lacks the Date
        // column.
        return new EventBirth(new Date());
    }

    @Override
    public void setIndices(Cursor c) {
        // Resolves Id and the event columns first, so the base map works on the same cursor.
        super.setIndices(c);
        index_BreedingId = c.getColumnIndex(getName(_columns.BreedingId));
        index_EventCalvingId = c.getColumnIndex(getName(_columns.EventCalvingId));
        index_LifeNumber = c.getColumnIndex(getName(_columns.LifeNumber));
        index_ShortId = c.getColumnIndex(getName(_columns.ShortId));
        index_MotherLifeNumber = c.getColumnIndex(getName(_columns.MotherLifeNumber));
        index_SireLifeNumber = c.getColumnIndex(getName(_columns.SireLifeNumber));
        index_BullId = c.getColumnIndex(getName(_columns.BullId));
        index_AnimalResourceId = c.getColumnIndex(getName(_columns.AnimalResourceId));
        index_MaterialId = c.getColumnIndex(getName(_columns.MaterialId));
        index_GeneralStatusId = c.getColumnIndex(getName(_columns.GeneralStatusId));
        index_IsStillBorn = c.getColumnIndex(getName(_columns.IsStillBorn));
        index_BreedId = c.getColumnIndex(getName(_columns.BreedId));
        index_LiveStatusId = c.getColumnIndex(getName(_columns.LiveStatusId));
        index_PartnerId = c.getColumnIndex(getName(_columns.PartnerId));
        index_EventMigrationId = c.getColumnIndex(getName(_columns.EventMigrationId));
    }

    @Override
    public EventBirth map(Cursor c) {
        // super.map fills the Id and the event columns before the birth-specific setters run.
        EventBirth eventBirth = super.map(createAction(), c);
        if(index_LifeNumber > -1) {
            // Text columns go through getString, so these four fields hold the stored strings as
            // they are.
            eventBirth.setLifeNumber(c.getString(index_LifeNumber));
        }
        if(index_ShortId > -1) {
            eventBirth.setShortId(c.getString(index_ShortId));
        }
        if(index_MotherLifeNumber > -1) {
            eventBirth.setMotherLifeNumber(c.getString(index_MotherLifeNumber));
        }
        if(index_SireLifeNumber > -1) {
            eventBirth.setSireLifeNumber(c.getString(index_SireLifeNumber));
        }
        if(index_GeneralStatusId > -1) {
            // The id columns are read with getInt, so a NULL in the row reaches the setter as the
            // cursor's int result for NULL.
            eventBirth.setGeneralStatusId(c.getInt(index_GeneralStatusId));
        }
        if(index_BreedId > -1) {
            eventBirth.setBreedId(c.getInt(index_BreedId));
        }
        if(index_LiveStatusId > -1) {
            eventBirth.setLiveStatusId(c.getInt(index_LiveStatusId));
        }
        if(index_PartnerId > -1) {
            eventBirth.setPartnerId(c.getInt(index_PartnerId));
        }
        return eventBirth;
    }
}
