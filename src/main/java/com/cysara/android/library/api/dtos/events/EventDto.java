/*
 * Holds the fields shared by event DTOs on top of the animal-bound action fields: origin task,
 * protocol instance and position, date, comment and event type. Mappers such as EventCullDto's
 * pass these, together with the id and AnimalId, as the first arguments of their model
 * constructors. Subclass constructors set EventTypeId to their own type.
 */
package com.cysara.android.library.api.dtos.events;

import com.cysara.android.library.api.dtos.actions.ActionForAnimalDto;

import java.util.Date;

public abstract class EventDto extends ActionForAnimalDto {
    public int OriginTaskId;
    public int ProtocolInstanceId;
    public int PositionInProtocol;
    public Date Date;
    public String Comment;
    /**
     * Subclass constructors such as EventAbortionDto's set this to their event type, the same
     * value they give ActionTypeId.
     */
    public int EventTypeId;
    public int EventsId;

    public int getOriginTaskId() {
        return OriginTaskId;
    }

    public void setOriginTaskId(int value) {
        OriginTaskId = value;
    }

    public int getProtocolInstanceId() {
        return ProtocolInstanceId;
    }

    public void setProtocolInstanceId(int value) {
        ProtocolInstanceId = value;
    }

    public int getPositionInProtocol() {
        return PositionInProtocol;
    }

    public void setPositionInProtocol(int value) {
        PositionInProtocol = value;
    }

    public java.util.Date getDate() {
        return Date;
    }

    public void setDate(java.util.Date value) {
        Date = value;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String value) {
        Comment = value;
    }

    public int getEventTypeId() {
        return EventTypeId;
    }

    public void setEventTypeId(int value) {
        EventTypeId = value;
    }

    public int getEventsId() {
        return EventsId;
    }

    public void setEventsId(int value) {
        EventsId = value;
    }

}
