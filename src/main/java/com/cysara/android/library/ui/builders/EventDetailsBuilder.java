/*
 * Turns an event into one comma-separated summary string: it picks the details builder for the
 * event's concrete type and joins the strings that builder returns with GeneralUtilClass.join.
 */
package com.cysara.android.library.ui.builders;

import android.content.Context;

import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.events.EventHealthCheck;
import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.model.events.EventReproductiveHealthCheck;
import com.cysara.android.library.model.events.EventSyncAction;
import com.cysara.android.library.model.events.EventVaccination;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

public class EventDetailsBuilder {
    public static String getDetails(Context context, Event event) {
        List<String> items = new Vector<>();


        // The first matching instanceof check wins. An event of none of these types leaves items
        // as the empty list created above.
        if (event instanceof EventHealthCheck) {
            items = EventDetailsHealthCheckMaterialBuilder.buildDetails(context, (EventHealthCheck) event);
        } else if (event instanceof EventInsemination) {
            items = EventDetailsInseminationMaterialBuilder.buildDetails((EventInsemination) event);
        } else if (event instanceof EventLocationChange) {
            items = EventDetailsLocationChangeBuilder.buildDetails((EventLocationChange) event);
        } else if (event instanceof EventReproductiveHealthCheck) {
            items = EventDetailsReproductiveHealthCheckBuilder.buildDetails((EventReproductiveHealthCheck) event);
        } else if (event instanceof EventSyncAction) {
            items = EventDetailsSyncActionBuilder.buildDetails((EventSyncAction) event);
        } else if (event instanceof EventVaccination) {
            items = EventDetailsVaccinationBuilder.buildDetails((EventVaccination) event);
        }
        String details = "";
        // The location-change and reproductive-health-check builders can return null; in that case
        // the result is the empty string and join is not called.
        if (items != null)
            details = GeneralUtilClass.join(items, ",");
        return details;
    }


}
