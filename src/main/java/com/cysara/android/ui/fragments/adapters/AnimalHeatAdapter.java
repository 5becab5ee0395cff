/*
 * Shows heat-related figures for one animal in the general animal info layout. initializeViewInfo
 * binds param1 to param9 to labels and parameter sources, covering days since heat, insemination
 * count, last sire, lactation, test day, health status, sire and dam. It appends each bound view
 * to the inherited parameterViews list in slot order. loadSpecificParameter runs after the base
 * class load for an animal and decides per animal whether slot param4 shows age or days in milk.
 */
package com.cysara.android.ui.fragments.adapters;

import android.support.v4.app.LoaderManager;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterAge;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterCountInseminationLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDIM;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterHealthStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastHeatDaysSinceLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastMilkTestLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastSireLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMotherLifeNumber;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterSire;
import com.cysara.android.ui.fragments.EventFragment;

public class AnimalHeatAdapter extends AnimalAdapter {

    public AnimalHeatAdapter(Event event, EventFragment fragment, LoaderManager loaderManager, boolean animalSelectable) {
        // The param ids bound in initializeViewInfo must exist in animal_info_general, the layout
        // passed up here.
        super(event, fragment, R.layout.animal_info_general, loaderManager, animalSelectable);
    }

    @Override
    protected void initializeViewInfo() {
        // The inherited setup runs first, since findValueViewById and parameterViews come from the
        // base class.
        super.initializeViewInfo();
        // Each chained call sets the label resource and the parameter singleton on one value view,
        // and the list keeps the same order as param1 to param9.
        parameterViews.add(findValueViewById(R.id.param1).setLabel(R.string.events_types_heat_days_since)
                .setParameter(ParameterLastHeatDaysSinceLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param2).setLabel(R.string.inseminations)
                .setParameter(ParameterCountInseminationLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param3).setLabel(R.string.last_breeding_sire)
                .setParameter(ParameterLastSireLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param4).setLabel(R.string.age)
                .setParameter(ParameterAge.getInstance()));  // if fresh, then DIM is used, look below
        // The lactation count is shown in slot param5, and loadSpecificParameter also reads it to
        // choose what slot param4 shows.
        parameterViews.add(findValueViewById(R.id.param5).setLabel(R.string.lactation)
                .setParameter(ParameterLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param6).setLabel(R.string.test_day)
                .setParameter(ParameterLastMilkTestLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param7).setLabel(R.string.events_groups_health)
                .setParameter(ParameterHealthStatus.getInstance()));
        parameterViews.add(findValueViewById(R.id.param8).setLabel(R.string.sire)
                .setParameter(ParameterSire.getInstance()));
        parameterViews.add(findValueViewById(R.id.param9).setLabel(R.string.dam)
                .setParameter(ParameterMotherLifeNumber.getInstance()));


    }

    @Override
    protected void loadSpecificParameter() {
        // The base load runs before slot param4 is rebound.
        super.loadSpecificParameter();
        int lactation = ParameterLactation.getInstance().readAsInt(animalId);  // show DIM instead age if animal is
        // fresh.
        if (lactation > 0) {
            findValueViewById(R.id.param4).setLabel(R.string.dim)
                    .setParameter(ParameterDIM.getInstance());
        } else {
            // Age is set back explicitly, so a view that showed DIM for a previous animal does not
            // carry that over. The view is updated in place rather than added to parameterViews
            // again.
            findValueViewById(R.id.param4).setLabel(R.string.age)
                    .setParameter(ParameterAge.getInstance());
        }
    }
}
