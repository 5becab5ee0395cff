/*
 * Names the Partners table; it adds no columns, so its columns are only those AbstractNamedSource
 * defines.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.source.abstracts.AbstractNamedSource;

import javax.inject.Inject;

public class PartnerSource extends AbstractNamedSource {

    @Override
    public String getTableName() {
        return "Partners";
    }

    @Inject
    public PartnerSource(){
        super();
    }
}
