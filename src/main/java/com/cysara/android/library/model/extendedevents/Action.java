/*
 * Base record of an action: an id, an action type id and a last-updated time. Subclasses pass
 * their fixed type id through the two-argument constructor, and the one-argument form uses id 0.
 */
package com.cysara.android.library.model.extendedevents;

import java.util.Date;

public class Action {
    public Date updated;
    protected long id;
    protected int actionTypeId;

    public Action() {
    }

    public Action(int actionTypeId) {
        this(0, actionTypeId);
    }

    public Action(long id, int actionTypeId) {
        this.id = id;
        this.actionTypeId = actionTypeId;
    }

    public int getActionTypeId() {
        return actionTypeId;
    }

    public void setActionTypeId(int actionTypeId) {
        this.actionTypeId = actionTypeId;
    }

    public long getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Never returns null: an unset time reads as the epoch, new Date(0L).
     */
    public Date getUpdated() {
        return this.updated != null ? this.updated : new Date(0L);
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }
}
