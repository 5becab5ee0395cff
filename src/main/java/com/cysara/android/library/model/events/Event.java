/*
 * Base class for dated animal events that can be linked to a scheduled task and to a protocol. It
 * extends ActionForAnimal with a date, a comment and those links. Each link is kept twice: as an
 * int id, which is serialized with the event, and as a transient object, which is dropped on
 * serialization and must be set again or looked up. setProtocolTemplate keeps the template id in
 * step with the template object. setEventData copies the shared fields from another event and
 * reloads the template through the read repository. Subclasses override setEventData, call it
 * first, then copy their own fields.
 */
package com.cysara.android.library.model.events;

import com.cysara.android.library.model.ScheduledTask;
import com.cysara.android.library.model.extendedevents.ActionForAnimal;
import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.io.Serializable;
import java.util.Date;

public abstract class Event extends ActionForAnimal implements Serializable {

    protected Date date;
    protected String comment;
    protected int eventsId;
    protected int originTaskId;
    protected int protocolInstanceId;
    protected int positionInProtocol;
    protected int protocolTemplateId;

    /**
     * These are transient, so after deserialization they are null while the matching ids above
     * stay set.
     */
    protected transient ProtocolInstance protocolInstance;
    protected transient ScheduledTask originTask;
    protected transient ProtocolTemplate protocolTemplate;

//region Constructors
    public Event(){}

    /**
     * Full constructor. protocolTemplateId is not taken here and stays 0 until it is set.
     */
    public Event(long id,
                 int animalId,
                 int eventTypeId,
                 Date date,
                 String comment,
                 int originTaskId,
                 int protocolInstanceId,
                 int positionInProtocol)
    {
        super(id, animalId, eventTypeId);
        this.date = date;
        this.comment = comment;
        this.originTaskId = originTaskId;
        this.protocolInstanceId = protocolInstanceId;
        this.positionInProtocol = positionInProtocol;
    }

    /**
     * Passes id 0 to the parent. Comment and the protocol fields keep their defaults, null and 0.
     */
    public Event(int animalId, int eventTypeId, int originTaskId, Date date) {
        super(0, animalId, eventTypeId);
        this.date = date;
        this.originTaskId = originTaskId;
    }

//endregion

//region Origin task

    public int getOriginTaskId() {
        return originTaskId;
    }

    public void setOriginTaskId(int originTaskId) {
        this.originTaskId = originTaskId;
    }

//endregion

//region Protocol

    public int getProtocolInstanceId() {
        return protocolInstanceId;
    }

    public void setProtocolInstanceId(int protocolInstanceId) {
        this.protocolInstanceId = protocolInstanceId;
    }

    public int getPositionInProtocol() {
        return positionInProtocol;
    }

    public void setPositionInProtocol(int protocolPosition) {
        positionInProtocol = protocolPosition;
    }

    public ProtocolInstance getProtocolInstance() {
        return protocolInstance;
    }

    public void setProtocolInstance(ProtocolInstance protocolInstance) {
        this.protocolInstance = protocolInstance;
    }

    public int getProtocolTemplateId() {
        return protocolTemplateId;
    }

    public void setProtocolTemplateId(int protocolTemplateId) {
        this.protocolTemplateId = protocolTemplateId;
    }

    public ProtocolTemplate getProtocolTemplate() {
        return protocolTemplate;
    }

    /**
     * Keeps protocolTemplateId in step with the object: it is taken from the template header, or
     * reset to 0 when the template is null.
     */
    public void setProtocolTemplate(ProtocolTemplate protocolTemplate) {
        this.protocolTemplate = protocolTemplate;
        if (protocolTemplate != null) {
            this.protocolTemplateId = protocolTemplate.getHeader().getId();
        } else {
            this.protocolTemplateId = 0;
        }
    }

//endregion

//region Comment

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

//endregion


//region Validation methods

    public boolean isValid() {
        // Requires both the parent's animal check and a non-null date.
        return isAnimalValid() && date != null;
    }

//endregion

//region Getters and setters

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public EventType getType() {
        // Maps the stored actionTypeId back to an EventType through EventType.get.
        return EventType.get(actionTypeId);
    }


    public void setType(EventType type) {
        this.actionTypeId = type.getId();
    }

    /**
     * Copies the protocol template id, date and comment. It does not copy the ids, animal, type,
     * origin task or protocol instance. A null argument changes nothing.
     */
    public void setEventData(Event eventWithData) {
        if (eventWithData != null) {
            protocolTemplateId = eventWithData.protocolTemplateId;
            date = eventWithData.date;
            comment = eventWithData.comment;
            // Zero means no template, so the repository is read only for a set id. With a zero id,
            // the transient template keeps whatever it held before.
            if (protocolTemplateId != 0) {
                protocolTemplate = Repository.
                                    getReadRepositories().
                                    readProtocolTemplate().
                                    getByTemplateId(protocolTemplateId);
            }
        }
    }

//endregion

    public int getEventsId()
    {
        return eventsId;
    }

    public void setEventsId(int eventsId)
    {
        this.eventsId = eventsId;
    }

    public void setOriginTask(ScheduledTask task) {
        originTask = task;
    }

    public ScheduledTask getOriginTask() {
        return originTask;
    }
}
