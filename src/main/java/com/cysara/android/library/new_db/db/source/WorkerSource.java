/*
 * Describes the Workers table on top of the identifiable base source, adding three text columns
 * for first name, last name and email, all registered in the inherited _columns.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractIdentifiableSource;

import javax.inject.Inject;

public class WorkerSource extends AbstractIdentifiableSource {
    @Inject
    public WorkerSource(){
        // The fields below are initialized first, so each add receives a built column and not
        // null.
        _columns.add(FirstName);
        _columns.add(LastName);
        _columns.add(Email);
    }
    public Column FirstName =new Column("FirstName", "TEXT");
    public Column LastName =new Column("LastName", "TEXT");
    public Column Email =new Column("Email", "TEXT");

    @Override
    public String getTableName() {
        return "Workers";
    }
}
