/*
 * Names the CustomCullReason table; it adds no columns of its own, so its columns are whatever
 * AbstractNamedSource defines.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.source.abstracts.AbstractNamedSource;

import javax.inject.Inject;

public class CustomCullReasonSource extends AbstractNamedSource  {

    @Override
    public String getTableName() {
        return "CustomCullReason";
    }
    @Inject
    public CustomCullReasonSource(){}
}
