/*
 * Loads an animal's heat events and turns the six observation flags of each row into one readable,
 * comma-separated detail string.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.HeatDetails;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

public class HeatViewModel extends EventViewModel {
    @Override
    public EventType getType() {
        return EventType.HEAT;
    }

    @Override
    protected EventViewModel getInstance() {
        return new HeatViewModel();
    }

    public String getHeatDetails() {
        return heatDetails;
    }

    private String heatDetails;

    @Override
    protected String getQuery() {
        return "SELECT " +
                "eh.Id, " +
                "eh.EventsId, " +
                "eh.AnimalId, " +
                "eh.Comment, " +
                "eh.Date, " +
                "eh.IsMilkProgesterone, " +
                "eh.IsMounting, " +
                "eh.IsNoHeat, " +
                "eh.IsNotStanding, " +
                "eh.IsStanding, " +
                "eh.IsTooEarly " +
                "FROM EventHeat eh " +
                "WHERE eh.AnimalId = ?";
    }

    @Override
    protected void fromCursor(Cursor c) {
        super.fromCursor(c);
        // Columns 5 to 10 follow the flag order in getQuery, and any positive value counts as set.
        boolean isMilkProgesterone = c.getInt(5) > 0;
        boolean isMounting = c.getInt(6) > 0;
        boolean isNoHeat = c.getInt(7) > 0;
        boolean isNotStanding = c.getInt(8) > 0;
        boolean isStanding = c.getInt(9) > 0;
        boolean isTooEarly = c.getInt(10) > 0;

        // Names are always added in this fixed order. For example, a row with mounting and
        // standing set gives Mounting's name and then Standing's name, joined by ", ".
        final List<String> details = new Vector<>();
        if (isMilkProgesterone) {
            details.add(HeatDetails.MilkProgesteron.getName());
        }
        if (isMounting) {
            details.add(HeatDetails.Mounting.getName());
        }
        if (isNoHeat) {
            details.add(HeatDetails.NoHeat.getName());
        }
        if (isNotStanding) {
            details.add(HeatDetails.NotStanding.getName());
        }
        if (isStanding) {
            details.add(HeatDetails.Standing.getName());
        }
        if (isTooEarly) {
            details.add(HeatDetails.TooEarly.getName());
        }
        // When no flag is set, heatDetails stays null and does not become an empty string.
        if (details.size() > 0) {
            heatDetails = GeneralUtilClass.join(details, ", ");
        }
    }
}
