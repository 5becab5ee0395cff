/*
 * Builds a MilkTest from the current row of a Cursor. setIndices records where each column sits,
 * and map then reads the row through those positions, so setIndices must run on the same cursor
 * first. Dates go through GeneralUtilClass.fromTimestamp from an int value. Yield, fat, protein
 * and SCC are read as floats, while days in milk and stall are read as ints. Columns reported at
 * -1 are skipped. The result is null without an Id column or with an Id of 0.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.MilkTest;
import com.cysara.android.library.new_db.db.source.MilkTestSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class MilkingTestReadMapper extends GenericReadMapper<MilkTest, MilkTestSource> {
    //region index fields
    int index_Id;
    /**
     * These fields default to 0 until setIndices runs, and 0 is a real column position, so
     * forgetting that call does not fail and instead reads column 0.
     */
    int index_AnimalId;
    int index_Date;
    int index_DaysInMilk;
    int index_MilkYield;
    int index_Fat;
    int index_Proteins;
    int index_SCC;
    int index_StallId;
    //endregion

    @Inject
    public MilkingTestReadMapper(MilkTestSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_AnimalId = c.getColumnIndex(getName(_columns.AnimalId));
        index_Date = c.getColumnIndex(getName(_columns.Date));
        index_DaysInMilk = c.getColumnIndex(getName(_columns.DaysInMilk));
        index_MilkYield = c.getColumnIndex(getName(_columns.MilkYield));
        index_Fat = c.getColumnIndex(getName(_columns.Fat));
        index_Proteins = c.getColumnIndex(getName(_columns.Proteins));
        index_SCC = c.getColumnIndex(getName(_columns.SCC));
        index_StallId = c.getColumnIndex(getName(_columns.StallId));
    }

    @Override
    public MilkTest map(Cursor c) {
        MilkTest milkTest = null;

        if (index_Id != -1) {
            // Rows whose Id is 0 produce no MilkTest and map returns null.
            int id = c.getInt(index_Id);
            if (id != 0) {
                milkTest = new MilkTest();
                if (index_Id > -1) {
                    milkTest.setId(c.getInt(index_Id));
                }
                if (index_AnimalId > -1) {
                    milkTest.setAnimalId(c.getInt(index_AnimalId));
                }
                if (index_Date > -1) {
                    // The timestamp is read as an int and converted by fromTimestamp into the
                    // value setDate expects.
                    milkTest.setDate(GeneralUtilClass.fromTimestamp(c.getInt(index_Date)));
                }
                if (index_DaysInMilk > -1) {
                    milkTest.setDaysInMilk(c.getInt(index_DaysInMilk));
                }
                if (index_MilkYield > -1) {
                    milkTest.setMilkYield(c.getFloat(index_MilkYield));
                }
                if (index_Fat > -1) {
                    milkTest.setFat(c.getFloat(index_Fat));
                }
                if (index_Proteins > -1) {
                    milkTest.setProtein(c.getFloat(index_Proteins));
                }
                // SCC is read as a float like the other measurements, not as an int.
                if (index_SCC > -1) {
                    milkTest.setScc(c.getFloat(index_SCC));
                }
                if (index_StallId > -1) {
                    milkTest.setStallId(c.getInt(index_StallId));
                }

            }
        }
        return milkTest;
    }


}
