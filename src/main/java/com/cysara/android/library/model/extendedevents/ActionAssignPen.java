/*
 * Action typed as PEN_ASSIGNMENT that puts an animal into a pen. It holds the pen id, an optional
 * transient Pen object, and the dnbEventId and cullEventId links.
 */
package com.cysara.android.library.model.extendedevents;

import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.staticresources.ActionType;

public class ActionAssignPen extends ActionForAnimal {
    public transient Pen pen;
    public int penId;
    public long dnbEventId;
    public long cullEventId;

    public ActionAssignPen(long id, int animalId, int penId, long dnbEventId, long cullEventId) {
        super(id, animalId, ActionType.PEN_ASSIGNMENT.getId());
        // The superclass constructor has already stored this same id.
        this.id = id;
        this.penId = penId;
        this.dnbEventId = dnbEventId;
        this.cullEventId = cullEventId;
    }

    public Pen getPen() {
        return pen;
    }

    /**
     * Sets only the object; penId keeps its value, so callers set both to keep them matched.
     */
    public void setPen(Pen pen) {
        this.pen = pen;
    }

    public int getPenId() {
        return penId;
    }

    public void setPenId(int penId) {
        this.penId = penId;
    }
}
