/*
 * Data holder for a protocol instance: its code, numeric status and the id of the template it
 * comes from. Plain getters and setters wrap the public fields. Whether the instance is active is
 * worked out from the status, not stored separately.
 */
package com.cysara.android.library.api.dtos.protocols;

import com.cysara.android.library.api.dtos.ArchivableEntityDto;
import com.cysara.android.library.model.staticresources.ProtocolInstanceStatus;

public class ProtocolInstanceDto extends ArchivableEntityDto {

    public String  Code;
    public int     Status;
    public int     ProtocolTemplateId;

    public ProtocolInstanceDto(){

    }
    /**
     * The inherited Id field is set here alongside the instance's own fields; the no-argument
     * constructor leaves all of them at their defaults.
     */
    public ProtocolInstanceDto(int Id, int ProtocolTemplateId, String Code, int Status) {
        this.Id = Id;
        this.Code = Code;
        this.ProtocolTemplateId = ProtocolTemplateId;
        this.Status = Status;
    }

    @Override
    public boolean isActive() {
        // Active only when Status equals the Active status id; every other status value reports
        // false.
        if(Status == ProtocolInstanceStatus.Active.getId())
            return true;
        else
            return false;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public int getProtocolTemplateId() {
        return ProtocolTemplateId;
    }

    public void setProtocolTemplateId(int protocolTemplateId) {
        this.ProtocolTemplateId = protocolTemplateId;
    }
}
