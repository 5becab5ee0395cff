/*
 * Read-only pair of a task id and an event type id, with no equality beyond object identity.
 */
package com.cysara.android.model;

public class QueueTask {
    private int taskId;
    private int eventTypeId;

    public QueueTask(int taskId, int eventTypeId) {
        this.taskId = taskId;
        this.eventTypeId = eventTypeId;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getEventTypeId() {
        return eventTypeId;
    }
}
