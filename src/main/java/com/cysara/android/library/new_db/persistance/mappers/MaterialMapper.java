/*
 * Builds a Material from the current row of a database Cursor. setIndices looks up each column
 * position once and stores it in the index fields, and map then reads the row through those stored
 * positions. setIndices must therefore run on the same cursor before map: if map runs first, every
 * index is still the int default 0, so every value is read from column 0. A column the cursor
 * lacks gets index -1 and its setter is skipped. map returns null when the Id column is absent or
 * reads 0.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.new_db.db.source.MaterialSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

public class MaterialMapper extends GenericReadMapper<Material, MaterialSource> {


    /**
     * Column positions set by setIndices. Cursor.getColumnIndex reports -1 for a name the cursor
     * does not contain, and every check in map relies on that.
     */
    int index_Id;
    int index_Name;
    int index_Code;
    int index_MeasurementUnit;
    int index_StorageUnits;
    int index_MilkWithholdings;
    int index_MeatWithholdings;
    int index_BullId;
    int index_GlobalBullId;

    @Inject
    public MaterialMapper(MaterialSource _columns) {
        super(_columns);
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_Name = c.getColumnIndex(getName(_columns.Name));
        index_Code = c.getColumnIndex(getName(_columns.Code));
        index_MeasurementUnit = c.getColumnIndex(getName(_columns.MeasurementUnit));
        // The three JSON columns are only located here. map reads them as strings and parses them
        // into integer lists.
        index_StorageUnits = c.getColumnIndex(getName(_columns.StorageUnitsJson));
        index_MilkWithholdings = c.getColumnIndex(getName(_columns.MilkWithholdingPeriodsJson));
        index_MeatWithholdings = c.getColumnIndex(getName(_columns.MeatWithholdingPeriodsJson));
        index_BullId = c.getColumnIndex(getName(_columns.BullId));
        index_GlobalBullId = c.getColumnIndex(getName(_columns.GlobalBullId));

    }

    @Override
    public Material map(Cursor c) {
        Material material = null;

        // Without an Id column no Material is built at all, so the caller gets null rather than an
        // object with empty fields.
        if (index_Id != -1) {
            int id = c.getInt(index_Id);
            // A row whose Id reads 0 also gives null, so callers must handle null in both cases.
            if (id != 0) {
                material = new Material();
                if (index_Id > -1) {
                    material.setId(c.getInt(index_Id));
                }
                if (index_Name > -1) {
                    material.setName(c.getString(index_Name));
                }
                if (index_Code > -1) {
                    material.setCode(c.getString(index_Code));
                }
                if (index_MeasurementUnit > -1) {
                    material.setMeasurementUnit(c.getString(index_MeasurementUnit));
                }
                // The string stays null when the column is missing, and it is still passed to the
                // parser below. The storage unit ids are therefore set to whatever
                // parseIntegerList returns for null.
                String storageUnitsJson = null;
                if (index_StorageUnits > -1) {
                    storageUnitsJson = c.getString(index_StorageUnits);
                }
                material.setStorageUnitIds(GeneralUtilClass.parseIntegerList(storageUnitsJson));

                String milkWitholdingsJson = null;
                if (index_MilkWithholdings > -1) {
                    milkWitholdingsJson = c.getString(index_MilkWithholdings);
                }
                // The milk withholding list follows the same pattern: a missing column sends null
                // to the parser instead of skipping the setter.
                material.setMilkWitholdingPeriods(GeneralUtilClass.parseIntegerList(milkWitholdingsJson));

                String meatWitholdingsJson = null;
                if (index_MeatWithholdings > -1) {
                    meatWitholdingsJson = c.getString(index_MeatWithholdings);
                }
                // The meat withholding list is handled the same way, so all three lists are always
                // assigned once an Id is present.
                material.setMeatWitholdingPeriods(GeneralUtilClass.parseIntegerList(meatWitholdingsJson));

                if (index_BullId > -1) {
                    material.setBullId(c.getInt(index_BullId));
                }
                if (index_GlobalBullId > -1) {
                    material.setGlobalBullId(c.getInt(index_GlobalBullId));
                }

            }
        }
        return material;
    }


}
