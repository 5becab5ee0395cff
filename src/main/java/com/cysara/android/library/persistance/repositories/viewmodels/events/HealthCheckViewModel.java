/*
 * Maps an animal's health check events, together with any treatment and its material, into display
 * strings. EventTreatment and Materials are LEFT JOINed, so a check with several treatments gives
 * one row, and so one view model, per treatment. A check with no treatment still gives a row.
 * fromCursor turns the stored ids into names through static lookups and turns numbers into text.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.Diagnosis;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.model.staticresources.RouteOfAdministration;
import com.cysara.android.library.model.staticresources.Treatment;

public class HealthCheckViewModel extends EventViewModel {
    private boolean isHealthCheckOnly;
    private String diagnosis;
    private String treatment;
    private String material;
    private String quantityPerDosage;
    private String witholdingTimeMilk;
    private String witholdingTimeMeat;
    boolean isFrontLeft;
    boolean isRearLeft;
    boolean isFrontRight;
    boolean isRearRight;
    private String duration;
    private String routeOfAdministration;

    /**
     * Kept as the raw id, while diagnosis and treatment are kept as names. When it is 0 no
     * treatment lookup is made.
     */
    private int treatmentId;

    @Override
    protected EventViewModel getInstance() {
        return new HealthCheckViewModel();
    }

    @Override
    protected String getQuery() {
        return "SELECT ehc.Id, ehc.EventsId, ehc.AnimalId, ehc.Comment, ehc.Date, ehc.HealthCheckOnly, et.DiagnosisId, et.TreatmentId, et.MaterialId, m.Name, et.IsFrontLeft, et.IsRearLeft, et.IsFrontRight, et.IsRearRight, et.QuantityPerDosage, et.DosagesPerDay, et.Duration, et.RouteOfAdministrationId, et.WithholdingTimeMilk, et.WithholdingTimeMeat FROM " +
                "EventHealthCheck ehc " +
                "LEFT JOIN EventTreatment et ON ehc.Id = et.EventHealthCheckId " +
                "LEFT JOIN Materials m ON et.MaterialId = m.Id " +
                "WHERE ehc.AnimalId = ?";
    }

    @Override
    public EventType getType() {
        return EventType.HEALTH_CHECK;
    }

    @Override
    protected void fromCursor(Cursor c) {
        super.fromCursor(c);
        // Any positive stored value counts as true, and the same holds for the four leg flags
        // below.
        isHealthCheckOnly = c.getInt(5) > 0;
        int diagnosisId = c.getInt(6);
        // An id of 0 skips the lookup and leaves diagnosis null.
        if (diagnosisId != 0) {
            diagnosis = Diagnosis.GetValue(diagnosisId).getName();
        }
        treatmentId = c.getInt(7);
        if (treatmentId != 0) {
            Treatment treatment = Treatment.GetValue(treatmentId);
            if (treatment != null) {
                this.treatment = treatment.getName();
            }
        }
        // The material name comes from the joined Materials row in column 9.
        material = c.getString(9);
        isFrontLeft = c.getInt(10) > 0;
        isRearLeft = c.getInt(11) > 0;
        isFrontRight = c.getInt(12) > 0;
        isRearRight = c.getInt(13) > 0;
        // Written with two decimals in the default locale, so 2.5 becomes "2.50".
        quantityPerDosage = String.format("%.2f", c.getFloat(14));
        duration = Integer.toString(c.getInt(16));

        // The lookup runs for every id. The name is kept only when the id is nonzero and the
        // lookup found a route, otherwise the field stays null.
        int routeId = c.getInt(17);
        RouteOfAdministration routeOfAdministration = RouteOfAdministration.GetValue(routeId);
        if (routeId != 0 && routeOfAdministration != null) {
            this.routeOfAdministration = routeOfAdministration.getName();
        }

        // Withholding times become whole-number text, so 3 becomes "3".
        this.witholdingTimeMilk = Integer.toString(c.getInt(18));
        this.witholdingTimeMeat = Integer.toString(c.getInt(19));
    }

    public boolean isHealthCheckOnly() {
        return isHealthCheckOnly;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getTreatment() {
        return treatment;
    }

    public String getMaterial() {
        return material;
    }

    public String getQuantityPerDosage() {
        return quantityPerDosage;
    }

    public String getDuration() {
        return duration;
    }

    public String getWitholdingTimeMilk() {
        return witholdingTimeMilk;
    }

    public String getWitholdingTimeMeat() {
        return witholdingTimeMeat;
    }

    public int getTreatmentId() {
        return treatmentId;
    }

    public boolean isFrontLeft() {
        return isFrontLeft;
    }

    public boolean isRearLeft() {
        return isRearLeft;
    }

    public boolean isFrontRight() {
        return isFrontRight;
    }

    public boolean isRearRight() {
        return isRearRight;
    }

    public String getRouteOfAdministration() {
        return routeOfAdministration;
    }
}
