/*
 * Form screen for a weighing event: it reports EventType.WEIGHING, creates an EventWeighing for
 * animalId and taskId dated today, and shows that object through WeighingAdapter for the event
 * fields and AnimalWeighingAndGSCAdapter for the animal panel.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventWeighing;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalWeighingAndGSCAdapter;
import com.cysara.android.ui.fragments.adapters.WeighingAdapter;

public class WeighingFragment extends EventFragment<EventWeighing> {

    @Override
    protected void createEvent() {
        // Declaration order here does not matter; the base class decides when each override runs.
        mEvent = new EventWeighing(animalId, taskId, GeneralUtilClass.getToday());
    }

    @Override
    public EventType getEventType() {
        return EventType.WEIGHING;
    }

    @Override
    protected void initializeEventAdapter() {
        eventAdapter = new WeighingAdapter(mEvent, getActivity());
    }

    @Override
    protected void initializeAnimalAdapter() {
        animalAdapter = new AnimalWeighingAndGSCAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }
}
