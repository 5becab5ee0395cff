/*
 * Lists the details of a health check event: either the single health-check-only label, or one
 * entry for each check item in order.
 */
package com.cysara.android.library.ui.builders;

import android.content.Context;

import com.cysara.android.library.R;
import com.cysara.android.library.model.events.EventHealthCheck;
import com.cysara.android.library.model.events.EventHealthCheckItem;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.staticresources.Treatment;

import java.util.List;
import java.util.Vector;

public class EventDetailsHealthCheckMaterialBuilder extends EventDetailsMaterialBuilder {
    public static List<String> buildDetails(Context context, EventHealthCheck event) {
        List<String> items = new Vector<>();
        if (event.isHealthCheckOnly()) {
            items.add(context.getResources().getString(R.string.health_check_only));
        } else {
            List<EventHealthCheckItem> eventHealthCheckItems = event.getHealthCheckItems();
            for (int i = 0; i < eventHealthCheckItems.size(); i++) {
                EventHealthCheckItem currentItem = eventHealthCheckItems.get(i);
                // Items whose treatment id is 3 are resolved to a material name through
                // buildMaterialDetails using the item's materialId; every other id is looked up in
                // Treatment.
                if (eventHealthCheckItems.get(i).getTreatmentId() != 3) {
                    Treatment treatment = Treatment.GetValue(currentItem.getTreatmentId());
                    // An unknown treatment id adds nothing, so the list can be shorter than the
                    // number of check items.
                    if (treatment != null)
                        items.add(treatment.getName());
                } else {
                    String details = buildMaterialDetails(currentItem.materialId, Material.class);
                    items.add(details);
                }
            }
        }
        return items;
    }
}
