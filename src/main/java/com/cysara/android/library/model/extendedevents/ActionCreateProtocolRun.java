/*
 * Action typed as PROTOCOL_RUN_CREATION that starts a protocol run for an animal. It holds the
 * instance and template ids, an autoFinish flag, the run date, an origin event id and an optional
 * transient ProtocolTemplate object. autoFinish and originEventsId have no accessors, so they are
 * read and written directly as public fields.
 */
package com.cysara.android.library.model.extendedevents;

import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.model.staticresources.ActionType;

import java.util.Date;

public class ActionCreateProtocolRun extends ActionForAnimal {
    public transient ProtocolTemplate protocolTemplate;
    public int protocolInstanceId;
    public int protocolTemplateId;
    public boolean autoFinish;
    public Date date;
    public int originEventsId;

    public ActionCreateProtocolRun(
            long id,
            int animalId,
            int protocolInstanceId,
            int protocolTemplateId,
            boolean autoFinish,
            Date date,
            int originEventsId) {
        super(id, animalId, ActionType.PROTOCOL_RUN_CREATION.getId());
        this.protocolInstanceId = protocolInstanceId;
        this.protocolTemplateId = protocolTemplateId;
        this.autoFinish = autoFinish;
        this.date = date;
        this.originEventsId = originEventsId;
    }

    public int getProtocolInstanceId() {
        return protocolInstanceId;
    }

    public void setProtocolInstanceId(int protocolInstanceId) {
        this.protocolInstanceId = protocolInstanceId;
    }

    public int getProtocolTemplateId() {
        return protocolTemplateId;
    }

    public ProtocolTemplate getProtocolTemplate() {
        return protocolTemplate;
    }

    /**
     * Sets only the object. protocolTemplateId is not changed and has no setter, so it can only be
     * altered through its public field.
     */
    public void setProtocolTemplate(ProtocolTemplate protocolTemplate) {
        this.protocolTemplate = protocolTemplate;
    }

    public Date getDate() {
        return date;
    }
}
