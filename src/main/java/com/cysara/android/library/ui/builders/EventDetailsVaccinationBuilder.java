/*
 * Lists the material name of each vaccination item, in item order, through the shared name lookup.
 */
package com.cysara.android.library.ui.builders;

import com.cysara.android.library.model.events.EventVaccination;
import com.cysara.android.library.model.events.EventVaccinationItem;
import com.cysara.android.library.model.materials.Material;

import java.util.List;
import java.util.Vector;

public class EventDetailsVaccinationBuilder extends EventDetailsMaterialBuilder {
    public static List<String> buildDetails(EventVaccination event) {
        List<String> items = new Vector<>();
        List<EventVaccinationItem> eventVaccinationItems = event.getVaccinationItems();
        for (int i = 0; i < eventVaccinationItems.size(); i++) {
            EventVaccinationItem currentItem = eventVaccinationItems.get(i);
            String details = buildMaterialDetails(currentItem.getMaterialId(), Material.class);
            // Items whose lookup returns null are skipped, so an event with no resolvable
            // materials yields an empty list.
            if(details != null){
                items.add(details);
            }
        }
        return items;
    }
}
