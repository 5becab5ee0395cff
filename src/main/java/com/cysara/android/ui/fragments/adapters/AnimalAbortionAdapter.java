/*
 * Fills the shared animal_info_general layout for an abortion event with nine labelled parameter
 * rows: initializeViewInfo binds slots param1 to param9 to parameter readers and adds them to
 * parameterViews. loadSpecificParameter then revisits slot param4 for the current animal and
 * chooses between ParameterAge and ParameterDIM, based on the animal's lactation number.
 */
package com.cysara.android.ui.fragments.adapters;

import android.support.v4.app.LoaderManager;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterAge;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterCountInseminationLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDCC;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDIM;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDueDate;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterHealthStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastMilkTestLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastRHCRemark;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastSireConception;
import com.cysara.android.ui.fragments.EventFragment;

public class AnimalAbortionAdapter extends AnimalAdapter {
    public AnimalAbortionAdapter(Event event, EventFragment fragment, LoaderManager loaderManager,
                                 boolean animalSelectable) {
        // animal_info_general supplies the param1 to param9 slots used below.
        super(event, fragment, R.layout.animal_info_general, loaderManager, animalSelectable);
    }

    @Override
    protected void initializeViewInfo() {
        // Base setup runs first; the nine rows are then appended to parameterViews in slot order.
        super.initializeViewInfo();

        // Each line finds a slot, gives it a label and the singleton parameter that supplies its
        // value, and adds the result to parameterViews.
        parameterViews.add(findValueViewById(R.id.param1).setLabel(R.string.dcc).setParameter(ParameterDCC.getInstance()));
        parameterViews.add(findValueViewById(R.id.param2).setLabel(R.string.due_date).setParameter(ParameterDueDate.getInstance()));
        parameterViews.add(findValueViewById(R.id.param3).setLabel(R.string.conception_sire).setParameter(ParameterLastSireConception.getInstance()));
        // param4 starts as age; loadSpecificParameter may switch it to ParameterDIM.
        parameterViews.add(findValueViewById(R.id.param4).setLabel(R.string.age).setParameter(ParameterAge.getInstance()));
        parameterViews.add(findValueViewById(R.id.param5).setLabel(R.string.lactation).setParameter(ParameterLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param6).setLabel(R.string.test_day).setParameter(ParameterLastMilkTestLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param7).setLabel(R.string.events_groups_health).setParameter(ParameterHealthStatus.getInstance()));
        parameterViews.add(findValueViewById(R.id.param8).setLabel(R.string.inseminations).setParameter(ParameterCountInseminationLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param9).setLabel(R.string.rhc_remark).setParameter(ParameterLastRHCRemark.getInstance()));
    }

    @Override
    protected void loadSpecificParameter() {
        super.loadSpecificParameter();

        // Lactation number for this animal as an int; for example, 2 selects ParameterDIM for
        // param4, while 0 or any negative value keeps ParameterAge.
        int lactation = ParameterLactation.getInstance().readAsInt(animalId);
        if (lactation > 0) {
            // Label and parameter are replaced together, so the row never shows one reader's value
            // under the other's label.
            findValueViewById(R.id.param4).setLabel(R.string.dim).setParameter(ParameterDIM.getInstance());
        } else {
            // The else branch resets param4 explicitly, so running this again for an animal with
            // no lactation, after one with lactations, restores the age row.
            findValueViewById(R.id.param4).setLabel(R.string.age).setParameter(ParameterAge.getInstance());
        }
    }
}
