/*
 * Returns a one-entry list with the name of the event's material, found by its material id through
 * the shared name lookup.
 */
package com.cysara.android.library.ui.builders;

import com.cysara.android.library.model.events.EventSyncAction;
import com.cysara.android.library.model.materials.Material;

import java.util.Collections;
import java.util.List;

public class EventDetailsSyncActionBuilder extends EventDetailsMaterialBuilder {
    public static List<String> buildDetails(EventSyncAction event) {
        String name = buildMaterialDetails(event.getMaterialId(), Material.class);
        return Collections.singletonList(name);
    }
}
