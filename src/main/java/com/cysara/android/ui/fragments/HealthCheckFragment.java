/*
 * Sets up the shared event-entry screen for health checks: createEvent builds an EventHealthCheck
 * dated today for the fragment's animal and task, and the two adapter hooks supply the
 * health-check animal section and event form, both bound to that one event object.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventHealthCheck;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalHealthCheckAdapter;
import com.cysara.android.ui.fragments.adapters.HealthCheckAdapter;

public class HealthCheckFragment extends EventFragment<EventHealthCheck> {
    @Override
    protected void createEvent() {
        mEvent = new EventHealthCheck(animalId, taskId, GeneralUtilClass.getToday());
    }

    @Override
    public EventType getEventType() {
        return EventType.HEALTH_CHECK;
    }

    @Override
    protected void initializeAnimalAdapter() {
        animalAdapter = new AnimalHealthCheckAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }

    @Override
    protected void initializeEventAdapter() {
        eventAdapter = new HealthCheckAdapter(mEvent, getActivity());
    }
}
