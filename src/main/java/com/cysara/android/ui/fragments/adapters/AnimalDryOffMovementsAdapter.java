/*
 * Sets up the animal panel for dry-off and movement events on the animal_info_general layout. It
 * shows nine rows: calving, due date and conception sire, age, lactation, test day, health, and
 * milk and meat withholding periods. Before each load, row param4 is switched between days in milk
 * and age based on the animal's lactation number.
 */
package com.cysara.android.ui.fragments.adapters;

import android.support.v4.app.LoaderManager;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterAge;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDCC;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDIM;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDueDate;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterHealthStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastMilkTestLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastSireConception;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMeatWithholding;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMilkWithholding;
import com.cysara.android.ui.fragments.EventFragment;

/**
 * Uses the same nine-row layout as the calving panel, but with test day and withholding periods in
 * place of the dry-off rows.
 */
public class AnimalDryOffMovementsAdapter extends AnimalAdapter {
    public AnimalDryOffMovementsAdapter(Event event, EventFragment eventFragment, LoaderManager loaderManager, boolean animalSelectable) {
        // Expects ValueWithLabelView views with ids param1 to param9 in the layout.
        super(event, eventFragment, R.layout.animal_info_general, loaderManager, animalSelectable);
    }

    @Override
    protected void initializeViewInfo() {
        // Wires the base fields first; parameterViews already exists because the super constructor
        // creates it before this override runs.
        super.initializeViewInfo();
        parameterViews.add(findValueViewById(R.id.param1).setLabel(R.string.dcc).setParameter(ParameterDCC.getInstance()));
        parameterViews.add(findValueViewById(R.id.param2).setLabel(R.string.due_date).setParameter(ParameterDueDate.getInstance()));
        parameterViews.add(findValueViewById(R.id.param3).setLabel(R.string.conception_sire).setParameter(ParameterLastSireConception.getInstance()));
        // Age is the starting parameter for param4 until loadSpecificParameter sees the animal.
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
        // Looks up the lactation number synchronously for the animal that setAnimal just stored.
        int lactation = ParameterLactation.getInstance().readAsInt(animalId);
        // A positive lactation, such as 1, shows DIM; 0 or less shows age. This choice is made
        // before setAnimalInfo restarts the row loaders.
        if (lactation > 0)
            findValueViewById(R.id.param4).setLabel(R.string.dim).setParameter(ParameterDIM.getInstance());
        else
            findValueViewById(R.id.param4).setLabel(R.string.age).setParameter(ParameterAge.getInstance());
    }
}
