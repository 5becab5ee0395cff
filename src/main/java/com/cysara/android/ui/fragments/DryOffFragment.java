/*
 * Specializes the location-change screen for drying off: createEvent stores an EventDryOff dated
 * today and the form is a DryOffAdapter, while the animal section is the same
 * AnimalDryOffMovementsAdapter that MigrationFragment uses.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventDryOff;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalDryOffMovementsAdapter;
import com.cysara.android.ui.fragments.adapters.DryOffAdapter;

public class DryOffFragment extends MigrationFragment<EventDryOff> {
    @Override
    public EventType getEventType() {
        return EventType.DRY_OFF;
    }

    @Override
    protected void createEvent() {
        mEvent = new EventDryOff(animalId, taskId, GeneralUtilClass.getToday());
    }

    @Override
    protected void initializeAnimalAdapter() {
        animalAdapter = new AnimalDryOffMovementsAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }

    @Override
    protected void initializeEventAdapter() {
        // The cast is needed because mEvent is declared as EventLocationChange; createEvent in
        // this class puts an EventDryOff there.
        eventAdapter = new DryOffAdapter((EventDryOff) mEvent, getActivity());
    }
}
