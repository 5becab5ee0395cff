/*
 * Collects the fertility-section TextViews of a profile layout and registers them in a
 * caller-owned SparseArray keyed by each parameter singleton's id. Plain parameters map to a
 * one-element immutable list from Collections.singletonList. Count-type parameters map to a
 * three-view Vector built by a private helper in count, date, since order. The passed map is the
 * only state touched; the mapper keeps no fields and only adds or replaces entries.
 */
package com.cysara.android.library.ui.adapters.profile;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.cysara.android.library.R;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterCorrectiveRecommendation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDCC;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDaysOpenLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDueDate;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterFirstRecommendation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastSire;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterSecondRecommendation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterThirdRecommendation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastAbortionLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastCalving;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastDNB;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHeatLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastInseminationLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastRHCLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastSyncLactation;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class ProfileFertilityDataMapper
{
    /**
     * rootView must come from a layout holding every id used here; findViewById returns null for
     * an absent id, and that null is stored in the list rather than rejected. SparseArray.put
     * replaces any earlier entry with the same key, so two parameters sharing an id would leave
     * only the later views.
     */
    public static void bindAndSetFertilityFields(View rootView, SparseArray<List<TextView>> views)
    {
        TextView dcc = (TextView)rootView.findViewById(R.id.dcc);
        TextView dueDate = (TextView)rootView.findViewById(R.id.due_date);
        TextView daysOpen = (TextView)rootView.findViewById(R.id.days_open);
        TextView lastSire = (TextView)rootView.findViewById(R.id.last_sire);
        TextView firstRecommendation = (TextView)rootView.findViewById(R.id.first_recommendation);
        TextView secondRecommendation = (TextView)rootView.findViewById(R.id.second_recommendation);
        TextView thirdRecommendation = (TextView)rootView.findViewById(R.id.third_recommendation);
        TextView correctiveRecommendation = (TextView)rootView.findViewById(R.id.corrective_recommendation);

        // Each single-value parameter gets a one-element list so it fits the same List<TextView>
        // value type as the grouped entries; these lists cannot be added to or removed from.
        views.put(ParameterDCC.getInstance().getId(),Collections.singletonList(dcc));
        views.put(ParameterDueDate.getInstance().getId(),Collections.singletonList(dueDate));
        views.put(ParameterDaysOpenLactation.getInstance().getId(),Collections.singletonList(daysOpen));
        views.put(ParameterLastSire.getInstance().getId(),Collections.singletonList(lastSire));
        views.put(ParameterFirstRecommendation.getInstance().getId(),Collections.singletonList(firstRecommendation));
        views.put(ParameterSecondRecommendation.getInstance().getId(),Collections.singletonList(secondRecommendation));
        views.put(ParameterThirdRecommendation.getInstance().getId(),Collections.singletonList(thirdRecommendation));
        views.put(ParameterCorrectiveRecommendation.getInstance().getId(), Collections.singletonList(correctiveRecommendation));

        // Grouped parameters get three views each, fetched afresh from rootView by their helpers,
        // giving seven more keys on top of the eight above when all ids are distinct.
        views.put(ParameterCountLastHeatLactation.getInstance().getId(),getHeatViews(rootView));
        views.put(ParameterCountLastInseminationLactation.getInstance().getId(),getInseminationViews(rootView));
        views.put(ParameterCountLastRHCLactation.getInstance().getId(),getRHCViews(rootView));
        views.put(ParameterCountLastSyncLactation.getInstance().getId(),getSyncViews(rootView));
        views.put(ParameterCountLastAbortionLactation.getInstance().getId(),getAbortionViews(rootView));
        views.put(ParameterCountLastCalving.getInstance().getId(),getCalvingViews(rootView));
        views.put(ParameterCountLastDNB.getInstance().getId(),getDNBViews(rootView));

    }

    /**
     * Builds the heat group; within the list, position is the only thing marking the count view
     * apart from the date and since views, so keep the count, date, since order when editing any
     * of these helpers.
     */
    private static List<TextView> getHeatViews(View rootView)
    {
        // A Vector is used rather than an immutable list, so the returned group can still be
        // changed after it is put in the map.
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.heat_count));
        result.add((TextView)rootView.findViewById(R.id.heat_date));
        result.add((TextView)rootView.findViewById(R.id.heat_since));
        return  result;
    }

    /**
     * Same three-slot pattern for inseminations: index 0 count, 1 date, 2 since.
     */
    private static List<TextView> getInseminationViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.insemination_count));
        result.add((TextView)rootView.findViewById(R.id.insemination_date));
        result.add((TextView)rootView.findViewById(R.id.insemination_since));
        return  result;
    }

    /**
     * RHC group, built in the same count, date, since order.
     */
    private static List<TextView> getRHCViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.rhc_count));
        result.add((TextView)rootView.findViewById(R.id.rhc_date));
        result.add((TextView)rootView.findViewById(R.id.rhc_since));
        return  result;
    }

    /**
     * Sync group, whose layout ids use the sync_action_ prefix rather than sync_.
     */
    private static List<TextView> getSyncViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.sync_action_count));
        result.add((TextView)rootView.findViewById(R.id.sync_action_date));
        result.add((TextView)rootView.findViewById(R.id.sync_action_since));
        return  result;
    }

    /**
     * Abortion group, same three-slot order.
     */
    private static List<TextView> getAbortionViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.abortion_count));
        result.add((TextView)rootView.findViewById(R.id.abortion_date));
        result.add((TextView)rootView.findViewById(R.id.abortion_since));
        return  result;
    }

    /**
     * Calving group, same three-slot order.
     */
    private static List<TextView> getCalvingViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.calving_count));
        result.add((TextView)rootView.findViewById(R.id.calving_date));
        result.add((TextView)rootView.findViewById(R.id.calving_since));
        return  result;
    }

    /**
     * DNB group, same three-slot order; the last group registered by this mapper.
     */
    private static List<TextView> getDNBViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.dnb_count));
        result.add((TextView)rootView.findViewById(R.id.dnb_date));
        result.add((TextView)rootView.findViewById(R.id.dnb_since));
        return  result;
    }

}
