/*
 * Describes the AnimalMobileIdentification table. It appends six INTEGER columns to the inherited
 * identifiable ones, and the order of the adds sets their order in the table.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.columns.ModifiableColumn;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;

import javax.inject.Inject;

public class AnimalMobileIdentificationSource extends AbstractIdentifiableSource
{
    @Override
    public String getTableName()
    {
        return "AnimalMobileIdentification";
    }

    public Column AnimalId;
    public ModifiableColumn Date;
    public ModifiableColumn Method;
    public ModifiableColumn StallId;
    public ModifiableColumn BoxId;
    public Column Updated;

    /**
     * Date, Method, StallId and BoxId are ModifiableColumns, so GenericColumnGenerator turns each
     * into a server column and a mobile column. AnimalId and Updated stay single, so these six
     * fields give ten column definitions.
     */
    @Inject
    public AnimalMobileIdentificationSource()
    {
        AnimalId = new Column("AnimalId", "INTEGER");
        Date = new ModifiableColumn("Date", "INTEGER");
        Method = new ModifiableColumn("Method", "INTEGER");
        StallId = new ModifiableColumn("StallId", "INTEGER");
        BoxId = new ModifiableColumn("BoxId", "INTEGER");
        Updated = new Column("Updated", "INTEGER");

        _columns.add(AnimalId);
        _columns.add(Date);
        _columns.add(Method);
        _columns.add(StallId);
        _columns.add(BoxId);
        _columns.add(Updated);

    }


}
