/*
 * Describes a future event for an animal, typed by an event type id and optionally tied to a step
 * of a protocol instance. The shorter constructors chain down to the full one, filling in 0 for a
 * missing id, protocol instance and position, and marking the task active. Animal and
 * ProtocolInstance objects can be attached, and their setters keep the matching id fields in step,
 * while the plain id setters leave the objects alone. Validity, next-step lookup and equality all
 * work from these fields.
 */
package com.cysara.android.library.model;

import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;

/**
 * A task scheduled for the future. If part of a protocol, has the protocol's
 * information.
 *
 */
public class ScheduledTask implements IEntity
{

    int id;
    int animalId;
    int evenTypeId;
    int protocolInstanceId;
    int positionInProtocol;
    Date date;
    /**
     * Set to true by the chained constructors; the no-argument constructor leaves it false.
     */
    boolean isActive;

    /**
     * Not used by equals, hashCode, toString or the validity checks, which read only the id
     * fields.
     */
    private Animal animal;
    private ProtocolInstance protocolInstance;

    public ScheduledTask()
    {

    }

    public ScheduledTask(int id, int typeId, int animalId, Date date, int
            protocolInstanceId, int positionInProtocol)
    {
        this.id = id;
        this.animalId = animalId;
        this.evenTypeId = typeId;
        this.protocolInstanceId = protocolInstanceId;
        this.positionInProtocol = positionInProtocol;

        this.date = date;
        this.isActive = true;
    }

    public ScheduledTask(int typeId, int animalId, Date date, int
            protocolInstanceId, int positionInProtocol)
    {
        this(0, typeId, animalId, date, protocolInstanceId, positionInProtocol);
    }

    public ScheduledTask(int typeId, int animalId, Date date)
    {
        // For example, ScheduledTask(3, 12, d) reaches the full constructor with id 0, protocol
        // instance 0 and position 0.
        this(typeId, animalId, date, 0, 0);
    }

    @Override
    public int getId()
    {

        return this.id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getAnimalId() {return this.animalId;}

    public int getEvenTypeId() {return this.evenTypeId;}

    public int getProtocolInstanceId() {return this.protocolInstanceId;}

    public int getPositionInProtocol()
    {
        return this.positionInProtocol;
    }

    public void setPositionInProtocol(int positionInProtocol) {
        this.positionInProtocol = positionInProtocol;
    }

    public Date getDate()
    {
        return this.date;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public EventType getType()
    {
        // Resolves the stored id through EventType.get on every call; isValidEventType treats a
        // null result as invalid.
        return EventType.get(this.evenTypeId);
    }

    public void setType(EventType type)
    {
        // type must be non-null, because getId is called on it.
        this.evenTypeId = type.getId();
    }

    @SuppressWarnings ("unused")
    public Animal getAnimal()
    {
        return animal;
    }

    public void setAnimal(Animal animal)
    {
        this.animal = animal;
        // A null animal resets animalId to 0, which isValidAnimal then rejects.
        if(animal != null)
            this.animalId = animal.id;
        else
            this.animalId = 0;
    }

    public ProtocolInstance getProtocolInstance()
    {
        return protocolInstance;
    }

    public void setProtocolInstance(ProtocolInstance protocolInstance)
    {
        this.protocolInstance = protocolInstance;
        // Keeps protocolInstanceId matching the attached instance, or sets it to 0 when the
        // instance is cleared.
        if(protocolInstance != null)
            this.protocolInstanceId = protocolInstance.getId();
        else
            this.protocolInstanceId = 0;
    }

    public boolean isValidAnimal()
    {
        // Only positive ids pass, so the 0 from the no-argument constructor or a cleared animal
        // fails.
        return this.animalId > 0;
    }

    public boolean isValidEventType()
    {
        return EventType.get(this.evenTypeId) != null;
    }

    public boolean isValid()
    {
        return isValidAnimal() && isValidEventType() && isValidDate();
    }

    public boolean isValidDate()
    {
        return this.date != null;
    }

    public ProtocolTemplateItem getNextTemplateItem()
    {
        // Looks one step past the current position, so a task at position 2 asks for step 3.
        // Without an attached instance the result is null, even when protocolInstanceId is set.
        return protocolInstance != null ?
                protocolInstance.getStep(getPositionInProtocol() + 1) : null;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The hash is 31 + id, so id 5 gives 36; this matches equals, which also compares only id.
        result = prime * result + id;

        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        ScheduledTask other = (ScheduledTask) obj;

        // Only id is compared, so two tasks that both have id 0 are equal regardless of animal,
        // type or date.
        return id == other.id;
    }

    @Override
    public String toString() {
        return "ScheduledTask [id=" + id + ", animalId=" + animalId
                + ", evenTypeId=" + evenTypeId + ", protocolInstanceId="
                + protocolInstanceId + ", positionInProtocol="
                + positionInProtocol + ", date=" + date + "]";
    }

    public void setAnimalId(int animalId)
    {
        // Changes only the id; an attached Animal object stays as it was.
        this.animalId = animalId;
    }

    public void setEvenTypeId(int evenTypeId)
    {
        this.evenTypeId = evenTypeId;
    }

    public void setProtocolInstanceId(int protocolInstanceId)
    {
        // Changes only the id; an attached ProtocolInstance object stays as it was.
        this.protocolInstanceId = protocolInstanceId;
    }

    public boolean isActive()
    {
        return isActive;
    }

    public void setActive(boolean isActive)
    {
        this.isActive = isActive;
    }
}
