/*
 * Describes an RFID change for an animal together with a birth event id, and supplies a mapper
 * that rebuilds it as an ActionAssignRfid.
 */
package com.cysara.android.library.api.dtos.actions;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.model.extendedevents.ActionAssignRfid;
import com.cysara.android.library.model.staticresources.ActionType;

public class ActionAssignRfidDto extends ActionForAnimalDto {
    public ActionAssignRfidDto()
    {
        super();
        // Fixed to the RFID-change type, so the stored type id always matches this subclass.
        ActionTypeId = ActionType.RFID_CHANGE.getId();
    }

	public String RFID;
	public int EventBirthId;
	
	public String getRFID()
	{
		return this.RFID;
	}
	public void setRFID(String RFID)
	{
		this.RFID = RFID;
	}
	
	public int getEventBirthId()
	{
		return this.EventBirthId;
	}
	public void setEventBirthId(int eventBirthId)
	{
		this.EventBirthId = eventBirthId;
	}

    /**
     * The mapper reports no related actions. It rebuilds the model from the id, animal id, RFID
     * string and birth event id, and passes a null RFID through unchanged.
     */
    @Override
    public ActionMapper createActionMapper() {
        return new ActionMapper<ActionAssignRfidDto, ActionAssignRfid>(this) {
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedActionDto) {
                return false;
            }

            @Override
            public ActionAssignRfid generateRebuiltActionDefaultObject() {
                return new ActionAssignRfid(ActionAssignRfidDto.this.getId(), ActionAssignRfidDto.this.AnimalId,
                        ActionAssignRfidDto.this.RFID, ActionAssignRfidDto.this.EventBirthId);
            }
        };
    }
}
