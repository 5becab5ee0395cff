/*
 * Describes assigning an animal to a pen, also carrying EventDNBId and EventCullId, and supplies a
 * mapper that rebuilds it as an ActionAssignPen model object.
 */
package com.cysara.android.library.api.dtos.actions;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.model.extendedevents.ActionAssignPen;
import com.cysara.android.library.model.staticresources.ActionType;

public class ActionAssignPenDto extends ActionForAnimalDto {
    public ActionAssignPenDto()
    {
        super();
        // The type id is set here rather than passed in, so every instance of this class reports
        // the pen-assignment type.
        ActionTypeId = ActionType.PEN_ASSIGNMENT.getId();
    }

	public int PenId;
	public int EventDNBId;
	public int EventCullId;
	
	public int getPenId()
	{
		return this.PenId;
	}
	public void setPenId(int penId)
	{
		this.PenId = penId;
	}
	
	public int getEventDNBId()
	{
		return this.EventDNBId;
	}
	public void setEventDNBId(int eventDNBId)
	{
		this.EventDNBId = eventDNBId;
	}
	
	public int getEventCullId()
	{
		return this.EventCullId;
	}
	public void setEventCullId(int eventCullId)
	{
		this.EventCullId = eventCullId;
	}

    /**
     * Returns a fresh anonymous mapper bound to this DTO, which ActionDto.getActionMapper then
     * caches. This action never treats another action as related. The rebuilt model takes the id,
     * animal id, pen id and both event ids, in that order.
     */
    @Override
    public ActionMapper createActionMapper() {
        return new ActionMapper<ActionAssignPenDto, ActionAssignPen>(this) {
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedAction) {
                return false;
            }

            @Override
            public ActionAssignPen generateRebuiltActionDefaultObject() {
                return new ActionAssignPen(ActionAssignPenDto.this.getId(),
                        ActionAssignPenDto.this.AnimalId,
                        ActionAssignPenDto.this.PenId,
                        ActionAssignPenDto.this.EventDNBId,
                        ActionAssignPenDto.this.EventCullId);
            }
        };
    }
}
