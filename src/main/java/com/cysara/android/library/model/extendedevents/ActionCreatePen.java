/*
 * Action recording a pen creation: it stores the pen ID and name and tags the base action with the
 * pen-creation type ID.
 */
package com.cysara.android.library.model.extendedevents;

import com.cysara.android.library.model.staticresources.ActionType;

public class ActionCreatePen extends Action {
    public int penId;
    public String name;

    public ActionCreatePen(long id, int penId, String name) {
        super(id, ActionType.PEN_CREATION.getId());
        this.penId = penId;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
