/*
 * Sets up the shared event-entry screen for heat records: createEvent builds an EventHeat dated
 * today for the fragment's animal and task, and the adapter hooks supply the heat animal section
 * and form, both working on that same event.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventHeat;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalHeatAdapter;
import com.cysara.android.ui.fragments.adapters.HeatAdapter;

public class HeatFragment extends EventFragment<EventHeat> {
    @Override
    protected void createEvent() {
        mEvent = new EventHeat(animalId, taskId, GeneralUtilClass.getToday());
    }

    @Override
    public EventType getEventType() {
        return EventType.HEAT;
    }

    @Override
    protected void initializeAnimalAdapter() {
        animalAdapter = new AnimalHeatAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }

    @Override
    protected void initializeEventAdapter() {
        eventAdapter = new HeatAdapter(mEvent, getActivity());
    }
}
