/*
 * Describes the Bulls table, adding a single plain TEXT AnimalId column, which becomes one column
 * definition, to the inherited named, archivable columns.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractNamedArchivableSource;

import javax.inject.Inject;

public class BullSource extends AbstractNamedArchivableSource
{
    @Override
    public String getTableName()
    {
        return "Bulls";
    }

    public Column AnimalId;

    @Inject
    public BullSource()
    {
        AnimalId = new Column("AnimalId","TEXT");

        _columns.add(AnimalId);
    }
}
