/*
 * Sets up the shared event-entry screen for hoof checks: createEvent builds an EventHoofCheck
 * dated today for the fragment's animal and task, and the adapter hooks supply the hoof-check
 * animal section and event form, both bound to that one event object.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventHoofCheck;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalHoofCheckAdapter;
import com.cysara.android.ui.fragments.adapters.HoofCheckAdapter;

public class HoofCheckFragment extends EventFragment<EventHoofCheck> {
    @Override
    protected void createEvent() {
        mEvent = new EventHoofCheck(animalId, taskId, GeneralUtilClass.getToday());
    }

    @Override
    public EventType getEventType() {
        return EventType.HOOF_CHECK;
    }

    @Override
    protected void initializeAnimalAdapter() {
        animalAdapter = new AnimalHoofCheckAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }

    @Override
    protected void initializeEventAdapter() {
        eventAdapter = new HoofCheckAdapter(mEvent, getActivity());
    }
}
