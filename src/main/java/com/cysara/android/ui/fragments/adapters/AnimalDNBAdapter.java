/*
 * Sets up the animal panel for do-not-breed events on the animal_info_general layout, with nine
 * rows about fertility, such as days open, insemination count and last bred code, plus test day,
 * health, mastitis and lameness. Row param4 switches between days in milk and age for each animal,
 * based on its lactation number.
 */
package com.cysara.android.ui.fragments.adapters;

import android.support.v4.app.LoaderManager;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterAge;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterCountInseminationLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterCountLamenessLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterCountMastitisLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDIM;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDaysOpenLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterHealthStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastBredCodeLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastMilkTestLactation;
import com.cysara.android.ui.fragments.EventFragment;

/**
 * Follows the same pattern as the other panels: rows are added in initializeViewInfo and adjusted
 * per animal in loadSpecificParameter.
 */
public class AnimalDNBAdapter extends AnimalAdapter {
    public AnimalDNBAdapter(Event event, EventFragment eventFragment, LoaderManager loaderManager, boolean animalSelectable) {
        // The layout must offer ValueWithLabelView views with ids param1 to param9.
        super(event, eventFragment, R.layout.animal_info_general, loaderManager, animalSelectable);
    }

    @Override
    protected void initializeViewInfo() {
        // Called from the super constructor after parameterViews is created, so the rows can be
        // added straight away.
        super.initializeViewInfo();
        // Each row's parameter id also becomes its loader id in setAnimalInfo.
        parameterViews.add(findValueViewById(R.id.param1).setLabel(R.string.days_open).setParameter(ParameterDaysOpenLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param2).setLabel(R.string.inseminations).setParameter(ParameterCountInseminationLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param3).setLabel(R.string.bred_code).setParameter(ParameterLastBredCodeLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param4).setLabel(R.string.age).setParameter(ParameterAge.getInstance()));
        parameterViews.add(findValueViewById(R.id.param5).setLabel(R.string.lactation).setParameter(ParameterLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param6).setLabel(R.string.test_day).setParameter(ParameterLastMilkTestLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param7).setLabel(R.string.events_groups_health).setParameter(ParameterHealthStatus.getInstance()));
        parameterViews.add(findValueViewById(R.id.param8).setLabel(R.string.diagnoses_mastitis).setParameter(ParameterCountMastitisLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param9).setLabel(R.string.lame).setParameter(ParameterCountLamenessLactation.getInstance()));
    }

    @Override
    protected void loadSpecificParameter() {
        super.loadSpecificParameter();
        // Reads the lactation number synchronously for the animalId that setAnimal stored just
        // before calling this.
        int lactation = ParameterLactation.getInstance().readAsInt(animalId);
        // Lactation 2 gives the DIM label and parameter; 0 or less keeps age. Since setAnimalInfo
        // runs afterwards, param4's loader reads the parameter chosen here.
        if (lactation > 0)
            findValueViewById(R.id.param4).setLabel(R.string.dim).setParameter(ParameterDIM.getInstance());
        else
            findValueViewById(R.id.param4).setLabel(R.string.age).setParameter(ParameterAge.getInstance());
    }
}
