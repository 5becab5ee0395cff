/*
 * Base repository for events saved in a batch under a parent event. saveChildEvents walks the
 * parent's child list and builds each child's row with the same hook order as
 * ActionRepository.setArgs. It then appends the parent link columns and the shared extra columns
 * before inserting each row.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;

import com.cysara.android.library.api.dtos.events.EventDto;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;

public abstract class ChildEventRepository<T extends Event, K extends Event, D extends EventDto> extends EventRepository<T, D> {

    public boolean saveChildEvents(K parentEvent, ContentValues additionalArgs) {

        for (T child : getChildrenEvents(parentEvent)) {

            // Stops at the first failed child and returns false; children inserted before it stay
            // saved. An empty child list returns true.
            if (!saveChild(child, parentEvent, additionalArgs)) {
                return false;
            }
        }

        return true;
    }

    protected boolean saveChild(T child, K parent, ContentValues additionalArgs) {
        ContentValues args = new ContentValues();
        savePrerequisiteActionsAndPutArgs(args, child);
        putDefaultValuesInArgs(args, child);
        putActionSpecificValuesInArgs(args, child);
        putParentSpecificValuesInArgs(args, parent);

        // Additional args are applied last and overwrite any column of the same name. Each value
        // is copied via getAsString, so numbers are passed as text.
        putAdditionalArgs(args, additionalArgs);

        // Unlike saveAction, this inserts with insertRecordWithNewNegativeId and never calls
        // setChanged.
        int eventId = (int)Repository.insertRecordWithNewNegativeId(getTableName(), args);

        if (eventId != 0) {
            child.setId(eventId);
            savePostEventActions(child);
            return true;
        }

        return false;
    }

    protected void putAdditionalArgs(ContentValues args, ContentValues additionalArgs) {
        for (String key : additionalArgs.keySet()) {
            String value = additionalArgs.getAsString(key);
            args.put(key, value);
        }
    }

    protected abstract List<T> getChildrenEvents(K parent);
    protected abstract void putParentSpecificValuesInArgs(ContentValues args, K parent);
}
