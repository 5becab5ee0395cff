/*
 * Configures the shared general animal-info layout for weighing and body-condition events.
 * initializeViewInfo binds param1 to param9 to weight, height, BCS, age, birth date, feeding
 * group, health status, sire and dam. The constructor hands the layout to AnimalAdapter. No slot
 * is swapped afterwards, so unlike the vaccination adapter, param4 keeps showing age for every
 * animal.
 */
package com.cysara.android.ui.fragments.adapters;

import android.support.v4.app.LoaderManager;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterAge;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterBCS;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDateOfBirth;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterFeedingGroup;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterHealthStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterHeight;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMotherLifeNumber;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterSire;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterWeight;
import com.cysara.android.ui.fragments.EventFragment;

public class AnimalWeighingAndGSCAdapter extends AnimalAdapter {


    public AnimalWeighingAndGSCAdapter(Event event, EventFragment fragment, LoaderManager loaderManager,
                                       boolean isAnimalSelectionModeOn) {
        // Shares the animal_info_general layout with the vaccination adapter; only the label and
        // parameter bound to each slot differ.
        super(event, fragment, R.layout.animal_info_general, loaderManager, isAnimalSelectionModeOn);
    }

    @Override
    protected void initializeViewInfo() {
        // Base setup runs before the nine views are appended, so parameterViews keeps the slot
        // order param1 to param9.
        super.initializeViewInfo();
        parameterViews.add(findValueViewById(R.id.param1).setLabel(R.string.weight)
                .setParameter(ParameterWeight.getInstance()));
        parameterViews.add(findValueViewById(R.id.param2).setLabel(R.string.height)
                .setParameter(ParameterHeight.getInstance()));
        parameterViews.add(findValueViewById(R.id.param3).setLabel(R.string.bcs)
                .setParameter(ParameterBCS.getInstance()));
        parameterViews.add(findValueViewById(R.id.param4).setLabel(R.string.age)
                .setParameter(ParameterAge.getInstance()));
        // The birth-date slot reuses the cattle-birth event type string as its label.
        parameterViews.add(findValueViewById(R.id.param5).setLabel(R.string.events_types__cattle_birth)
                .setParameter(ParameterDateOfBirth.getInstance()));
        parameterViews.add(findValueViewById(R.id.param6).setLabel(R.string.feeding)
                .setParameter(ParameterFeedingGroup.getInstance()));
        parameterViews.add(findValueViewById(R.id.param7).setLabel(R.string.events_groups_health)
                .setParameter(ParameterHealthStatus.getInstance()));
        parameterViews.add(findValueViewById(R.id.param8).setLabel(R.string.sire)
                .setParameter(ParameterSire.getInstance()));
        // The dam is shown through the mother's life number parameter.
        parameterViews.add(findValueViewById(R.id.param9).setLabel(R.string.dam)
                .setParameter(ParameterMotherLifeNumber.getInstance()));
    }
}
