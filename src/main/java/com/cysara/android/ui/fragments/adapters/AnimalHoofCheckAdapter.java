/*
 * Shows hoof-check figures for one animal in the general animal info layout. initializeViewInfo
 * binds slots param1 to param9 to labels and parameter sources, such as hoof-check count, mastitis
 * and lameness counts, and withholding periods, and appends them to the inherited parameterViews
 * list. loadSpecificParameter runs after the base load for each animal and switches slot param4
 * between age and days in milk according to the lactation number.
 */
package com.cysara.android.ui.fragments.adapters;

import android.support.v4.app.LoaderManager;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterAge;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterCountHoofCheckLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterCountLamenessLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterCountMastitisLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDIM;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterHealthStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastMilkTestLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMeatWithholding;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMilkWithholding;
import com.cysara.android.ui.fragments.EventFragment;

public class AnimalHoofCheckAdapter extends AnimalAdapter {


    public AnimalHoofCheckAdapter(Event event, EventFragment fragment, LoaderManager loaderManager, boolean animalSelectable) {
        // The view ids used below must all exist in this shared layout.
        super(event, fragment, R.layout.animal_info_general, loaderManager, animalSelectable);
    }

    @Override
    protected void initializeViewInfo() {
        // The base setup has to run first, because the bindings below go through the inherited
        // findValueViewById and parameterViews.
        super.initializeViewInfo();

        // The list order matches the slot order, and each view takes its label and its parameter
        // singleton through a chained call.
        parameterViews.add(findValueViewById(R.id.param1).setLabel(R.string.count).setParameter(ParameterCountHoofCheckLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param2).setLabel(R.string.diagnoses_mastitis).setParameter(ParameterCountMastitisLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param3).setLabel(R.string.lame).setParameter(ParameterCountLamenessLactation.getInstance()));
        // This starts as age, and loadSpecificParameter may replace it with DIM once an animal's
        // lactation is known.
        parameterViews.add(findValueViewById(R.id.param4).setLabel(R.string.age).setParameter(ParameterAge.getInstance()));
        parameterViews.add(findValueViewById(R.id.param5).setLabel(R.string.lactation).setParameter(ParameterLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param6).setLabel(R.string.test_day).setParameter(ParameterLastMilkTestLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param7).setLabel(R.string.events_groups_health).setParameter(ParameterHealthStatus.getInstance()));
        parameterViews.add(findValueViewById(R.id.param8).setLabel(R.string.withhold_period_milk).setParameter(ParameterMilkWithholding.getInstance()));
        parameterViews.add(findValueViewById(R.id.param9).setLabel(R.string.withhold_period_meat).setParameter(ParameterMeatWithholding.getInstance()));
    }

    @Override
    protected void loadSpecificParameter() {
        super.loadSpecificParameter();
        // The lactation number comes from the inherited animalId. A value of 3 selects DIM, while
        // 0 or any negative value keeps age.
        int lactation = ParameterLactation.getInstance().readAsInt(animalId);
        // Both branches set the label and the source, so the slot never keeps a binding left over
        // from an earlier animal.
        if (lactation > 0) findValueViewById(R.id.param4).setLabel(R.string.dim)
                .setParameter(ParameterDIM.getInstance());
        else findValueViewById(R.id.param4).setLabel(R.string.age)
                .setParameter(ParameterAge.getInstance());

    }
}
