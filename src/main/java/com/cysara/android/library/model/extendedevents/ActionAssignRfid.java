/*
 * Action typed as RFID_CHANGE that records the RFID string for an animal and the id of a related
 * birth event, both exposed as public fields.
 */
package com.cysara.android.library.model.extendedevents;

import com.cysara.android.library.model.staticresources.ActionType;

public class ActionAssignRfid extends ActionForAnimal {
    public String RFID;
    public long EventBirthId;

    public ActionAssignRfid(long id, int animalId, String RFID, long EventBirthId) {
        super(id, animalId, ActionType.RFID_CHANGE.getId());
        this.RFID = RFID;
        this.EventBirthId = EventBirthId;
    }

    public String getRFID() {
        return RFID;
    }

    public void setRFID(String RFID) {
        this.RFID = RFID;
    }
}
