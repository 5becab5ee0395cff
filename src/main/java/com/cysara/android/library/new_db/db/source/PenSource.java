/*
 * Describes the Pens table as a named source extended with a text ResourceKey column and an
 * integer IsActive column, the latter a ModifiableColumn, both appended to the inherited _columns.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.columns.ModifiableColumn;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractNamedSource;

import javax.inject.Inject;

public class PenSource extends AbstractNamedSource {
    @Inject
    public PenSource(){
        // The base constructor runs first, so these two columns follow anything it has already put
        // into _columns.
        _columns.add(ResourceKey);
        _columns.add(IsActive);
    }
    public Column ResourceKey = new Column("ResourceKey", "TEXT");
    public ModifiableColumn IsActive = new ModifiableColumn("IsActive", "INTEGER");

    @Override
    public String getTableName() {
        return "Pens";
    }
}
