/*
 * Shows reproductive health check (RHC) figures for one animal in the general animal info layout.
 * initializeViewInfo binds slots param1 to param8 and adds them to the inherited parameterViews
 * list, and it hides param9. loadSpecificParameter runs after the base load for each animal and
 * makes two independent switches. Slot param4 follows the lactation number, choosing age or days
 * in milk. Slots param1 and param3 follow the gynecological status, showing either pregnancy
 * figures or heat and breeding figures.
 */
package com.cysara.android.ui.fragments.adapters;

import android.support.v4.app.LoaderManager;
import android.view.View;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;
import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterAge;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDCC;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDIM;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterDueDate;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterGynecologicalStatus;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastBredCodeLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastHeatDaysSinceLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastMilkTestLactation;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastRHCRemark;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastSire;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterLastSireConception;
import com.cysara.android.ui.fragments.EventFragment;

public class AnimalRHCAdapter extends AnimalAdapter {

    public AnimalRHCAdapter(Event event, EventFragment fragment, LoaderManager loaderManager, boolean animalSelectable) {
        // The layout must provide the views param1 to param9, including param9 even though it is
        // hidden below.
        super(event, fragment, R.layout.animal_info_general, loaderManager, animalSelectable);
    }

    @Override
    protected void initializeViewInfo() {
        // The base setup runs before the slots are bound, since the bindings below use
        // findValueViewById and parameterViews from the base class.
        super.initializeViewInfo();
        // Slots param1 and param3 start as days since heat and conception sire, and
        // loadSpecificParameter rebinds both for each animal according to the gynecological
        // status.
        parameterViews.add(findValueViewById(R.id.param1).setLabel(R.string.events_types_heat_days_since)
                .setParameter(ParameterLastHeatDaysSinceLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param2).setLabel(R.string.due_date)
                .setParameter(ParameterDueDate.getInstance()));
        parameterViews.add(findValueViewById(R.id.param3).setLabel(R.string.conception_sire)
                .setParameter(ParameterLastSireConception.getInstance()));
        parameterViews.add(findValueViewById(R.id.param4).setLabel(R.string.age)
                .setParameter(ParameterAge.getInstance()));  // if fresh, then DIM is used, look below
        parameterViews.add(findValueViewById(R.id.param5).setLabel(R.string.lactation)
                .setParameter(ParameterLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param6).setLabel(R.string.test_day)
                .setParameter(ParameterLastMilkTestLactation.getInstance()));
        parameterViews.add(findValueViewById(R.id.param7).setLabel(R.string.rhc_remark)
                .setParameter(ParameterLastRHCRemark.getInstance()));
        // Slot param8 shows the last bred code within the lactation.
        parameterViews.add(findValueViewById(R.id.param8).setLabel(R.string.bred_code)
                .setParameter(ParameterLastBredCodeLactation.getInstance()));
        // Slot param9 is hidden and never added to parameterViews, so this adapter shows eight
        // slots.
        findValueViewById(R.id.param9).setVisibility(View.GONE);

    }

    @Override
    protected void loadSpecificParameter() {
        // The base load comes first, and then the two per-animal switches that follow.
        super.loadSpecificParameter();
        int lactation = ParameterLactation.getInstance().readAsInt(animalId);
        // A lactation of 1 or more selects DIM, and 0 or below keeps age. The else branch resets a
        // view that may have shown DIM for an earlier animal.
        if (lactation > 0) {
            findValueViewById(R.id.param4).setLabel(R.string.dim)
                    .setParameter(ParameterDIM.getInstance());
        } else {
            findValueViewById(R.id.param4).setLabel(R.string.age)
                    .setParameter(ParameterAge.getInstance());
        }
        // The status is read as an int id and compared with the id of the PREGNANT constant, so a
        // status value that cannot be read takes the non-pregnant branch unless it happens to
        // equal that id.
        int gynecologicalStatusId = ParameterGynecologicalStatus.getInstance().readAsInt(animalId);
        // For a pregnant animal, slot param1 shows DCC in place of days since heat, and slot
        // param3 keeps the conception sire.
        if (gynecologicalStatusId == GynecologicalStatus.PREGNANT.getId()) {
            findValueViewById(R.id.param1).setLabel(R.string.dcc).setParameter(ParameterDCC.getInstance());
            findValueViewById(R.id.param3).setLabel(R.string.conception_sire)
                    .setParameter(ParameterLastSireConception.getInstance());
        } else {
            // For any other status, slot param1 goes back to days since heat, and slot param3
            // shows the last sire read by ParameterLastSire, under the last-breeding-sire label.
            findValueViewById(R.id.param1).setLabel(R.string.events_types_heat_days_since)
                    .setParameter(ParameterLastHeatDaysSinceLactation.getInstance());
            findValueViewById(R.id.param3).setLabel(R.string.last_breeding_sire)
                    .setParameter(ParameterLastSire.getInstance());
        }
    }
}
