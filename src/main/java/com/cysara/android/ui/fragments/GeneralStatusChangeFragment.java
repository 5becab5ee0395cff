/*
 * Specializes the location-change screen for general status changes: createEvent stores an
 * EventGeneralStatusChange dated today, the animal section is an AnimalWeighingAndGSCAdapter, and
 * the form is a GeneralStatusChangeAdapter bound to that same event.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventGeneralStatusChange;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalWeighingAndGSCAdapter;
import com.cysara.android.ui.fragments.adapters.GeneralStatusChangeAdapter;

public class GeneralStatusChangeFragment extends MigrationFragment<EventGeneralStatusChange> {
    @Override
    public EventType getEventType() {
        return EventType.GENERAL_STATUS_CHANGED;

    }

    @Override
    protected void createEvent() {
        mEvent = new EventGeneralStatusChange(animalId, taskId, GeneralUtilClass.getToday());
    }

    @Override
    protected void initializeAnimalAdapter() {
        animalAdapter = new AnimalWeighingAndGSCAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }

    @Override
    protected void initializeEventAdapter() {
        // The cast holds because mEvent, declared as EventLocationChange, receives an
        // EventGeneralStatusChange from createEvent.
        eventAdapter = new GeneralStatusChangeAdapter((EventGeneralStatusChange) mEvent, getActivity());
    }
}
