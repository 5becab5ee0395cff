/*
 * Action typed as PROTOCOL_RUN_CANCELLATION that names an animal and the protocol instance to
 * cancel. The instance is given by id and optionally as a transient ProtocolInstance object.
 */
package com.cysara.android.library.model.extendedevents;

import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.model.staticresources.ActionType;

public class ActionCancelProtocolInstance extends ActionForAnimal {
    public transient ProtocolInstance protocolInstance;
    public int protocolInstanceId;

    public ActionCancelProtocolInstance(long id, int animalId, int protocolInstanceId) {
        super(id, animalId, ActionType.PROTOCOL_RUN_CANCELLATION.getId());
        this.protocolInstanceId = protocolInstanceId;
    }

    public ProtocolInstance getProtocolInstance() {
        return protocolInstance;
    }

    /**
     * Sets only the object; protocolInstanceId keeps its value, so callers set both to keep them
     * matched.
     */
    public void setProtocolInstance(ProtocolInstance protocolInstance) {
        this.protocolInstance = protocolInstance;
    }

    public int getProtocolInstanceId() {
        return protocolInstanceId;
    }

    public void setProtocolInstanceId(int protocolInstanceId) {
        this.protocolInstanceId = protocolInstanceId;
    }
}
