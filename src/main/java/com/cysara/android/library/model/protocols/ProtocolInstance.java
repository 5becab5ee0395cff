/*
 * Holds one running instance of a protocol: its id, code, status and the template whose steps it
 * follows. Steps are looked up through the template by 1-based position. The status is kept as a
 * ProtocolInstanceStatus; one constructor resolves it from a numeric id. protocolTemplateId is
 * stored apart from the template reference and is set only by setProtocolTemplate. The
 * constructors that take a template assign it directly, so protocolTemplateId stays 0 until that
 * setter is called.
 */
package com.cysara.android.library.model.protocols;

import com.cysara.android.library.model.IEntity;
import com.cysara.android.library.model.staticresources.ProtocolInstanceStatus;

public class ProtocolInstance implements IEntity{
    int id;
    String code;
    int protocolTemplateId;
    ProtocolInstanceStatus status;

    ProtocolTemplate protocolTemplate;

    public ProtocolInstance(){}
    public ProtocolInstance( int id, String code, int statusId, ProtocolTemplate protocolTemplate){
        this.id = id;
        this.code = code;
        // The numeric status id is turned into a ProtocolInstanceStatus once, here, through
        // ProtocolInstanceStatus.GetValue.
        status = ProtocolInstanceStatus.GetValue(statusId);
        this.protocolTemplate = protocolTemplate;
    }

    /**This constructor creates a ProtocolInstance with the assigned template and no status set.
     */
    public ProtocolInstance(int id, ProtocolTemplate template, String code) {
        this.id = id;
        this.protocolTemplate = template;
        this.code = code;
    }

    /**
     * No template is attached here, so getStep returns null for every position until
     * setProtocolTemplate is called.
     */
    public ProtocolInstance(int id, String code, ProtocolInstanceStatus status){
        this.id = id;
        this.code = code;
        this.status = status;
    }

    public ProtocolInstance(int id, String code, ProtocolInstanceStatus status, ProtocolTemplate template){
        this.id = id;
        this.code = code;
        this.status = status;
        this.protocolTemplate = template;
    }

    /**
     * @param status - The status that will be assigned to the protocol instance
     * @param template - A template to assign to the protocol instance
     */
    public ProtocolInstance(ProtocolInstanceStatus status, ProtocolTemplate template){
        this.status = status;
        this.protocolTemplate = template;
    }

    public ProtocolTemplateItem getStep(int step){
        // Delegates to the template's 1-based lookup, so step 1 is the first item; with no
        // template attached it returns null instead of throwing.
        return (protocolTemplate!=null)?protocolTemplate.getProtocolItem(step):null;
    }

    public ProtocolTemplate getProtocolTemplate() {
        return protocolTemplate;
    }

    //<editor-fold desc="Setters/Getters">
    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getProtocolTemplateId() {
        return protocolTemplateId;
    }

    public void setProtocolTemplateId(int protocolTemplateId) {
        this.protocolTemplateId = protocolTemplateId;
    }

    public ProtocolInstanceStatus getStatus() {
        return status;
    }

    public void setStatus(ProtocolInstanceStatus status) {
        this.status = status;
    }

    public void setProtocolTemplate(ProtocolTemplate protocolTemplate) {
        this.protocolTemplate = protocolTemplate;
        // Keeps protocolTemplateId matched to the template's header id and resets it to 0 when the
        // template is cleared; the template must have a header, because its id is read directly.
        this.protocolTemplateId = (protocolTemplate!= null)?protocolTemplate.getHeader().getId():0;
    }
    //</editor-fold>
}
