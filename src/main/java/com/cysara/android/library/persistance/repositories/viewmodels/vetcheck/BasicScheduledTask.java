/*
 * Holds one scheduled protocol task for an animal: its ids, due date, position in the protocol,
 * whether it has been soft recorded, and optionally the protocol template item it came from.
 * isCanBeAutoRecorded decides from the task type, and for migration and cull from the item's event
 * data, whether the task can be recorded without further input.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.vetcheck;

import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.events.EventCull;
import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.model.protocols.ProtocolTemplateItem;
import com.cysara.android.library.model.staticresources.EventType;

import java.util.Date;

public class BasicScheduledTask {
    int animalId;
    int taskId;
    int taskTypeId;
    Date date;
    int positionInProtocol;
    boolean isSoftRecorded;
    /**
     * Marked transient, so Java serialization leaves the template item out and it is null after
     * deserialization.
     */
    public transient ProtocolTemplateItem item;

    public BasicScheduledTask(int animalId, int taskId, int taskTypeId) {
        this.animalId = animalId;
        this.taskId = taskId;
        this.taskTypeId = taskTypeId;
    }

    /**
     * The three-argument constructor leaves date null, position 0, the soft-recorded flag false
     * and item null.
     */
    public BasicScheduledTask(int animalId, int taskId, int taskTypeId, Date date, int positionInProtocol, boolean isSoftRecorded, ProtocolTemplateItem item) {
        this.animalId = animalId;
        this.taskId = taskId;
        this.taskTypeId = taskTypeId;
        this.date = date;
        this.positionInProtocol = positionInProtocol;
        this.isSoftRecorded = isSoftRecorded;
        this.item = item;
    }

    public BasicScheduledTask() {
    }

    public int getAnimalId() {
        return animalId;
    }

    public boolean isSoftRecorded() {
        return isSoftRecorded;
    }

    /**
     * The type is resolved from taskTypeId on every call, so changing it through setTaskTypeId
     * changes the result.
     */
    public EventType getTaskType() {
        return EventType.get(taskTypeId);
    }

    public int getTaskId() {
        return taskId;
    }

    public int getTaskTypeId() {
        return taskTypeId;
    }

    public ProtocolTemplateItem getItem() {
        return item;
    }

    /**
     * Returns true for the listed fixed types, and false for any other type unless one of the
     * data-dependent branches below sets it.
     */
    public boolean isCanBeAutoRecorded() {
        boolean result = false;
        boolean canBeAutoRecorded = false;
        EventType type = EventType.get(this.taskTypeId);
        if (type == EventType.INSEMINATION) {
            canBeAutoRecorded = true;
        }
        if (type == EventType.SYNC_ACTION) {
            canBeAutoRecorded = true;
        }
        if (type == EventType.ABORTION) {
            canBeAutoRecorded = true;
        }
        if (type == EventType.HEAT) {
            canBeAutoRecorded = true;
        }
        if (type == EventType.DO_NOT_BREED) {
            canBeAutoRecorded = true;
        }
        if (type == EventType.DRY_OFF) {
            canBeAutoRecorded = true;
        }
        if (type == EventType.HEALTH_CHECK) {
            canBeAutoRecorded = true;
        }
        if (type == EventType.VACCINATION) {
            canBeAutoRecorded = true;
        }
        if (type == EventType.HOOF_CHECK) {
            canBeAutoRecorded = true;
        }
        if (type == EventType.QUARANTINE_START) {
            canBeAutoRecorded = true;
        }
        if (type == EventType.QUARANTINE_END) {
            canBeAutoRecorded = true;
        }
        // Migration counts only when the item carries a location change with a non-zero stall id.
        // With no item it stays false.
        if (type == EventType.MIGRATION) {
            if (item != null) {
                Event data = item.getEventData();
                // Missing data, or data of another event class, returns false straight away.
                if (data == null || !(data instanceof EventLocationChange)) {
                    return result;
                }
                EventLocationChange locationChangeData = (EventLocationChange) data;
                if (locationChangeData.getStallId() != 0) {
                    canBeAutoRecorded = true;
                } else {
                    canBeAutoRecorded = false;
                }
            }
        }
        // Cull follows the same rule as migration, but keys on a non-zero reason id.
        if (type == EventType.CULL) {
            if (item != null) {
                Event data = item.getEventData();
                if (data == null || !(data instanceof EventCull)) {
                    return result;
                }
                EventCull cullData = (EventCull) data;
                if (cullData.getReasonId() != 0) {
                    canBeAutoRecorded = true;
                } else {
                    canBeAutoRecorded = false;
                }
            }
        }
        result = canBeAutoRecorded;
        return result;
    }

    public void setAnimalId(int animalId) {
        this.animalId = animalId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskTypeId(int taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getPositionInProtocol() {
        return positionInProtocol;
    }

    public void setPositionInProtocol(int positionInProtocol) {
        this.positionInProtocol = positionInProtocol;
    }

    public void setSoftRecorded(boolean softRecorded) {
        isSoftRecorded = softRecorded;
    }

    public void setItem(ProtocolTemplateItem item) {
        this.item = item;
    }
}
