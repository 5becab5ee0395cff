/*
 * Resolves the event data by trying three sources in turn. It first looks for a failed-sync record
 * by event id and event type, then a temporary event stored under the task id, then the event data
 * of the protocol template item on the basic task with that id. The first non-null hit wins, and
 * null is returned when no source matches.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

public class EventDataLoader extends AsyncTaskLoader<Event> {
    int mEventTypeId;
    int mTaskId;
    int mEventId;

    public EventDataLoader(Context context, int eventTypeId, int taskId, int eventId) {
        super(context);
        mEventTypeId = eventTypeId;
        mTaskId = taskId;
        mEventId = eventId;
    }

    @Override
    public Event loadInBackground() {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        Event data = null;
        // An event id of zero means there is no failed-sync event to look up, so that source is
        // skipped.
        if (mEventId != 0) {
            data = Repository.getReadRepositories()
                    .readFailedSyncData()
                    .getEventByIdAndActionTypeId(mEventId, mEventTypeId);
        }
        if (data == null) {
            if (mTaskId != 0) data = Repository.getReadRepositories()
                    .readTemporaryEvent()
                    .getById(mTaskId);
            if (data == null) {
                ProtocolTemplateItem item = null;
                // A task id of zero skips both task-based sources, so with both ids zero the
                // result is null.
                if (mTaskId != 0) {
                    item = Repository.getReadRepositories().readBasicTask().getById(mTaskId).item;
                }
                if (item != null) {
                    data = item.getEventData();
                }
                // Timing is logged only when the lookup falls through to the template path.
                logger.logTime("EventDataLoader");
            }
        }
        return data;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
