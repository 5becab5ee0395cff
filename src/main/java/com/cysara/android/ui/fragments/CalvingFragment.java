/*
 * Sets up the shared event-entry screen for calving records: createEvent builds an EventCalving
 * dated today for the fragment's animal and task, and the adapter hooks supply the calving animal
 * section and form, which both read and write that one event object.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventCalving;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalCalvingAdapter;
import com.cysara.android.ui.fragments.adapters.CalvingAdapter;

public class CalvingFragment extends EventFragment<EventCalving> {

    @Override
    protected void createEvent() {
        mEvent = new EventCalving(animalId, taskId, GeneralUtilClass.getToday());
    }

    @Override
    public EventType getEventType() {
        return EventType.CALVING;
    }

    @Override
    protected void initializeAnimalAdapter() {
        animalAdapter = new AnimalCalvingAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }

    @Override
    protected void initializeEventAdapter() {
        eventAdapter = new CalvingAdapter(mEvent, getActivity());
    }
}
