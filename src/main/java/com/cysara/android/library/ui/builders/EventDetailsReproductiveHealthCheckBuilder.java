/*
 * Returns the name of the event's reason as a one-entry list, or null when the event has no
 * reason.
 */
package com.cysara.android.library.ui.builders;

import com.cysara.android.library.model.events.EventReproductiveHealthCheck;

import java.util.Collections;
import java.util.List;

public class EventDetailsReproductiveHealthCheckBuilder {
    public static List<String> buildDetails(EventReproductiveHealthCheck event) {
        return event.getReason() != null ? Collections.singletonList(event.getReason().getName()) : null;
    }
}
