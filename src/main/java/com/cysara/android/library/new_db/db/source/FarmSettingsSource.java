/*
 * Describes the FarmSettings table: the columns from AbstractIdentifiableSource plus four INTEGER
 * columns (CalvingOffset, DryOffOffset, DryOffOffsetHeifer and PregCheckOffset), appended by the
 * @Inject constructor in declaration order.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;

import javax.inject.Inject;

public class FarmSettingsSource extends AbstractIdentifiableSource  {

    public Column CalvingOffset = new Column("CalvingOffset", "INTEGER");
    public Column DryOffOffset = new Column("DryOffOffset", "INTEGER");
    public Column DryOffOffsetHeifer = new Column("DryOffOffsetHeifer", "INTEGER");
    public Column PregCheckOffset = new Column("PregCheckOffset", "INTEGER");

    @Inject
    public FarmSettingsSource(){
        super();
        // super() finishes first, and only then do the field initializers run, so all four Column
        // fields are set before these add calls.
        _columns.add(CalvingOffset);
        _columns.add(DryOffOffset);
        _columns.add(DryOffOffsetHeifer);
        _columns.add(PregCheckOffset);
    }


    @Override
    public String getTableName() {
        return "FarmSettings";
    }
}
