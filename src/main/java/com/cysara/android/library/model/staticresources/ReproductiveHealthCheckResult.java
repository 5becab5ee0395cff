/*
 * Defines the outcomes of a reproductive health check with ids 1 to 7 and localized labels.
 * getForGynecologicalStatus narrows the outcomes to those offered for an animal's current
 * gynecological status and can append Recheck. valuesWithoutRecheck gives every outcome except
 * Recheck. Each call builds a fresh Vector, so callers may modify it without affecting other
 * callers.
 */
package com.cysara.android.library.model.staticresources;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.R;
import com.cysara.android.library.model.INamedEntity;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public enum ReproductiveHealthCheckResult implements INamedEntity {
    Ok(1, R.string.events_results_ok),
    Open(2, R.string.events_results_open),
    Pregnant(3, R.string.events_results_pregnant),
    Unknown(4, R.string.events_results_unknown),
    Cystic(5, R.string.events_results_cystic),
    DoNotBreed(6, R.string.events_results_doNotBreed),
    Recheck(7, R.string.events_results_recheck);

    int mKey;
    int mId;

    ReproductiveHealthCheckResult(int id, int key) {
        mId = id;
        mKey = key;
    }
    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getName() {
        if (mKey == 0) {
            mKey = R.string.no_value;
        }
        String name;
        name = CysaraApplication.getInstance().getResources().getString(mKey);
        return name;
    }

    @Override
    public String toString() {
        return getName();
    }

    public static ReproductiveHealthCheckResult getValue(int id){
        for (ReproductiveHealthCheckResult result : ReproductiveHealthCheckResult.values()) {
            if (result.mId == id) {
                return result;
            }
        }
        return null;
    }

    /**
     * Builds the list in a fixed order per status. BIRTH and FRESH share one list. OPEN adds Open
     * to that list. INSEMINATED drops Ok and adds Unknown, and PREGNANT is INSEMINATED without
     * Cystic. A null status makes the switch throw NullPointerException.
     */
    public static List<ReproductiveHealthCheckResult> getForGynecologicalStatus(GynecologicalStatus gynecologicalStatus, boolean includeRecheck){
        List<ReproductiveHealthCheckResult> result = new Vector<>();
        switch (gynecologicalStatus) {
            case BIRTH:
            case FRESH:
                result.add(ReproductiveHealthCheckResult.Ok);
                result.add(ReproductiveHealthCheckResult.Pregnant);
                result.add(ReproductiveHealthCheckResult.Cystic);
                result.add(ReproductiveHealthCheckResult.DoNotBreed);
                break;
            case OPEN:
                result.add(ReproductiveHealthCheckResult.Ok);
                result.add(ReproductiveHealthCheckResult.Open);
                result.add(ReproductiveHealthCheckResult.Pregnant);
                result.add(ReproductiveHealthCheckResult.Cystic);
                result.add(ReproductiveHealthCheckResult.DoNotBreed);
                break;
            case INSEMINATED:
                result.add(ReproductiveHealthCheckResult.Open);
                result.add(ReproductiveHealthCheckResult.Pregnant);
                result.add(ReproductiveHealthCheckResult.Unknown);
                result.add(ReproductiveHealthCheckResult.Cystic);
                result.add(ReproductiveHealthCheckResult.DoNotBreed);
                break;
            case PREGNANT:
                result.add(ReproductiveHealthCheckResult.Open);
                result.add(ReproductiveHealthCheckResult.Pregnant);
                result.add(ReproductiveHealthCheckResult.Unknown);
                result.add(ReproductiveHealthCheckResult.DoNotBreed);
                break;
        }
        // A status with no case above leaves the list empty, so the result is just Recheck when
        // includeRecheck is true and an empty list otherwise. For example, OPEN with
        // includeRecheck true gives six entries ending in Recheck.
        if (includeRecheck) {
            result.add(ReproductiveHealthCheckResult.Recheck);
        }
        return result;
    }

    public static List<ReproductiveHealthCheckResult> valuesWithoutRecheck() {
        List<ReproductiveHealthCheckResult> result = new Vector<>();
        result.addAll(Arrays.asList(ReproductiveHealthCheckResult.values()));
        // remove(Object) drops the single Recheck entry and leaves the other six in declaration
        // order.
        result.remove(ReproductiveHealthCheckResult.Recheck);

        return result;
    }
}
