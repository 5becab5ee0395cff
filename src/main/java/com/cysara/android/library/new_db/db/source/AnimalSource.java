/*
 * Describes the Animals table. It appends ten columns to the inherited _columns list, storing
 * identifiers and parent life numbers as TEXT and statuses, locations, lactation and birth date as
 * INTEGER.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.columns.ModifiableColumn;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractNamedSource;

import javax.inject.Inject;

public class AnimalSource extends AbstractNamedSource
{
    @Override
    public String getTableName()
    {
        return "Animals";
    }

    public Column AnimalId;
    public Column ShortId;
    public Column RFID;
    public Column GeneralStatusId;
    public Column StallId;
    public Column BoxId;
    public Column Lactation;
    public Column BirthDate;
    public Column SireLifeNumber;
    public Column MotherLifeNumber;

    @Inject
    public AnimalSource()
    {
        AnimalId = new Column("AnimalId", "TEXT");
        ShortId = new Column("ShortId", "TEXT");
        RFID = new Column("RFID", "TEXT");
        // GeneralStatusId, StallId and BoxId are ModifiableColumns even though the fields are
        // typed Column, so each yields a server column and a mobile column. The other seven yield
        // one each, thirteen definitions in all.
        GeneralStatusId = new ModifiableColumn("GeneralStatusId", "INTEGER");
        StallId = new ModifiableColumn("StallId", "INTEGER");
        BoxId = new ModifiableColumn("BoxId", "INTEGER");
        Lactation = new Column("Lactation", "INTEGER");
        BirthDate = new Column("BirthDate","INTEGER");
        SireLifeNumber = new Column("SireLifeNumber","TEXT");
        MotherLifeNumber = new Column("MotherLifeNumber","TEXT");

        // The order of these adds sets the column order in the CREATE TABLE statement, and
        // AnimalInactiveSource inherits the same order.
        _columns.add(AnimalId);
        _columns.add(ShortId);
        _columns.add(RFID);
        _columns.add(GeneralStatusId);
        _columns.add(StallId);
        _columns.add(BoxId);
        _columns.add(Lactation);
        _columns.add(BirthDate);
        _columns.add(SireLifeNumber);
        _columns.add(MotherLifeNumber);
    }

}
