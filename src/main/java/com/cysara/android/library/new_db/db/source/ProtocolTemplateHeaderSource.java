/*
 * Describes the ProtocolTemplates table on top of the named, archivable base source, adding text
 * Code and Description columns and integer CanAutoFinish and activity-area columns to the
 * inherited _columns.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractNamedArchivableSource;

import javax.inject.Inject;

public class ProtocolTemplateHeaderSource extends AbstractNamedArchivableSource {
    @Inject
    public ProtocolTemplateHeaderSource() {
        _columns.add(Code);
        _columns.add(Description);
        _columns.add(CanAutoFinish);
        _columns.add(ProtocolActivityArea);
    }

    public Column Code = new Column("Code", "TEXT");
    public Column Description = new Column("Description", "TEXT");
    public Column CanAutoFinish = new Column("CanAutoFinish", "INTEGER");
    /**
     * The field is named ProtocolActivityArea but the column it describes is
     * ProtocolActivityAreaId, so any SQL or lookup by name must use the Id form.
     */
    public Column ProtocolActivityArea = new Column("ProtocolActivityAreaId", "INTEGER");
    @Override
    public String getTableName() {
        return "ProtocolTemplates";
    }
}
