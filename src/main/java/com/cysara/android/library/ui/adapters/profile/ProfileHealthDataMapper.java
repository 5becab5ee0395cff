/*
 * Registers the health-section TextViews of a profile layout into a caller-owned SparseArray keyed
 * by parameter singleton id. Four plain values go in as one-element immutable lists. Eight event
 * kinds go in as three-view Vectors from private helpers, each ordered count, last date, days
 * since. The map is the only shared state, and each call reads the views anew from the supplied
 * root.
 */
package com.cysara.android.library.ui.adapters.profile;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.cysara.android.library.R;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterHealthStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastDiagnosis;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMeatWithholding;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMilkWithholding;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHealthCheckLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHoofCheckLesionsLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHoofCheckRoutineTrimsLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastLamenessLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastMastitisLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastQuarantineEnd;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastQuarantineStart;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastVaccinationLactation;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class ProfileHealthDataMapper
{
    /**
     * A null root view fails on the first findViewById, while an id absent from the layout stores
     * null in its list. Put overwrites an existing key, so any earlier entry under these parameter
     * ids is replaced.
     */
    public static void bindAndSetHealthFields(View rootView, SparseArray<List<TextView>> views)
    {
        TextView milkWithholding = (TextView)rootView.findViewById(R.id.milk_withold);
        TextView meatWithholding = (TextView)rootView.findViewById(R.id.meat_withold);
        TextView healthStatus = (TextView)rootView.findViewById(R.id.health_status);
        TextView lastDiagnosis = (TextView)rootView.findViewById(R.id.last_diagnosis);

        // One-element lists keep the plain values in the same List<TextView> shape as the grouped
        // entries below.
        views.put(ParameterMilkWithholding.getInstance().getId(), Collections.singletonList(milkWithholding));
        views.put(ParameterMeatWithholding.getInstance().getId(),Collections.singletonList(meatWithholding));
        views.put(ParameterHealthStatus.getInstance().getId(),Collections.singletonList(healthStatus));
        views.put(ParameterLastDiagnosis.getInstance().getId(),Collections.singletonList(lastDiagnosis));

        // Each grouped helper returns a fresh mutable Vector, so no two keys share one list; with
        // distinct ids this call adds twelve keys in all.
        views.put(ParameterCountLastHealthCheckLactation.getInstance().getId(),getHealthCheckViews(rootView));
        views.put(ParameterCountLastMastitisLactation.getInstance().getId(),getMastitisViews(rootView));
        views.put(ParameterCountLastLamenessLactation.getInstance().getId(),getLamenessViews(rootView));
        views.put(ParameterCountLastHoofCheckLesionsLactation.getInstance().getId(),getHoofCheckLesionsViews(rootView));
        views.put(ParameterCountLastHoofCheckRoutineTrimsLactation.getInstance().getId(),getHoofCheckRoutineTrimsViews(rootView));
        views.put(ParameterCountLastVaccinationLactation.getInstance().getId(),getVaccinationViews(rootView));
        // Quarantine start and end are separate keys, each with its own three views, rather than
        // one group.
        views.put(ParameterCountLastQuarantineStart.getInstance().getId(),getQuarantineStartViews(rootView));
        views.put(ParameterCountLastQuarantineEnd.getInstance().getId(),getQuarantineEndViews(rootView));
    }

    /**
     * Within the list, position is the only link between a view and its role, so every helper here
     * adds count, last date and days since in that order.
     */
    private static List<TextView> getHealthCheckViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.health_check_count));
        result.add((TextView)rootView.findViewById(R.id.health_check_last_date));
        result.add((TextView)rootView.findViewById(R.id.health_check_days_since));
        return  result;
    }

    /**
     * Mastitis group: index 0 count, 1 last date, 2 days since.
     */
    private static List<TextView> getMastitisViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.mastitis_count));
        result.add((TextView)rootView.findViewById(R.id.mastitis_last_date));
        result.add((TextView)rootView.findViewById(R.id.mastitis_days_since));
        return  result;
    }

    /**
     * Lameness group, same three-slot order.
     */
    private static List<TextView> getLamenessViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.lameness_count));
        result.add((TextView)rootView.findViewById(R.id.lameness_last_date));
        result.add((TextView)rootView.findViewById(R.id.lameness_days_since));
        return  result;
    }

    /**
     * Hoof lesions and routine trims use separate helpers and keys even though both are hoof
     * checks.
     */
    private static List<TextView> getHoofCheckLesionsViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.hoof_check_lesions_count));
        result.add((TextView)rootView.findViewById(R.id.hoof_check_lesions_last_date));
        result.add((TextView)rootView.findViewById(R.id.hoof_check_lesions_days_since));
        return  result;
    }

    private static List<TextView> getHoofCheckRoutineTrimsViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.hoof_check_routine_trims_count));
        result.add((TextView)rootView.findViewById(R.id.hoof_check_routine_trims_last_date));
        result.add((TextView)rootView.findViewById(R.id.hoof_check_routine_trims_days_since));
        return  result;
    }

    /**
     * Vaccination group, same three-slot order.
     */
    private static List<TextView> getVaccinationViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.vaccination_count));
        result.add((TextView)rootView.findViewById(R.id.vaccination_last_date));
        result.add((TextView)rootView.findViewById(R.id.vaccination_days_since));
        return  result;
    }

    /**
     * Quarantine-start group, same three-slot order.
     */
    private static List<TextView> getQuarantineStartViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.quarantine_start_count));
        result.add((TextView)rootView.findViewById(R.id.quarantine_start_last_date));
        result.add((TextView)rootView.findViewById(R.id.quarantine_start_days_since));
        return  result;
    }

    /**
     * The third id here is quarantine_end_since, not the days_since naming of the other health
     * groups, so a rename in the layout must use that exact name.
     */
    private static List<TextView> getQuarantineEndViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.quarantine_end_count));
        result.add((TextView)rootView.findViewById(R.id.quarantine_end_last_date));
        result.add((TextView)rootView.findViewById(R.id.quarantine_end_since));
        return  result;
    }

}
