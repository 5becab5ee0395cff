/*
 * Describes the ProtocolInstances table on top of the identifiable base source, adding an integer
 * template reference, a text Code and an integer Status, all registered in the inherited _columns.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;

import javax.inject.Inject;

public class ProtocolInstanceSource extends AbstractIdentifiableSource {
    @Inject
    public ProtocolInstanceSource(){
        // The fields below are initialized before this body runs, so none of these add calls sees
        // a null column.
        _columns.add(ProtocolTemplateId);
        _columns.add(Code);
        _columns.add(Status);
    }
    public Column ProtocolTemplateId = new Column("ProtocolTemplateId", "INTEGER");
    public Column Code = new Column("Code", "TEXT");
    public Column Status = new Column("Status", "INTEGER");

    @Override
    public String getTableName() {
        return "ProtocolInstances";
    }
}
