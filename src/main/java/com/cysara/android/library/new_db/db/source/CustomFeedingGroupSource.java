/*
 * Names the CustomFeedingGroups table and adds no columns beyond those from AbstractNamedSource,
 * giving Dagger an @Inject no-argument constructor.
 */
package com.cysara.android.library.new_db.db.source;

import com.cysara.android.library.new_db.db.source.abstracts.AbstractNamedSource;

import javax.inject.Inject;

public class CustomFeedingGroupSource extends AbstractNamedSource {

    @Override
    public String getTableName() {
        return "CustomFeedingGroups";
    }

    @Inject
    public CustomFeedingGroupSource(){

    }
}
