/*
 * Turns the current row of an Android Cursor into an AnimalMobileIdentification. setIndices looks
 * up each column's position once per cursor, using the name getName gives for it. map then reads
 * the current row at those positions, so setIndices must run on the same cursor before map. A
 * column that is not in the result gives index -1, and its field is left unset.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.AnimalMobileIdentification;
import com.cysara.android.library.model.staticresources.AnimalMobileIdentificationMethod;
import com.cysara.android.library.new_db.db.source.AnimalMobileIdentificationSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class AnimalMobileIdentificationReadMapper extends GenericReadMapper<AnimalMobileIdentification, AnimalMobileIdentificationSource> {

    @Inject
    public AnimalMobileIdentificationReadMapper(AnimalMobileIdentificationSource columns) {
        super(columns);
    }

    /**
     * Positions in the cursor; they stay 0 until setIndices runs.
     */
    int index_Id;
    int index_AnimalId;
    int index_Date;
    int index_Method;
    int index_StallId;
    int index_BoxId;

    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_Date = c.getColumnIndex(getName(_columns.Date));
        index_Method = c.getColumnIndex(getName(_columns.Method));
        index_StallId = c.getColumnIndex(getName(_columns.StallId));
        index_BoxId = c.getColumnIndex(getName(_columns.BoxId));
    }

    @Override
    public AnimalMobileIdentification map(Cursor c) {
        AnimalMobileIdentification animalMobileIdentification = null;
        // No object is built, and null is returned, when the Id column is missing or its value
        // reads as 0.
        if (index_Id != -1 && c.getInt(index_Id) != 0) {
            animalMobileIdentification = new AnimalMobileIdentification();
            if (index_Id > -1) {
                animalMobileIdentification.setId(c.getInt(index_Id));
            }
            if (index_AnimalId > -1) {
                animalMobileIdentification.setAnimalId(c.getInt(index_AnimalId));
            }
            if (index_Date > -1) {
                // The date column is read as an int and converted by
                // GeneralUtilClass.fromTimestamp.
                animalMobileIdentification.setDate(GeneralUtilClass.fromTimestamp(c.getInt(index_Date)));
            }
            if (index_Method > -1) {
                AnimalMobileIdentificationMethod method = AnimalMobileIdentificationMethod.GetValue(c.getInt(index_Method));
                // When GetValue finds no method for the int it returns null, and the method field
                // then keeps its default.
                if (method != null) {
                    animalMobileIdentification.setMethod(method);
                }
            }
            if (index_StallId > -1) {
                animalMobileIdentification.setStallId(c.getInt(index_StallId));
            }
            if (index_BoxId > -1) {
                animalMobileIdentification.setBoxId(c.getInt(index_BoxId));
            }
        }
        return animalMobileIdentification;
    }
}
