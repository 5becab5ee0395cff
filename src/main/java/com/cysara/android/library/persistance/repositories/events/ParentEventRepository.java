/*
 * Base for event repositories whose events own child events: after the parent's own post-save
 * work, the parent and the ContentValues from prepareAdditionalArgs are handed to the child
 * repository's saveChildEvents. Subclasses override prepareAdditionalArgs to pass extra column
 * values; by default it is empty.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;

import com.cysara.android.library.api.dtos.events.EventDto;
import com.cysara.android.library.model.events.Event;

public abstract class ParentEventRepository<T extends Event, K extends Event, D extends EventDto, C extends EventDto>
        extends EventRepository<T, D> {

    protected ContentValues prepareAdditionalArgs(T action) {
        return new ContentValues();
    }

    @Override
    protected void savePostEventActions(T action) {
        super.savePostEventActions(action);
        getChildRepository().saveChildEvents(action, prepareAdditionalArgs(action));
    }

    public abstract ChildEventRepository<K, T, C> getChildRepository();
}
