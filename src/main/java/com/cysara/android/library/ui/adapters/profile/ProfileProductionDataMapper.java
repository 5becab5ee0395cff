/*
 * Registers the production-section TextViews of a profile layout into a caller-owned SparseArray
 * keyed by each parameter singleton's id. Eight plain values map to one-element immutable lists.
 * Five event kinds map to three-view Vectors, built by private helpers and ordered count, last
 * date, days since. The mapper keeps no fields; the passed map is the only state it touches.
 */
package com.cysara.android.library.ui.adapters.profile;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.cysara.android.library.R;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterBCS;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDIM;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDailyMilk;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDaysTillDry;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDueDry;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastMilkTestLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterWeight;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastCulling;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastDryOff;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastGSC;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastMigrationLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastWeighing;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class ProfileProductionDataMapper {

    /**
     * An id missing from the inflated layout yields null, which is stored as is; putting a key
     * already present replaces its value, so entries from earlier calls for these parameters do
     * not survive.
     */
    public static void bindAndSetProductionFields(View rootView, SparseArray<List<TextView>> views)
    {
        TextView dim = (TextView)rootView.findViewById(R.id.dim);
        TextView lactation = (TextView)rootView.findViewById(R.id.lactation);
        // The test-milk view is keyed by the last milk test parameter; daily milk has its own key
        // and view.
        TextView testMilk = (TextView)rootView.findViewById(R.id.test_milk);
        TextView dailyMilk = (TextView)rootView.findViewById(R.id.daily_milk);
        TextView weight = (TextView)rootView.findViewById(R.id.weight);
        // The BCS id is upper case in the layout, unlike the other ids here, and must be
        // referenced exactly so.
        TextView bcs = (TextView)rootView.findViewById(R.id.BCS);
        TextView dueDry = (TextView)rootView.findViewById(R.id.due_dry);
        TextView daysTillDry = (TextView)rootView.findViewById(R.id.days_till_dry);

        views.put(ParameterDIM.getInstance().getId(), Collections.singletonList(dim));
        views.put(ParameterLactation.getInstance().getId(),Collections.singletonList(lactation));
        views.put(ParameterLastMilkTestLactation.getInstance().getId(),Collections.singletonList(testMilk));
        views.put(ParameterDailyMilk.getInstance().getId(),Collections.singletonList(dailyMilk));
        views.put(ParameterWeight.getInstance().getId(), Collections.singletonList(weight));
        views.put(ParameterBCS.getInstance().getId(),Collections.singletonList(bcs));
        views.put(ParameterDueDry.getInstance().getId(),Collections.singletonList(dueDry));
        views.put(ParameterDaysTillDry.getInstance().getId(),Collections.singletonList(daysTillDry));

        views.put(ParameterCountLastMigrationLactation.getInstance().getId(),getMigrationViews(rootView));
        views.put(ParameterCountLastDryOff.getInstance().getId(),getDryOffViews(rootView));
        views.put(ParameterCountLastWeighing.getInstance().getId(),getWeighingViews(rootView));
        views.put(ParameterCountLastGSC.getInstance().getId(), getGSCViews(rootView));
        views.put(ParameterCountLastCulling.getInstance().getId(),getCullingViews(rootView));
    }

    /**
     * Migration is shown by views whose ids use the movement_ prefix; within the list, position is
     * the only thing marking which view is which, so keep count, last date, days since order when
     * adding a group.
     */
    private static List<TextView> getMigrationViews(View rootView)
    {
        // A new Vector per call means each map entry owns its own mutable list.
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.movement_count));
        result.add((TextView)rootView.findViewById(R.id.movement_last_date));
        result.add((TextView)rootView.findViewById(R.id.movement_days_since));
        return  result;
    }

    private static List<TextView> getDryOffViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.dry_off_count));
        result.add((TextView)rootView.findViewById(R.id.dry_off_last_date));
        result.add((TextView)rootView.findViewById(R.id.dry_off_days_since));
        return  result;
    }

    /**
     * The weighing group uses weight_ ids, distinct from the single weight view keyed by
     * ParameterWeight.
     */
    private static List<TextView> getWeighingViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.weight_count));
        result.add((TextView)rootView.findViewById(R.id.weight_last_date));
        result.add((TextView)rootView.findViewById(R.id.weight_days_since));
        return  result;
    }

    /**
     * GSC group, same three-slot order.
     */
    private static List<TextView> getGSCViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.gsc_count));
        result.add((TextView)rootView.findViewById(R.id.gsc_last_date));
        result.add((TextView)rootView.findViewById(R.id.gsc_days_since));
        return  result;
    }

    /**
     * Culling group, same three-slot order; the last helper registered by this mapper.
     */
    private static List<TextView> getCullingViews(View rootView)
    {
        List<TextView> result = new Vector<>();
        result.add((TextView)rootView.findViewById(R.id.culling_count));
        result.add((TextView)rootView.findViewById(R.id.culling_last_date));
        result.add((TextView)rootView.findViewById(R.id.culling_days_since));
        return  result;
    }
}
