/*
 * Protocol step that builds a reproductive health check event dated today, carrying the configured
 * reason id.
 */
package com.cysara.android.library.model.protocols;

import com.cysara.android.library.model.events.EventReproductiveHealthCheck;
import com.cysara.android.library.util.GeneralUtilClass;

public class ProtocolTemplateItemRHC extends ProtocolTemplateItem<EventReproductiveHealthCheck> {
    public int ReasonId;


    @Override
    public EventReproductiveHealthCheck getEventData() {
        EventReproductiveHealthCheck rhc = new EventReproductiveHealthCheck(0, 0, GeneralUtilClass.getToday());
        // Checks created from a protocol are always marked as not RHC-only.
        rhc.setRHCOnly(false);
        rhc.setReasonId(ReasonId);
        return rhc;
    }
}
