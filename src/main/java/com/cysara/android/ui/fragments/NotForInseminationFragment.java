/*
 * Form screen for a not-for-insemination event: it reports EventType.DO_NOT_BREED, builds an
 * EventNotForInsemination for the current animalId and taskId dated today, and pairs it with
 * DoNotBreedEventAdapter for the event fields and AnimalDNBAdapter for the animal panel.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventNotForInsemination;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalDNBAdapter;
import com.cysara.android.ui.fragments.adapters.DoNotBreedEventAdapter;

public class NotForInseminationFragment extends EventFragment<EventNotForInsemination> {
    @Override
    public EventType getEventType() {
        return EventType.DO_NOT_BREED;
    }

    @Override
    protected void initializeEventAdapter() {
        // Built from mEvent as it stands now; if createEvent has not run yet, the adapter is
        // handed null.
        eventAdapter = new DoNotBreedEventAdapter(mEvent, getActivity());
    }

    @Override
    protected void initializeAnimalAdapter() {
        animalAdapter = new AnimalDNBAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }

    @Override
    protected void createEvent() {
        mEvent = new EventNotForInsemination(animalId, taskId, GeneralUtilClass.getToday());
    }

}
