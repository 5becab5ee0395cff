/*
 * Sets up the animal panel for calving events on the shared animal_info_general layout. The panel
 * shows nine extra rows about pregnancy, lactation, dry-off and health, which setAnimalInfo loads
 * alongside the base fields.
 */
package com.cysara.android.ui.fragments.adapters;

import android.support.v4.app.LoaderManager;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterAge;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDCC;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDueDate;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterHealthStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastDryOff;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastDryOffDaysSince;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastRHCRemark;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastSireConception;
import com.cysara.android.ui.fragments.EventFragment;

/**
 * Adds no loadSpecificParameter override, so the rows stay the same for every animal.
 */
public class AnimalCalvingAdapter extends AnimalAdapter {

    public AnimalCalvingAdapter(Event event, EventFragment eventFragment, LoaderManager loaderManager, boolean animalSelectable) {
        // The layout must contain views param1 to param9 of type ValueWithLabelView, or the
        // lookups in initializeViewInfo fail.
        super(event, eventFragment, R.layout.animal_info_general, loaderManager, animalSelectable);
    }

    @Override
    protected void initializeViewInfo() {
        // The base fields are wired first; this runs inside the super constructor, where
        // parameterViews already exists.
        super.initializeViewInfo();
        // Each chained call sets the row's label and parameter, and the result is added to
        // parameterViews so that setAnimal starts a loader for it.
        parameterViews.add(findValueViewById(R.id.param1).setLabel(R.string.dcc).setParameter(ParameterDCC.getInstance()));
        parameterViews.add(findValueViewById(R.id.param2).setLabel(R.string.due_date).setParameter(ParameterDueDate.getInstance()));
        parameterViews.add(findValueViewById(R.id.param3).setLabel(R.string.conception_sire).setParameter(ParameterLastSireConception.getInstance()));
        parameterViews.add(findValueViewById(R.id.param4).setLabel(R.string.age).setParameter(ParameterAge.getInstance()));
        parameterViews.add(findValueViewById(R.id.param5).setLabel(R.string.lactation).setParameter(ParameterLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param6).setLabel(R.string.events_types_dry_off).setParameter(ParameterLastDryOff.getInstance()));
        parameterViews.add(findValueViewById(R.id.param7).setLabel(R.string.events_groups_health).setParameter(ParameterHealthStatus.getInstance()));
        parameterViews.add(findValueViewById(R.id.param8).setLabel(R.string.rhc_remark).setParameter(ParameterLastRHCRemark.getInstance()));
        parameterViews.add(findValueViewById(R.id.param9).setLabel(R.string.days_since_last_dry).setParameter(ParameterLastDryOffDaysSince.getInstance()));
    }
}
