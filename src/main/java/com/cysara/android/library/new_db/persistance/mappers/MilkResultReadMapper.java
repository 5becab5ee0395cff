/*
 * Builds a Milking record from the current Cursor row. setIndices must be called on the cursor
 * first so that map reads the right columns. Left unset, every index is 0, which passes the Id
 * check and reads every value from column 0. The date is read as an int and converted with
 * GeneralUtilClass.fromTimestamp, and the amount and deviation are read as floats. The result is
 * null when there is no Id column or the Id is 0.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.Milking;
import com.cysara.android.library.new_db.db.source.MilkingSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class MilkResultReadMapper extends GenericReadMapper<Milking, MilkingSource> {

    int index_Id;
    int index_AnimalId;
    int index_Date;
    int index_MilkAmount;
    int index_Deviation;

    @Inject
    public MilkResultReadMapper(MilkingSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_Date = c.getColumnIndex(getName(_columns.Date));
        index_MilkAmount = c.getColumnIndex(getName(_columns.MilkAmount));
        index_Deviation = c.getColumnIndex(getName(_columns.Deviation));
    }

    @Override
    public Milking map(Cursor c) {
        Milking object = null;

        // Both a missing Id column and an Id of 0 lead to a null return value.
        if (index_Id != -1) {
            int id = c.getInt(index_Id);
            if (id != 0) {
                object = new Milking();
                if (index_Id > -1) {
                    object.setId(c.getInt(index_Id));
                }
                if (index_AnimalId > -1) {
                    object.setAnimalId(c.getInt(index_AnimalId));
                }
                if (index_Date > -1) {
                    // The date column is read as an int before being handed to fromTimestamp, so
                    // the conversion only ever sees int values.
                    object.setDate(GeneralUtilClass.fromTimestamp(c.getInt(index_Date)));
                }
                if (index_MilkAmount > -1) {
                    object.setAmount(c.getFloat(index_MilkAmount));
                }
                if (index_Deviation > -1) {
                    object.setDeviation(c.getFloat(index_Deviation));
                }

            }
        }
        return object;
    }
}
