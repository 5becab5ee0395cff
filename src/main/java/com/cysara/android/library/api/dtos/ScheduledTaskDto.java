/*
 * Carries one scheduled task, tied to an animal and to a position within a protocol instance. It
 * is built either field by field, through the constructor or setters, or parsed from a JSONObject
 * by fromJsonObject. Either way, the inherited Id, IsActive and Updated fields are filled
 * alongside the task's own fields.
 */
package com.cysara.android.library.api.dtos;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduledTaskDto extends ArchivableEntityDto {
    public ScheduledTaskDto()
    {

    }

    public ScheduledTaskDto(int id, int eventTypeId, int animalId, Date date, int protocolInstanceId,
                            int positionInProtocol, Date created, Date updated, boolean isActive) {
        Id = id;
        EventTypeId = eventTypeId;
        AnimalId = animalId;
        Date = date;
        ProtocolInstanceId = protocolInstanceId;
        PositionInProtocol = positionInProtocol;

        Updated = updated;
        IsActive = isActive;
    }


    /**
     * Reads Id, AnimalId, ProtocolInstanceId, IsActive, Date and Updated from keys of the same
     * name, and PositionInProtocol from the key ProtocolPosition. EventTypeId is not read, so it
     * stays 0. If a key is missing, or getInt or getBoolean finds the wrong type, org.json throws
     * JSONException; the stack trace is printed and null is returned, so callers must check for
     * null.
     */
    public static ScheduledTaskDto fromJsonObject(JSONObject obj) {
        ScheduledTaskDto entity = new ScheduledTaskDto();
        try {
            entity.Id = obj.getLong("Id");
            entity.AnimalId = obj.getInt("AnimalId");
            entity.ProtocolInstanceId = obj.getInt("ProtocolInstanceId");
            entity.PositionInProtocol = obj.getInt("ProtocolPosition");
            entity.IsActive = obj.getBoolean("IsActive");
            entity.Date = (Date) obj.get("Date");
            entity.Updated = (Date) obj.get("Updated");
        } catch (JSONException e) {
            e.printStackTrace();
            entity = null;
        }
        return entity;
    }

    /*** Public Fields***/
    public int AnimalId;
    public int EventTypeId;
    public Date Date;
    public int ProtocolInstanceId;
    public int PositionInProtocol;


    public int getAnimalId() {
        return AnimalId;
    }

    public void setAnimalId(int animalId) {
        AnimalId = animalId;
    }

    public int getEventTypeId() {
        return EventTypeId;
    }

    public void setEventTypeId(int eventTypeId) {
        EventTypeId = eventTypeId;
    }

    public Date getDate() {
        return Date;
    }

    public void setDate(Date date) {
        Date = date;
    }

    public int getProtocolInstanceId() {
        return ProtocolInstanceId;
    }

    public void setProtocolInstanceId(int protocolInstanceId) {
        ProtocolInstanceId = protocolInstanceId;
    }

    public int getPositionInProtocol() {
        return PositionInProtocol;
    }

    public void setPositionInProtocol(int positionInProtocol) {
        PositionInProtocol = positionInProtocol;
    }
}
