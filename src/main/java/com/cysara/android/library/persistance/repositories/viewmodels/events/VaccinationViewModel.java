/*
 * Maps vaccination events, joining Materials for the material name and turning the route id into
 * its display name. Numeric values are converted to text for display. fromCursor reads by position
 * from the columns getQuery selects.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.RouteOfAdministration;

public class VaccinationViewModel extends EventViewModel{

    public EventType getType(){
        return EventType.VACCINATION;
    }

    @Override
    protected EventViewModel getInstance(){
        return new VaccinationViewModel();
    }

    private String quantityPerDosage;
    private String duration;
    private String routeOfAdministration;
    private String milkWitholdingPeriod;
    private String meatWitholdingPeriod;
    private String material;

    @Override
    protected String getQuery(){
        // Column 6 (DosagesPerDay) is selected, so Duration sits at 7 and later columns shift
        // accordingly; fromCursor relies on these positions.
        return "SELECT " +
                "ev.Id, " +
                "ev.EventsId, " +
                "ev.AnimalId, " +
                "ev.Comment, " +
                "ev.Date, " +
                "ev.QuantityPerDosage, " +
                "ev.DosagesPerDay, " +
                "ev.Duration, " +
                "m.Name, " +
                "ev.RouteOfAdministrationId, " +
                "ev.MilkWithholdingPeriod, " +
                "ev.MeatWithholdingPeriod " +
                "FROM EventVaccination ev " +
                "LEFT JOIN Materials m ON m.Id = ev.MaterialId " +
                "WHERE ev.AnimalId = ?; ";
    }

    @Override
    protected void fromCursor(Cursor c){
        super.fromCursor(c);

        quantityPerDosage = Float.toString(c.getFloat(5));
        duration = Integer.toString(c.getInt(7));
        material = c.getString(8);
        int routeOfAdministrationId = c.getInt(9);
        // The route is looked up before the checks, but its name is stored only when the id is
        // non-zero and the lookup returned an object.
        RouteOfAdministration route = RouteOfAdministration.GetValue(routeOfAdministrationId);
        if( routeOfAdministrationId != 0 && route != null ){
            routeOfAdministration = route.getName();
        }
        // Withholding periods are stored as integer text, so 0 shows as "0" rather than being left
        // empty.
        milkWitholdingPeriod = Integer.toString(c.getInt(10));
        meatWitholdingPeriod = Integer.toString(c.getInt(11));
    }

    public String getQuantityPerDosage(){
        return quantityPerDosage;
    }

    public String getDuration(){
        return duration;
    }

    public String getRouteOfAdministration(){
        return routeOfAdministration;
    }

    public String getMilkWitholdingPeriod(){
        return milkWitholdingPeriod;
    }

    public String getMeatWitholdingPeriod(){
        return meatWitholdingPeriod;
    }

    public String getMaterial(){
        return material;
    }
}
