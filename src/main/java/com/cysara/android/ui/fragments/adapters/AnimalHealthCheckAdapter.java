/*
 * Shows nine health-check figures for one animal in the general animal info layout, with one slot
 * that changes with the animal's lactation. initializeViewInfo runs the base setup and then binds
 * each slot, param1 to param9, to a label and a parameter source. It adds each bound view to the
 * inherited parameterViews list in slot order. loadSpecificParameter runs after the base load for
 * an animal, reads its lactation number through animalId, and points slot param4 at either age or
 * days in milk.
 */
package com.cysara.android.ui.fragments.adapters;

import android.support.v4.app.LoaderManager;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterAge;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterCountLamenessLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterCountMastitisLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDCC;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDIM;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterHealthStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastDeviation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastMilkTestLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMeatWithholding;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMilkWithholding;
import com.cysara.android.ui.fragments.EventFragment;

public class AnimalHealthCheckAdapter extends AnimalAdapter implements LoaderManager.LoaderCallbacks<String> {


    public AnimalHealthCheckAdapter(Event event,
                                    EventFragment fragment,
                                    LoaderManager loaderManager,
                                    boolean animalSelectable) {
        // The shared animal_info_general layout must contain the views param1 to param9 that are
        // looked up below.
        super(event, fragment, R.layout.animal_info_general, loaderManager, animalSelectable);
    }

    @Override
    protected void initializeViewInfo() {
        // The base setup runs before any slot is bound, because the calls below use the inherited
        // findValueViewById and parameterViews.
        super.initializeViewInfo();

        // setLabel returns the view so that setParameter can be chained, and the view that
        // setParameter returns is what goes into the list.
        parameterViews.add(findValueViewById(R.id.param1).setLabel(R.string.dcc).setParameter(ParameterDCC.getInstance()));
        parameterViews.add(findValueViewById(R.id.param2).setLabel(R.string.diagnoses_mastitis).setParameter(ParameterCountMastitisLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param3).setLabel(R.string.diagnoses_lameness).setParameter(ParameterCountLamenessLactation.getInstance()));
        // Binding this slot to age is only the starting state, because loadSpecificParameter
        // rebinds the same view for each animal.
        parameterViews.add(findValueViewById(R.id.param4).setLabel(R.string.age).setParameter(ParameterAge.getInstance())); //if fresh, then DIM
        parameterViews.add(findValueViewById(R.id.param5).setLabel(R.string.deviation).setParameter(ParameterLastDeviation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param6).setLabel(R.string.test_day).setParameter(ParameterLastMilkTestLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param7).setLabel(R.string.events_groups_health).setParameter(ParameterHealthStatus.getInstance()));
        parameterViews.add(findValueViewById(R.id.param8).setLabel(R.string.withhold_period_milk).setParameter(ParameterMilkWithholding.getInstance()));
        parameterViews.add(findValueViewById(R.id.param9).setLabel(R.string.withhold_period_meat).setParameter(ParameterMeatWithholding.getInstance()));

    }

    @Override
    protected void loadSpecificParameter() {
        super.loadSpecificParameter();
        // A lactation of 0 keeps age, and a lactation of 2 switches the slot to DIM. Any value
        // below 1, negative ones included, takes the age branch.
        int lactation = ParameterLactation.getInstance().readAsInt(animalId);
        // The view is changed in place and is not added to parameterViews again. The else branch
        // sets age back explicitly, so a view that was switched to DIM for an earlier animal does
        // not keep the DIM label and source.
        if (lactation > 0) findValueViewById(R.id.param4).setLabel(R.string.dim)
                .setParameter(ParameterDIM.getInstance());
        else findValueViewById(R.id.param4).setLabel(R.string.age)
                .setParameter(ParameterAge.getInstance());

    }


}
