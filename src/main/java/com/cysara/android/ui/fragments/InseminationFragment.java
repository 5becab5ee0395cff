/*
 * Sets up the shared event-entry screen for inseminations: createEvent builds an EventInsemination
 * dated today for the fragment's animal and task, and the two adapter hooks supply the
 * insemination animal section and event form, both reading and writing that same event object.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventInsemination;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalInseminationAdapter;
import com.cysara.android.ui.fragments.adapters.InseminationAdapter;

public class InseminationFragment extends EventFragment<EventInsemination> {
    @Override
    protected void createEvent() {
        mEvent = new EventInsemination(animalId, taskId, GeneralUtilClass.getToday());
    }

    @Override
    public EventType getEventType() {
        return EventType.INSEMINATION;
    }

    @Override
    protected void initializeAnimalAdapter() {
        animalAdapter = new AnimalInseminationAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }

    @Override
    protected void initializeEventAdapter() {
        eventAdapter = new InseminationAdapter(mEvent, getActivity());
    }
}
