/*
 * Encodes the states of a protocol instance (active, finished and aborted) as ids 1 to 3; GetValue
 * scans values() and returns null for any other id.
 */
package com.cysara.android.library.model.staticresources;

public enum ProtocolInstanceStatus {
    Active(1),
    Finished(2),
    Aborted(3);

    int id;
    private ProtocolInstanceStatus(int id) {
        this.id = id;
    }

    public static ProtocolInstanceStatus GetValue(int id){
        for (ProtocolInstanceStatus protocolInstanceStatus : ProtocolInstanceStatus.values()) {
            if (protocolInstanceStatus.id == id) {
                return protocolInstanceStatus;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }
}
