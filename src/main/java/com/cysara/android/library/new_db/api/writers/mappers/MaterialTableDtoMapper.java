/*
 * Writes a MaterialDto into a prepared SQLite statement through the shared column mapper. It binds
 * the scalar fields directly. It turns three integer lists into JSON text first, then binds that
 * text to the matching *Json columns of MaterialSource.
 */
package com.cysara.android.library.new_db.api.writers.mappers;

import com.cysara.android.library.api.dtos.MaterialDto;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericColumnDtoMapper;
import com.cysara.android.library.new_db.api.writers.mappers.abstracts.GenericTableDtoMapper;
import com.cysara.android.library.new_db.db.source.MaterialSource;
import com.cysara.android.library.util.GeneralUtilClass;

import javax.inject.Inject;

import org.sqlite.database.sqlite.SQLiteStatement;

public class MaterialTableDtoMapper extends GenericTableDtoMapper<MaterialDto, MaterialSource> {

    @Inject
    public MaterialTableDtoMapper(GenericColumnDtoMapper mapper, MaterialSource columns) {
        super(mapper, columns);
    }

    @Override
    public void map(SQLiteStatement args, MaterialDto object) {

        // Id, Name, GroupId, Code, MeasurementUnit, BullId and GlobalBullId go to bind unchanged,
        // one column each.
        _mapper.bind(args, _source, _source.Id, object.Id);
        _mapper.bind(args, _source, _source.Name, object.Name);
        _mapper.bind(args, _source, _source.GroupId, object.GroupId);
        _mapper.bind(args, _source, _source.Code, object.Code);
        _mapper.bind(args, _source, _source.MeasurementUnit, object.MeasurementUnit);
        _mapper.bind(args, _source, _source.BullId, object.BullId);
        _mapper.bind(args, _source, _source.GlobalBullId, object.GlobalBullId);
        // StorageUnitIds is turned into a string by GeneralUtilClass.jsonIntegerList, and that
        // string is bound to the StorageUnitsJson column rather than the list itself.
        String storageUnits = GeneralUtilClass.jsonIntegerList(object.StorageUnitIds);
        _mapper.bind(args, _source, _source.StorageUnitsJson, storageUnits);
        // The milk and meat withholding lists follow the same path: each is converted by
        // jsonIntegerList and the resulting string is bound to its own Json column.
        String milkWithholdingPeriods = GeneralUtilClass.jsonIntegerList(object.MilkWitholdingPeriods);
        _mapper.bind(args, _source, _source.MilkWithholdingPeriodsJson, milkWithholdingPeriods);
        String meatWithholdingPeriods = GeneralUtilClass.jsonIntegerList(object.MeatWitholdingPeriods);
        _mapper.bind(args, _source, _source.MeatWithholdingPeriodsJson, meatWithholdingPeriods);
    }


}
