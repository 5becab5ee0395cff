/*
 * Turns the current row of an Android Cursor into an Animal. setIndices finds each column's
 * position by the name getName gives for it and stores it in a field. map reads the current row at
 * those positions, so setIndices must be called on the same cursor first. A column absent from the
 * result gives -1 and leaves the matching Animal field unset.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.db.source.AnimalSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class AnimalReadMapper extends GenericReadMapper<Animal, AnimalSource> {
    /**
     * Cursor positions filled by setIndices; as int fields they start at 0 until it runs.
     */
    int index_Id;
    int index_AnimalId;
    int index_RFID;
    int index_ShortId;
    int index_Name;
    int index_GeneralStatusId;
    int index_CurrentLactation;
    int index_StallId;
    int index_BoxId;
    int index_DateOfBirth;
    int index_MotherLifeNumber;
    int index_SireLifeNumber;

    @Inject
    public AnimalReadMapper(AnimalSource columns) {
        super(columns);
    }

    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_RFID = c.getColumnIndex(getName(_columns.RFID));
        index_ShortId = c.getColumnIndex(getName(_columns.ShortId));
        index_Name = c.getColumnIndex(getName(_columns.Name));
        index_GeneralStatusId = c.getColumnIndex(getName(_columns.GeneralStatusId));
        index_StallId = c.getColumnIndex(getName(_columns.StallId));
        index_BoxId = c.getColumnIndex(getName(_columns.BoxId));
        // The CurrentLactation position comes from the Lactation column, and DateOfBirth comes
        // from BirthDate.
        index_CurrentLactation = c
                .getColumnIndex(getName(_columns.Lactation));
        index_DateOfBirth = c.getColumnIndex(getName(_columns.BirthDate));
        index_MotherLifeNumber = c
                .getColumnIndex(getName(_columns.MotherLifeNumber));
        index_SireLifeNumber = c.getColumnIndex(getName(_columns.SireLifeNumber));
    }

    public Animal map(Cursor c) {
        Animal animal = null;
        // Returns null, with nothing read beyond Id, when the Id column is missing or its value
        // reads as 0.
        if (index_Id != -1 && c.getInt(index_Id) != 0) {
            animal = new Animal();

            if (index_Id > -1) {
                animal.setId(c.getInt(index_Id));
            }
            if (index_AnimalId > -1) {
                // The AnimalId column is read as text and stored as the life number.
                animal.setLifeNumber(c.getString(index_AnimalId));
            }
            if (index_RFID > -1) {
                animal.setRfid(c.getString(index_RFID));
            }
            if (index_ShortId > -1) {
                animal.setShortId(c.getString(index_ShortId));
            }
            if (index_Name > -1) {
                animal.setName(c.getString(index_Name));
            }
            if (index_GeneralStatusId > -1) {
                animal.setGeneralStatusId(c.getInt(index_GeneralStatusId));
            }
            if (index_CurrentLactation > -1) {
                animal.setLactation(c.getInt(index_CurrentLactation));
            }

            if (index_StallId > -1) {
                animal.setStallId(c.getInt(index_StallId));
            }

            if (index_BoxId > -1) {
                animal.setBoxId(c.getInt(index_BoxId));
            }

            if (index_MotherLifeNumber > -1) {
                animal.setMotherLifeNumber(c.getString(index_MotherLifeNumber));
            }

            if (index_SireLifeNumber > -1) {
                animal.setSireLifeNumber(c.getString(index_SireLifeNumber));
            }

            if (index_DateOfBirth > -1) {
                // The birth date is read as a long before GeneralUtilClass.fromTimestamp converts
                // it, while the mobile-identification date is read as an int.
                animal.setBirthDate(GeneralUtilClass.fromTimestamp(c.getLong(index_DateOfBirth)));
            }
        }

        return animal;
    }

}
