/*
 * Returns a one-entry list naming the insemination source, looked up by id through
 * buildMaterialDetails.
 */
package com.cysara.android.library.ui.builders;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.model.Bull;
import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.model.materials.Material;

import java.util.Collections;
import java.util.List;

public class EventDetailsInseminationMaterialBuilder extends EventDetailsMaterialBuilder {
    public static List<String> buildDetails(EventInsemination event) {
        String name = "";
        // Ids are checked in the order material, bull, animal, and the first non-zero one is used;
        // if all are zero, the single entry is an empty string.
        if (event.getMaterialId() != 0) {
            name = buildMaterialDetails(event.getMaterialId(), Material.class);
        } else if (event.getBullId() != 0) {
            name = buildMaterialDetails(event.getBullId(), Bull.class);
        } else if (event.getAnimalResourceId() != 0) {
            name = buildMaterialDetails(event.getAnimalResourceId(), Animal.class);
        }
        return Collections.singletonList(name);
    }
}
