/*
 * Shows breeding figures for one animal before an insemination, in the general animal info layout.
 * initializeViewInfo binds param1 to param9 to labels and parameter sources, ending with the first
 * and second mating recommendations, and appends them to the inherited parameterViews list.
 * loadSpecificParameter runs after the base class load for each animal and picks age or days in
 * milk for slot param4 from the animal's lactation number.
 */
package com.cysara.android.ui.fragments.adapters;

import android.support.v4.app.LoaderManager;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterAge;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterCountInseminationLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDIM;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterFirstRecommendation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterHealthStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastHeatDaysSinceLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastMilkTestLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastSireLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterSecondRecommendation;
import com.cysara.android.ui.fragments.EventFragment;

public class AnimalInseminationAdapter extends AnimalAdapter {

    public AnimalInseminationAdapter(Event event, EventFragment fragment, LoaderManager loaderManager, boolean animalSelectable) {
        // The general layout passed here must provide the param1 to param9 views used by both
        // overrides.
        super(event, fragment, R.layout.animal_info_general, loaderManager, animalSelectable);
    }

    @Override
    protected void initializeViewInfo() {
        // Inherited setup runs first, because this method relies on findValueViewById and
        // parameterViews from the base class.
        super.initializeViewInfo();

        // Slots are bound in order from param1 to param9. Each chained call attaches a label
        // resource and a parameter singleton to the same view.
        parameterViews.add(findValueViewById(R.id.param1).setLabel(R.string.events_types_heat_days_since).setParameter(ParameterLastHeatDaysSinceLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param2).setLabel(R.string.inseminations).setParameter(ParameterCountInseminationLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param3).setLabel(R.string.last_breeding_sire).setParameter(ParameterLastSireLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param4).setLabel(R.string.age).setParameter(ParameterAge.getInstance())); // if fresh, then DIM
        parameterViews.add(findValueViewById(R.id.param5).setLabel(R.string.lactation).setParameter(ParameterLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param6).setLabel(R.string.test_day).setParameter(ParameterLastMilkTestLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param7).setLabel(R.string.events_groups_health).setParameter(ParameterHealthStatus.getInstance()));
        // Slots param8 and param9 show the first and second recommendation parameters, under the
        // first-choice and second-choice labels.
        parameterViews.add(findValueViewById(R.id.param8).setLabel(R.string.events_inseminationMatingChoices__1stChoice).setParameter(ParameterFirstRecommendation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param9).setLabel(R.string.events_inseminationMatingChoices__2ndChoice).setParameter(ParameterSecondRecommendation.getInstance()));

    }

    @Override
    protected void loadSpecificParameter() {
        // The base load runs before the per-animal rebinding of slot param4.
        super.loadSpecificParameter();
        int lactation = ParameterLactation.getInstance().readAsInt(animalId);  // show DIM instead age, if animal is fresh
        // A lactation above 0 selects DIM. For example, 2 gives DIM and 0 gives age.
        if (lactation > 0) {
            findValueViewById(R.id.param4).setLabel(R.string.dim)
                    .setParameter(ParameterDIM.getInstance());
        } else {
            // Age is set back explicitly, so a view that was switched to DIM for an earlier animal
            // shows age again. The view is changed in place and not added to the list a second
            // time.
            findValueViewById(R.id.param4).setLabel(R.string.age)
                    .setParameter(ParameterAge.getInstance());
        }
    }

}
