/*
 * Describes creating a named pen, not tied to any animal, and supplies a mapper that rebuilds it
 * as an ActionCreatePen.
 */
package com.cysara.android.library.api.dtos.actions;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.model.extendedevents.ActionCreatePen;
import com.cysara.android.library.model.staticresources.ActionType;

public class ActionCreatePenDto extends ActionDto {
    public ActionCreatePenDto()
    {
        super();
        // Tagged as a pen-creation action at construction.
        ActionTypeId = ActionType.PEN_CREATION.getId();
    }

	public int PenId;
	public String Name;
	
	public int getPenId()
	{
		return this.PenId;
	}
	public void setPenId(int penId)
	{
		this.PenId = penId;
	}
	
	
	public String getName()
	{
		return this.Name;
	}
	public void setName(String name)
	{
		this.Name = name;
	}

    /**
     * The mapper never reports related actions. The rebuilt model gets the action id, the new
     * pen's id and its name, and a null name is passed through.
     */
    @Override
    public ActionMapper createActionMapper() {
        return new ActionMapper<ActionCreatePenDto, ActionCreatePen>(this) {
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedActionDto) {
                return false;
            }

            @Override
            public ActionCreatePen generateRebuiltActionDefaultObject() {
                return new ActionCreatePen(ActionCreatePenDto.this.getId(), ActionCreatePenDto.this.PenId,
                        ActionCreatePenDto.this.Name);
            }
        };
    }
}
