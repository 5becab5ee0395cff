/*
 * Configures the shared general animal-info layout for vaccination events by binding nine labelled
 * parameter slots to singleton parameter readers, one for each item from last vaccine to meat
 * withholding. The constructor hands the layout to AnimalAdapter. initializeViewInfo fills param1
 * to param9 in order. loadSpecificParameter then chooses what the fourth slot shows, based on the
 * lactation count read for animalId.
 */
package com.cysara.android.ui.fragments.adapters;

import android.support.v4.app.LoaderManager;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterAge;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDIM;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterHealthStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastMilkTestLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastVaccination;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastVaccinationDaysSince;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastVaccine;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMeatWithholding;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMilkWithholding;
import com.cysara.android.ui.fragments.EventFragment;

public class AnimalVaccinationAdapter extends AnimalAdapter {

    /**
     * Uses the same animal_info_general layout as the weighing adapter, so that layout must define
     * every id from param1 to param9.
     */
    public AnimalVaccinationAdapter(Event event, EventFragment fragment, LoaderManager loaderManager,
                                    boolean isAnimalSelectionModeOn) {
        super(event, fragment, R.layout.animal_info_general, loaderManager, isAnimalSelectionModeOn);
    }

    @Override
    protected void initializeViewInfo() {
      // Runs the base setup first, then appends this adapter's nine views to parameterViews in
      // slot order, so list index 0 is param1 and index 8 is param9.
      super.initializeViewInfo();
        parameterViews.add(findValueViewById(R.id.param1).setLabel(R.string.vaccine)
                .setParameter(ParameterLastVaccine.getInstance()));
        parameterViews.add(findValueViewById(R.id.param2).setLabel(R.string.last_vacc)
                .setParameter(ParameterLastVaccination.getInstance()));
        parameterViews.add(findValueViewById(R.id.param3).setLabel(R.string.days_since)
                .setParameter(ParameterLastVaccinationDaysSince.getInstance()));
        // param4 starts out as age here; loadSpecificParameter may relabel it to days in milk.
        parameterViews.add(findValueViewById(R.id.param4).setLabel(R.string.age)
                .setParameter(ParameterAge.getInstance()));
        parameterViews.add(findValueViewById(R.id.param5).setLabel(R.string.lactation)
                .setParameter(ParameterLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param6).setLabel(R.string.test_day)
                .setParameter(ParameterLastMilkTestLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param7).setLabel(R.string.events_groups_health)
                .setParameter(ParameterHealthStatus.getInstance()));
        parameterViews.add(findValueViewById(R.id.param8).setLabel(R.string.withhold_period_milk)
                .setParameter(ParameterMilkWithholding.getInstance()));
        parameterViews.add(findValueViewById(R.id.param9).setLabel(R.string.withhold_period_meat)
                .setParameter(ParameterMeatWithholding.getInstance()));
    }

    @Override
    protected void loadSpecificParameter() {
        super.loadSpecificParameter();
        // Reads the lactation count of the animal currently held in animalId; this value decides
        // the label and parameter of param4.
        int lact = ParameterLactation.getInstance().readAsInt(animalId);
        // Example: a lactation count of 2 switches param4 to DIM, while 0 keeps it as age. Both
        // branches set the slot explicitly, so a later call for an animal with no lactation undoes
        // an earlier switch to DIM.
        if (lact > 0)
            findValueViewById(R.id.param4).setLabel(R.string.dim)
                    .setParameter(ParameterDIM.getInstance());
        else findValueViewById(R.id.param4).setLabel(R.string.age)
                .setParameter(ParameterAge.getInstance());
    }
}
