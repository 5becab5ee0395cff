/*
 * Describes the MilkingResults table: the AbstractIdentifiableSource columns plus AnimalId and
 * Date as INTEGER and MilkAmount and Deviation as FLOAT.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;

import javax.inject.Inject;

public class MilkingSource extends AbstractIdentifiableSource {

    public Column AnimalId = new Column("AnimalId", "INTEGER");
    public Column Date = new Column("Date", "INTEGER");
    public Column MilkAmount = new Column("MilkAmount", "FLOAT");
    public Column Deviation = new Column("Deviation", "FLOAT");

    @Override
    public String getTableName() {
        return "MilkingResults";
    }

    @Inject
    public MilkingSource() {
        // The field initializers run after the implicit super(), so all four Columns exist before
        // they are appended.
        _columns.add(AnimalId);
        _columns.add(Date);
        _columns.add(MilkAmount);
        _columns.add(Deviation);
    }
}
