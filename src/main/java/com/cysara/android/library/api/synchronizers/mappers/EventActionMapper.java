/*
 * Mapper base for event DTOs. It collects ActionCreateProtocolInstanceDto actions that carry the
 * same EventsId as the master as replicas. Subclasses build the default event from the master, and
 * the protocol template id taken from those replicas is then stamped onto it.
 */
package com.cysara.android.library.api.synchronizers.mappers;

import com.cysara.android.library.api.dtos.actions.ActionCreateProtocolInstanceDto;
import com.cysara.android.library.api.dtos.actions.ActionDto;
import com.cysara.android.library.api.dtos.events.EventDto;
import com.cysara.android.library.model.events.Event;

public abstract class EventActionMapper<T extends EventDto, K extends Event> extends ActionMapper<T, K> {

    public EventActionMapper(T masterAction) {
        super(masterAction);
    }

    @Override
    public boolean isActionRelated(ActionDto possiblyRelatedAction) {
        // Relation is decided by event id alone; a protocol-instance action for another event, or
        // any other action type, yields false and is never collected.
        return possiblyRelatedAction instanceof ActionCreateProtocolInstanceDto &&
                ((ActionCreateProtocolInstanceDto) possiblyRelatedAction).EventsId == masterAction.EventsId;
    }

    /**
     * Constructs a default instance of an Action from this.masterAction and applies the protocol
     * template id of related protocol instance actions
     *
     * @return instance of Action class
     */
    @Override
    public K getRebuiltAction()
    {
        K action = super.getRebuiltAction();

        for (ActionDto slave : slaveActions) {
            if (slave instanceof ActionCreateProtocolInstanceDto) {
                ActionCreateProtocolInstanceDto protocol = (ActionCreateProtocolInstanceDto) slave;
                action.setProtocolTemplateId(protocol.ProtocolTemplateId);
            }
        }
        return action;
    }
}
