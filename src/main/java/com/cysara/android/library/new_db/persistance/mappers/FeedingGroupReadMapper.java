/*
 * Maps feeding-group rows from a cursor to FeedingGroup objects, using column positions that
 * setIndices caches for the Id and Name columns.
 */
package com.cysara.android.library.new_db.persistance.mappers;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.FeedingGroup;
import com.cysara.android.library.new_db.db.source.CustomFeedingGroupSource;
import com.cysara.android.library.new_db.persistance.mappers.abstracts.GenericReadMapper;

import javax.inject.Inject;

public class FeedingGroupReadMapper extends GenericReadMapper<FeedingGroup, CustomFeedingGroupSource> {

    int index_Id;
    int index_Name;

    @Inject
    public FeedingGroupReadMapper(CustomFeedingGroupSource _columns) {
        super(_columns);
    }

    @Override
    public FeedingGroup map(Cursor c) {
        FeedingGroup feedingGroup = null;
        // A group is built whenever the Id column exists, even for an id of 0; map returns null
        // only when the column is missing.
        if (index_Id != -1) {
            feedingGroup = new FeedingGroup();

            if (index_Id > -1) feedingGroup.setId(c.getInt(index_Id));
            if (index_Name > -1) feedingGroup.setName(c.getString(index_Name));

            // Example: a row with id 0 and some name is replaced by
            // FeedingGroup.getDefaultFeedingGroup with that same id 0, so the name read above is
            // dropped.
            if (feedingGroup.getId() == 0)
                feedingGroup = FeedingGroup.getDefaultFeedingGroup(c.getInt(index_Id));


        }
        return feedingGroup;
    }

    @Override
    public void setIndices(Cursor c) {
        index_Id = c.getColumnIndex(getName(_columns.Id));
        index_Name = c.getColumnIndex(getName(_columns.Name));
    }
}
