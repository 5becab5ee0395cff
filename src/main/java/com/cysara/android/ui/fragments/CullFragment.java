/*
 * Specializes the location-change screen for culling: createEvent stores an EventCull dated today,
 * and the animal section and form are swapped for cull versions, so none of MigrationFragment's
 * own hook choices are kept.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventCull;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalCullingQuarantineAdapter;
import com.cysara.android.ui.fragments.adapters.CullAdapter;

public class CullFragment extends MigrationFragment<EventCull> {
    @Override
    protected void createEvent() {
        mEvent = new EventCull(animalId, taskId, GeneralUtilClass.getToday());
    }

    @Override
    public EventType getEventType() {
        return EventType.CULL;
    }

    @Override
    protected void initializeAnimalAdapter() {
        animalAdapter = new AnimalCullingQuarantineAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }

    @Override
    protected void initializeEventAdapter() {
        // The cast holds because createEvent above stored an EventCull in the
        // EventLocationChange-typed field.
        eventAdapter = new CullAdapter((EventCull) mEvent, getActivity());
    }
}
