/*
 * Protocol step that builds a location change event dated today, aimed at the configured stall and
 * box ids.
 */
package com.cysara.android.library.model.protocols;

import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.util.GeneralUtilClass;

public class ProtocolTemplateItemMigration extends ProtocolTemplateItem<EventLocationChange> {
    private int stallId;
    private int boxId;

    @Override
    public EventLocationChange getEventData() {
        // Only today's date and the stall and box ids come from this step; the other constructor
        // arguments are fixed at 0 or null.
        EventLocationChange locationChange = new EventLocationChange(0L, 0, GeneralUtilClass.getToday(), null, 0, 0, 0, this.stallId, this.boxId);
        return locationChange;
    }
}
