/*
 * Sets up the shared event-entry screen for abortion records: createEvent builds an EventAbortion
 * dated today for the fragment's animal and task, and the two adapter hooks add the abortion
 * animal section and event form, both bound to that same event object.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventAbortion;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AbortionAdapter;
import com.cysara.android.ui.fragments.adapters.AnimalAbortionAdapter;

public class AbortionFragment extends EventFragment<EventAbortion> {
    @Override
    protected void createEvent() {
        mEvent = new EventAbortion(animalId, taskId, GeneralUtilClass.getToday());
    }

    @Override
    public EventType getEventType() {
        return EventType.ABORTION;
    }

    @Override
    protected void initializeAnimalAdapter() {
        animalAdapter = new AnimalAbortionAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }

    @Override
    protected void initializeEventAdapter() {
        eventAdapter = new AbortionAdapter(mEvent, getActivity());
    }
}
