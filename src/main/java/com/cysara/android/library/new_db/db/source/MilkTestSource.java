/*
 * Describes the MilkingTests table: the AbstractIdentifiableSource columns plus eight more.
 * AnimalId, Date, DaysInMilk and StallId are INTEGER; MilkYield, Fat, Proteins and SCC are FLOAT.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;

import javax.inject.Inject;

public class MilkTestSource extends AbstractIdentifiableSource {

    public Column AnimalId = new Column("AnimalId", "INTEGER");
    public Column Date = new Column("Date", "INTEGER");
    public Column DaysInMilk = new Column("DaysInMilk", "INTEGER");
    public Column MilkYield = new Column("MilkYield", "FLOAT");
    public Column Fat = new Column("Fat", "FLOAT");
    public Column Proteins = new Column("Proteins", "FLOAT");
    public Column SCC = new Column("SCC", "FLOAT");
    public Column StallId = new Column("StallId", "INTEGER");


    @Override
    public String getTableName() {
        // The table name is a fixed literal that differs from the class name, so any SQL that
        // refers to this table must use MilkingTests.
        return "MilkingTests";
    }

    @Inject
    public MilkTestSource() {
        // The field initializers ran after the implicit super(), so these are non-null; they are
        // appended in declaration order, from AnimalId through StallId.
        _columns.add(AnimalId);
        _columns.add(Date);
        _columns.add(DaysInMilk);
        _columns.add(MilkYield);
        _columns.add(Fat);
        _columns.add(Proteins);
        _columns.add(SCC);
        _columns.add(StallId);
    }
}
