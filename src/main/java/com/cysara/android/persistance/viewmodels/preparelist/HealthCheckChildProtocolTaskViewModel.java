/*
 * Holds the display values of one diagnosis and treatment entry of a health check, copied from an
 * EventHealthCheckItem when constructed. Diagnosis, treatment and material are exposed as names
 * that are null when the object is missing. getQuarters turns the four quarter flags into text.
 */
package com.cysara.android.persistance.viewmodels.preparelist;

import android.content.Context;

import com.cysara.android.R;
import com.cysara.android.library.model.events.EventHealthCheckItem;
import com.cysara.android.library.model.materials.Material;
import com.cysara.android.library.model.staticresources.Diagnosis;
import com.cysara.android.library.model.staticresources.Treatment;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.List;
import java.util.Vector;

/**
 * A child Health Check task view model referring to particular disease/treatment
 */
public class HealthCheckChildProtocolTaskViewModel {

    Diagnosis diagnosis;
    Treatment treatment;
    int treatmentId;
    Material material;
    float quantity;
    int duration;
    int dosagesPerDay;
    int withholdingTimeMilk;
    int withholdingTimeMeat;
    boolean isFrontLeft;
    boolean isFrontRight;
    boolean isRearLeft;
    boolean isRearRight;

    public HealthCheckChildProtocolTaskViewModel(EventHealthCheckItem item) {
        this.diagnosis = item.getDiagnosis();
        this.treatment = item.getTreatment();
        this.treatmentId = item.getTreatmentId();
        // The item carries only the material id, so the material is read from the repository here.
        // An id with no material leaves the field null, and getMaterial then returns null.
        this.material = Repository.getReadRepositories().readMaterial().getById(item.getMaterialId());
        // Dosage, duration and withholding values are copied as plain numbers, with no conversion,
        // in whatever units the item uses.
        this.quantity = item.getQuantityPerDosage();
        this.duration = item.getDuration();
        this.dosagesPerDay = item.getDosagesPerDay();
        this.withholdingTimeMilk = item.getMilkWithholdingPeriod();
        this.withholdingTimeMeat = item.getMeatWithholdingPeriod();
        this.isFrontLeft = item.isLeftFrontQuarter();
        this.isFrontRight = item.isRightFrontQuarter();
        this.isRearLeft = item.isLeftRearQuarter();
        this.isRearRight = item.isRightRearQuarter();
    }

    public String getDiagnosis() {
        return diagnosis != null ? diagnosis.getName() : null;
    }

    public String getTreatment() {
        return treatment != null ? treatment.getName() : null;
    }

    public String getMaterial() {
        return material != null ? material.getName() : null;
    }

    public float getQuantity() {
        return quantity;
    }

    public int getDuration() {
        return duration;
    }

    public int getDosagesPerDay() {
        return dosagesPerDay;
    }

    public int getWithholdingTimeMilk() {
        return withholdingTimeMilk;
    }


    public int getWithholdingTimeMeat() {
        return withholdingTimeMeat;
    }

    public int getTreatmentId() {return treatmentId;}

    /**
     * Abbreviations are added in a fixed order (front left, front right, rear left, rear right)
     * and joined with a comma and space. For example, with front left and rear right set, the two
     * abbreviations come out separated by ", ". The Context is needed to resolve the localized
     * strings.
     */
    public String getQuarters(Context context) {
        List<String> q = new Vector<>();
        if (isFrontLeft)
            q.add(context.getString(R.string.events_quarters_leftFrontQuarterAbbr));
        if (isFrontRight)
            q.add(context.getString(R.string.events_quarters_rightFrontQuarterAbbr));
        if (isRearLeft)
            q.add(context.getString(R.string.events_quarters_leftRearQuarterAbbr));
        if (isRearRight)
            q.add(context.getString(R.string.events_quarters_rightRearQuarterAbbr));
        return GeneralUtilClass.join(q, ", ");
    }
}
