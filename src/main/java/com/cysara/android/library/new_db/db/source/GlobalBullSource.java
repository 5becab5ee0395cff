/*
 * Describes the GlobalBulls table: the AbstractNamedSource columns plus two TEXT columns, NAABCode
 * and RegistrationCode.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.columns.Column;
import com.cysara.android.library.new_db.db.source.abstracts.AbstractNamedSource;

import javax.inject.Inject;

public class GlobalBullSource extends AbstractNamedSource {

    public Column NAABCode = new Column("NAABCode", "TEXT");
    public Column RegistrationCode = new Column("RegistrationCode", "TEXT");

    @Override
    public String getTableName() {
        return "GlobalBulls";
    }

    @Inject
    public GlobalBullSource() {
        // With no explicit super(), Java inserts one, and it runs before the field initializers,
        // so both Columns exist here.
        _columns.add(NAABCode);
        _columns.add(RegistrationCode);
    }
}
