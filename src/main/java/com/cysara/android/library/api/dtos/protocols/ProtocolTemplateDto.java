/*
 * Protocol template with code, name, description, auto-finish flag, numeric status, activity area
 * and its list of steps.
 */
package com.cysara.android.library.api.dtos.protocols;

import com.cysara.android.library.api.dtos.ArchivableEntityDto;
import com.cysara.android.library.model.staticresources.ProtocolTemplateStatus;

import java.util.List;

public class ProtocolTemplateDto extends ArchivableEntityDto {

    public String Code;
    public String Name;
    public String Description;
    /**
     * This is a boxed Boolean, so it can be null when unset, unlike the primitive fields here.
     */
    public Boolean CanAutoFinish;
    public int Status;
    public int ProtocolActivityAreaId;
    /**
     * Declared with the base item type, so entries can be any of its step subclasses.
     */
    public List<ProtocolTemplateItemDto> Items;

    @Override
    public boolean isActive() {
        // Same rule as protocol instances: active only when Status matches the Active template
        // status id.
        if(Status == ProtocolTemplateStatus.Active.getId())
            return true;
        else
            return false;
    }

}
