/*
 * Describes the PensAnimals table, which links animals to pens, as three integer columns
 * registered in the inherited _columns collection; only IsActive is built as a ModifiableColumn.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.columns.ModifiableColumn;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractSource;

import javax.inject.Inject;

public class PenAnimalSource extends AbstractSource {
    @Inject
    public PenAnimalSource(){
        // Instance field initializers run before this body, so the columns declared below are
        // already built when they are added here.
        _columns.add(AnimalId);
        _columns.add(PenId);
        _columns.add(IsActive);
    }
    public Column AnimalId = new Column("AnimalId", "INTEGER");
    public Column PenId = new Column("PenId", "INTEGER");
    public ModifiableColumn IsActive = new ModifiableColumn("IsActive", "INTEGER");
    @Override
    public String getTableName() {
        return "PensAnimals";
    }
}
