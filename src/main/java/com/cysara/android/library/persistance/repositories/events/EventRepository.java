/*
 * Base class for event repositories. It adds the columns shared by all event rows, gives each new
 * event an EventsId and flags the event observable after a successful save. getRepository maps an
 * EventType to its registered repository through ActionRepository.
 */
package com.cysara.android.library.persistance.repositories.events;

import android.content.ContentValues;
import android.database.Cursor;

import com.cysara.android.library.api.dtos.events.EventDto;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.observers.ObservableRepository;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;

public abstract class EventRepository<T extends Event, K extends EventDto> extends EventSynchronizer<T, K> {

    public static EventRepository getRepository(EventType type) {
        ActionRepository actionRepository = ActionRepository.getRepository(type.getId());
        // If the repository found is not an event repository, or none is found, the instanceof
        // test fails and the result is null. Callers must handle null.
        actionRepository = (actionRepository instanceof EventRepository) ? (EventRepository) actionRepository : null;
        return (EventRepository) actionRepository;
    }

    /**
     * Reads the MaxEventsId source and returns its first column plus one. With no rows the result
     * is 1, and with several rows the last one wins. Example: a stored maximum of 41 gives 42.
     */
    protected int getEventsId() {
        int currentlyMaxEventId = 0;
        Cursor c = Repository.getDatabase().query("MaxEventsId",
                new String[]{"*"}, null, null, null, null, null);

        while (c.moveToNext()) {
            currentlyMaxEventId = c.getInt(0);
        }
        c.close();
        currentlyMaxEventId++;
        return currentlyMaxEventId;
    }

    @Override
    public boolean saveAction(T action) {
        boolean success = super.saveAction(action);
        // Observers are flagged only when the save succeeded.
        if (success)
            ObservableRepository.getEventObservable().setChanged();
        return success;
    }

    @Override
    protected void putDefaultValuesInArgs(ContentValues args, T event) {
        // The EventsId is set on the event first, so the value later written to the EventsId
        // column matches the event's own field.
        event.setEventsId(getEventsId());
        super.putDefaultValuesInArgs(args, event);

        args.put("Date", GeneralUtilClass.toTimestamp(event.getDate()));
        args.put("EventsId", event.getEventsId());
        args.put("TaskId", event.getOriginTaskId());
        args.put("ProtocolInstanceId", event.getProtocolInstanceId());
        args.put("ProtocolPosition", event.getPositionInProtocol());
        args.put("Comment", event.getComment());
    }
}
