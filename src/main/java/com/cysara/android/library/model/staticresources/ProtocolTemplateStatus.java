/*
 * Encodes protocol template states (active, inactive and archived) as ids 1 to 3; GetValue maps a
 * stored id back by a linear scan and returns null when nothing matches.
 */
package com.cysara.android.library.model.staticresources;

public enum ProtocolTemplateStatus {
    Active(1),
    Inactive(2),
    Archived(3);

    int id;
    private ProtocolTemplateStatus(int id) {
        this.id = id;
    }

    public static ProtocolTemplateStatus GetValue(int id){
        for (ProtocolTemplateStatus protocolTemplateStatus : ProtocolTemplateStatus.values()) {
            if (protocolTemplateStatus.id == id) {
                return protocolTemplateStatus;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }
}
