/*
 * Describes cancelling one protocol instance for an animal, and supplies a mapper that rebuilds it
 * as an ActionCancelProtocolInstance.
 */
package com.cysara.android.library.api.dtos.actions;

import com.cysara.android.library.api.synchronizers.mappers.ActionMapper;
import com.cysara.android.library.model.extendedevents.ActionCancelProtocolInstance;
import com.cysara.android.library.model.staticresources.ActionType;

public class ActionCancelProtocolInstanceDto extends ActionForAnimalDto {
    public ActionCancelProtocolInstanceDto()
    {
        super();
        // Tagged with the protocol-run cancellation type at construction.
        ActionTypeId = ActionType.PROTOCOL_RUN_CANCELLATION.getId();
    }
    /**
	 Fields
	 */
	public int ProtocolInstanceId;

	public int getProtocolInstanceId()
	{
		return this.ProtocolInstanceId;
	}
	public void setProtocolInstanceId(int protocolInstanceId)
	{
		this.ProtocolInstanceId = protocolInstanceId;
	}

    /**
     * Unlike the creation action, cancellation never marks another action as related, so its
     * mapper returns false for every candidate. The rebuilt model receives the action id, animal
     * id and protocol instance id.
     */
    @Override
    public ActionMapper createActionMapper() {
        return new ActionMapper<ActionCancelProtocolInstanceDto, ActionCancelProtocolInstance>(this) {
            @Override
            public boolean isActionRelated(ActionDto possiblyRelatedActionDto) {
                return false;
            }

            @Override
            public ActionCancelProtocolInstance generateRebuiltActionDefaultObject() {
                return new ActionCancelProtocolInstance(ActionCancelProtocolInstanceDto.this.getId(),
                                                        ActionCancelProtocolInstanceDto.this.AnimalId,
                                                        ActionCancelProtocolInstanceDto.this.ProtocolInstanceId);
            }
        };
    }
}
