/*
 * Describes removing an animal from a pen, with an insemination event id, and supplies a mapper
 * that rebuilds it as an ActionUnassignPen.
 */
package com.cysara.android.library.api.dtos.actions;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.model.extendedevents.ActionUnassignPen;
import com.cysara.android.library.model.staticresources.ActionType;

public class ActionUnassignPenDto extends ActionForAnimalDto {


    public ActionUnassignPenDto(){
        super();
        // Tagged as a pen-unassignment action at construction.
        ActionTypeId = ActionType.PEN_UNASSIGNMENT.getId();
    }

	public int PenId; 
	public int EventInseminationId;
	
	public int getPenId()
	{
		return this.PenId;
	}
	public void setPenId(int penId)
	{
		this.PenId = penId;
	}
	
	public int getEventInseminationId()
	{
		return this.EventInseminationId;
	}
	public void setEventInseminationId(int eventInseminationId)
	{
		this.EventInseminationId = eventInseminationId;
	}

    /**
     * A new anonymous mapper is returned on each call, but ActionDto.getActionMapper caches the
     * first one. It reports no related actions and rebuilds the model from the id, animal id, pen
     * id and EventInseminationId.
     */
    @Override
    public ActionMapper createActionMapper() {
        return new ActionMapper<ActionUnassignPenDto, ActionUnassignPen>(this) {
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedActionDto) {
                return false;
            }

            @Override
            public ActionUnassignPen generateRebuiltActionDefaultObject() {
                return new ActionUnassignPen(ActionUnassignPenDto.this.getId(), ActionUnassignPenDto.this.AnimalId,
                        ActionUnassignPenDto.this.PenId, ActionUnassignPenDto.this.EventInseminationId);
            }
        };
    }
}
