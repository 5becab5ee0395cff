/*
 * Describes a location change as "stall" or "stall, box", reading the stall from the stall
 * repository, and returns it as a one-entry list. It returns null when the stall id is 0 or no
 * stall is found for it.
 */
package com.cysara.android.library.ui.builders;

import com.cysara.android.library.model.Box;
import com.cysara.android.library.model.Stall;
import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.new_db.persistance.dagger.Components;

import java.util.Collections;
import java.util.List;

public class EventDetailsLocationChangeBuilder {
    public static List<String> buildDetails(EventLocationChange event) {
        List<String> items = null;
        String name = "";
        if (event.getStallId() != 0) {
            Stall stall = Components.stall().repo().getById(event.getStallId());
            Box box = null;
            if (stall != null) {
                name = stall.getName();
                List<Box> boxes = stall.getBoxes();
                // Every box is scanned without a break, so if several share the event's box id the
                // last one wins; when none match, the name is the stall name alone.
                for (Box b : boxes) {
                    if (b.getId() == event.getBoxId())
                        box = b;
                }
                if (box != null)
                    name += ", " + box.getName();
                items = Collections.singletonList(name);
            }
        }
        return items;
    }
}
