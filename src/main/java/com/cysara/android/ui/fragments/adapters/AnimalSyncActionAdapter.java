/*
 * Shows synchronisation-related figures for one animal in the general animal info layout.
 * initializeViewInfo binds param1 to param9 to labels and parameter sources, covering days since
 * the last sync, sync type, sync count, lactation, test day, health status, sire and dam. It
 * appends each bound view to the inherited parameterViews list in slot order.
 * loadSpecificParameter runs after the base class load for each animal and switches slot param4
 * between age and days in milk.
 */
package com.cysara.android.ui.fragments.adapters;

import android.support.v4.app.LoaderManager;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterAge;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterCountSyncLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDIM;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterHealthStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastMilkTestLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastSyncDaysSinceLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastSyncTypeLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterMotherLifeNumber;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterSire;
import com.cysara.android.ui.fragments.EventFragment;

public class AnimalSyncActionAdapter extends AnimalAdapter {

    public AnimalSyncActionAdapter(Event event, EventFragment fragment, LoaderManager loaderManager, boolean animalSelectable) {
        // The param views bound below must exist in animal_info_general.
        super(event, fragment, R.layout.animal_info_general, loaderManager, animalSelectable);
    }

    @Override
    protected void initializeViewInfo() {
        // The inherited setup runs first, because the bindings below rely on findValueViewById and
        // parameterViews from the base class.
        super.initializeViewInfo();

        // Slots param1 to param3 show the last sync's days since and type and the sync count, all
        // labelled with generic strings.
        parameterViews.add(findValueViewById(R.id.param1).setLabel(R.string.days_since).setParameter(ParameterLastSyncDaysSinceLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param2).setLabel(R.string.type).setParameter(ParameterLastSyncTypeLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param3).setLabel(R.string.count).setParameter(ParameterCountSyncLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param4).setLabel(R.string.age).setParameter(ParameterAge.getInstance()));  // if fresh, then DIM
        parameterViews.add(findValueViewById(R.id.param5).setLabel(R.string.lactation).setParameter(ParameterLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param6).setLabel(R.string.test_day).setParameter(ParameterLastMilkTestLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param7).setLabel(R.string.events_groups_health).setParameter(ParameterHealthStatus.getInstance()));
        parameterViews.add(findValueViewById(R.id.param8).setLabel(R.string.sire).setParameter(ParameterSire.getInstance()));
        parameterViews.add(findValueViewById(R.id.param9).setLabel(R.string.dam).setParameter(ParameterMotherLifeNumber.getInstance()));

    }

    @Override
    protected void loadSpecificParameter() {
        // The base load runs before slot param4 is rebound for the current animal.
        super.loadSpecificParameter();
        // The lactation number for animalId decides slot param4. For example, 4 gives DIM, while 0
        // or any negative value gives age.
        int lactation = ParameterLactation.getInstance().readAsInt(animalId);
        // Both branches set the label and the source, so a view switched to DIM for an earlier
        // animal returns to age when the next animal is not in lactation.
        if (lactation > 0) findValueViewById(R.id.param4).setLabel(R.string.dim)
                .setParameter(ParameterDIM.getInstance());
        else findValueViewById(R.id.param4).setLabel(R.string.age)
                .setParameter(ParameterAge.getInstance());

    }

}
