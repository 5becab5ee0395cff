/*
 * Describes the Materials table: the AbstractNamedSource columns plus eight more, registered by
 * the constructor in declaration order. Five are INTEGER: GroupId, Code, MeasurementUnit, BullId
 * and GlobalBullId. Three are TEXT: StorageUnitsJson, MilkWithholdingPeriodsJson and
 * MeatWithholdingPeriodsJson.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractNamedSource;

import javax.inject.Inject;

public class MaterialSource extends AbstractNamedSource {

    public Column GroupId = new Column("GroupId", "INTEGER");
    /**
     * Declared INTEGER here, while the Code column in MaterialBatchControlSource is TEXT.
     */
    public Column Code = new Column("Code", "INTEGER");
    public Column MeasurementUnit = new Column("MeasurementUnit", "INTEGER");
    public Column StorageUnitsJson = new Column("StorageUnitsJson", "TEXT");
    public Column MilkWithholdingPeriodsJson = new Column("MilkWithholdingPeriodsJson", "TEXT");
    public Column MeatWithholdingPeriodsJson = new Column("MeatWithholdingPeriodsJson", "TEXT");
    public Column BullId = new Column("BullId", "INTEGER");
    public Column GlobalBullId = new Column("GlobalBullId", "INTEGER");

    @Override
    public String getTableName() {
        return "Materials";
    }

    @Inject
    public MaterialSource() {
        // The implicit super() runs before the field initializers, so all eight Columns exist by
        // the time they are added.
        _columns.add(GroupId);
        _columns.add(Code);
        _columns.add(MeasurementUnit);
        _columns.add(StorageUnitsJson);
        _columns.add(MilkWithholdingPeriodsJson);
        _columns.add(MeatWithholdingPeriodsJson);
        _columns.add(BullId);
        _columns.add(GlobalBullId);
    }
}
