/*
 * Form screen for a reproductive health check: it reports EventType.REPRODUCTIVE_HEALTH_CHECK,
 * creates an EventReproductiveHealthCheck for animalId and taskId dated today, and hands that one
 * instance to ReproductiveHealthCheckAdapter for the event fields and AnimalRHCAdapter for the
 * animal panel, so both adapters work on the same object.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventReproductiveHealthCheck;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalRHCAdapter;
import com.cysara.android.ui.fragments.adapters.ReproductiveHealthCheckAdapter;

public class ReproductiveHealthCheckFragment extends EventFragment<EventReproductiveHealthCheck> {
    @Override
    public EventType getEventType() {
        return EventType.REPRODUCTIVE_HEALTH_CHECK;
    }

    @Override
    protected void initializeEventAdapter() {
        eventAdapter = new ReproductiveHealthCheckAdapter(mEvent, getActivity());
    }

    @Override
    protected void initializeAnimalAdapter() {
        // getLoaderManager() gives the adapter this fragment's LoaderManager, whose loaders follow
        // the fragment's lifecycle.
        animalAdapter = new AnimalRHCAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }

    @Override
    protected void createEvent() {
        mEvent = new EventReproductiveHealthCheck(animalId, taskId, GeneralUtilClass.getToday());
    }
}
