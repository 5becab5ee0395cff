/*
 * Describes a protocol template without its steps: id, code, name, description, a numeric status
 * id, the activity area it belongs to and whether it may finish on its own. The status stays a raw
 * int and becomes a ProtocolTemplateStatus only when getProtocolTemplateStatus is called, so
 * setStatusId changes what that getter reports.
 */
package com.cysara.android.library.model.protocols;

import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.model.staticresources.ProtocolTemplateStatus;

public class ProtocolTemplateHeader implements INamedEntity {

   int id;
    int statusId;
    String code;
    String name;
    String description;
    /**
     * This is a boxed Boolean, so it can be null when no value was given; the three-argument
     * constructor leaves it null.
     */
    Boolean canAutoFinish;
    int protocolActivityAreaId;

    public ProtocolTemplateHeader() {

    }

    /**
     * Short form used by ProtocolTemplate's id/name/status constructor; code, description, area id
     * and the auto-finish flag stay unset.
     */
    public ProtocolTemplateHeader(int protocolTemplateId, String name, int statusId) {
        this.id=protocolTemplateId;
        this.name= name;
        this.statusId=statusId;
    }
    public ProtocolTemplateHeader( int id, String code, String name, String description, int statusId, int protocolActivityAreaId, Boolean canAutoFinish) {
        this.id=id;
       this.code=code;
        this.name= name;
        this.description=description;
        this.statusId=statusId;
        this.canAutoFinish=canAutoFinish;
        this.protocolActivityAreaId=protocolActivityAreaId;

    }

    @Override
    public String toString() { return code+" - "+name; }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public int getId() {
        return this.id;
    }

    public ProtocolTemplateStatus getProtocolTemplateStatus() {
        // Converts the stored id on every call; no converted value is cached.
        return ProtocolTemplateStatus.GetValue(this.statusId);
    }

    public int getProtocolActivityAreaId() {
        return protocolActivityAreaId;
    }
    //<editor-fold desc="Setters/Getters">
    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getCanAutoFinish() {
        return canAutoFinish;
    }

    public void setCanAutoFinish(Boolean canAutoFinish) {
        this.canAutoFinish = canAutoFinish;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setProtocolActivityAreaId(int protocolActivityAreaId) {
        this.protocolActivityAreaId = protocolActivityAreaId;
    }
    //</editor-fold>
}
