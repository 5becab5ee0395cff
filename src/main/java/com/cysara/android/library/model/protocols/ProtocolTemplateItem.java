/*
 * Base for one step of a protocol template: its position, its delay in days after the previous
 * activity, and an event type id. Subclasses bind T to a concrete event class and override
 * getEventData to build a pre-filled event for that step.
 */
package com.cysara.android.library.model.protocols;

import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.staticresources.EventType;

public class ProtocolTemplateItem <T extends Event> {
    int id;
    int positionInProtocol;
    int daysAfterPreviousActivity;
    int eventTypeId;


    public int getEventTypeId() {
        return eventTypeId;
    }

    /**
     * Resolves the type from eventTypeId through EventType.get on every call.
     */
    public EventType getEventType(){return EventType.get(eventTypeId);}

    public int getPositionInProtocol() {
        return positionInProtocol;
    }

    public int getDaysAfterPreviousActivity() {
        return daysAfterPreviousActivity;
    }

    /**This method will return an event object set up from the Protocol Template.
     */
    public T getEventData(){
        // The base class returns null, so callers must handle null for items that are not one of
        // the event-building subclasses.
        return null; //This method should be overriden in child classes
    }



    //<editor-fold desc="Setters/Getters">

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPositionInProtocol(int positionInProtocol) {
        this.positionInProtocol = positionInProtocol;
    }

    public void setDaysAfterPreviousActivity(int daysAfterPreviousActivity) {
        this.daysAfterPreviousActivity = daysAfterPreviousActivity;
    }

    public void setEventTypeId(int eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    //</editor-fold>
}
