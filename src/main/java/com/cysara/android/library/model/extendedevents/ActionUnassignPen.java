package com.cysara.android.library.model.extendedevents;

import com.cysara.android.library.model.Pen;
import com.cysara.android.library.model.staticresources.ActionType;

/**
 * Action with the fixed pen unassignment type.
 */
public class ActionUnassignPen extends ActionForAnimal {
    /**
     * Transient, so penId carries the reference. setPen does not change penId.
     */
    public transient Pen pen;
    public int penId;
    public long inseminationEventId;

    public ActionUnassignPen(long id, int animalId, int penId, long inseminationEventId) {
        super(id, animalId, ActionType.PEN_UNASSIGNMENT.getId());
        this.penId = penId;
        this.inseminationEventId = inseminationEventId;
    }

    public int getPenId() {
        return penId;
    }

    public void setPenId(int penId) {
        this.penId = penId;
    }

    public Pen getPen() {
        return pen;
    }

    public void setPen(Pen pen) {
        this.pen = pen;
    }
}
