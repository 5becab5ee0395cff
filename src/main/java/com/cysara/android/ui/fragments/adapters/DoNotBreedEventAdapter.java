/*
 * Builds the do-not-breed event form from the no-input layout, with the fertility minimum-date
 * rule inherited from FertilityEventFragmentAdapter. The event date is loaded into the view as
 * soon as the view is set up.
 */
package com.cysara.android.ui.fragments.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.cysara.android.R;
import com.cysara.android.library.model.events.Event;

public class DoNotBreedEventAdapter extends FertilityEventFragmentAdapter<Event> {

    public DoNotBreedEventAdapter(Event model, Context context) {
        super(model, context);
    }

    @Override
    protected void inflateMainView() {
        mainView = (ViewGroup) inflater.inflate(R.layout.event_info_no_input, null);
    }

    @Override
    protected void initializeView() {
        super.initializeView();
        // Loads the event's date into the picker right after setup, so the form shows the model's
        // date without waiting for notifyModelChanged.
        getDataFromModel();
    }


}
