/*
 * Describes starting a protocol run for an animal from a template, with an automatic-finish flag
 * and a date. It supplies a mapper that rebuilds the action as an ActionCreateProtocolRun. Unlike
 * the other mappers shown, this one can report related actions: when AutoFinish is set, event DTOs
 * in the same protocol instance count as related to this creation action.
 */
package com.cysara.android.library.api.dtos.actions;

import com.cysara.android.library.api.dtos.events.EventDto;
import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.model.extendedevents.ActionCreateProtocolRun;
import com.cysara.android.library.model.staticresources.ActionType;

import java.util.Date;

public class ActionCreateProtocolInstanceDto extends ActionForAnimalDto {
    public ActionCreateProtocolInstanceDto() {
        super();
        // Tagged as a protocol-run creation action at construction.
        ActionTypeId = ActionType.PROTOCOL_RUN_CREATION.getId();
    }

    /**
     * Fields
     */
    public int ProtocolInstanceId;
    public int ProtocolTemplateId;
    public int EventsId;
    public boolean AutoFinish;
    public Date Date;

    public int getProtocolInstanceId() {
        return this.ProtocolInstanceId;
    }

    public void setProtocolInstanceId(int protocolInstanceId) {
        this.ProtocolInstanceId = protocolInstanceId;
    }

    public int getProtocolTemplateId() {
        return this.ProtocolTemplateId;
    }

    public void setProtocolTemplateId(int protocolTemplateId) {
        this.ProtocolTemplateId = protocolTemplateId;
    }

    public int getEventsId() {
        return this.EventsId;
    }

    public void setEventsId(int eventsId) {
        this.EventsId = eventsId;
    }

    public boolean isAutoFinish() {
        return this.AutoFinish;
    }

    public void setAutoFinish(boolean finish) {
        this.AutoFinish = finish;
    }

    public Date getDate() {
        return this.Date;
    }

    public void setDate(Date date) {
        this.Date = date;
    }

    @Override
    public ActionMapper createActionMapper() {
        // The mapper reads this DTO through its masterAction field, which is the instance passed
        // to the ActionMapper constructor here.
        return new ActionMapper<ActionCreateProtocolInstanceDto, ActionCreateProtocolRun>(this) {
            // Worked example: with AutoFinish true and ProtocolInstanceId 7, an EventDto whose
            // ProtocolInstanceId is 7 is related and one with 8 is not. A non-event action is
            // never related, whatever its id. The instanceof test is evaluated before the cast, so
            // non-event actions never reach the cast.
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedActionDto) {
                // Related only when all three hold: AutoFinish is true, the other action is an
                // EventDto, and its ProtocolInstanceId equals the master action's ProtocolInstanceId. With
                // AutoFinish false, nothing is ever related.
                if(//create action has eventual finish and events for the protocol instance as parameters
                        this.masterAction.AutoFinish &&                                 //the master action finishes automatically
                              possiblyRelatedActionDto instanceof EventDto &&           //there are events with the same protocol instance as the master
                              ((EventDto)possiblyRelatedActionDto).ProtocolInstanceId == this.masterAction.ProtocolInstanceId)
                return true;
                else return false;
            }

            // Builds the run from the id, animal id, protocol instance id, template id, AutoFinish
            // and Date, passing a literal 0 as the last argument.
            @Override
            public ActionCreateProtocolRun generateRebuiltActionDefaultObject() {
                return new ActionCreateProtocolRun(ActionCreateProtocolInstanceDto.this.getId(),
                                                   ActionCreateProtocolInstanceDto.this.AnimalId,
                                                   ActionCreateProtocolInstanceDto.this.ProtocolInstanceId,
                                                   ActionCreateProtocolInstanceDto.this.ProtocolTemplateId,
                                                   ActionCreateProtocolInstanceDto.this.AutoFinish,
                                                   ActionCreateProtocolInstanceDto.this.Date,
                                                   0);
            }
        };
    }
}
