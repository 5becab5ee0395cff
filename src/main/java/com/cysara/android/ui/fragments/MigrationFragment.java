/*
 * Configures the shared event-entry screen for location changes and serves as the base for the
 * cull, dry-off and general-status screens, which override all four of its hooks. Whatever T is,
 * mEvent stays typed as EventLocationChange, so those subclasses cast it back to their own event
 * type.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventLocationChange;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalDryOffMovementsAdapter;
import com.cysara.android.ui.fragments.adapters.EventLocationChangeAdapter;

public class MigrationFragment<T extends EventLocationChange> extends EventFragment<EventLocationChange> {
    @Override
    protected void createEvent() {
        mEvent = new EventLocationChange(animalId, taskId, GeneralUtilClass.getToday());
    }

    @Override
    public EventType getEventType() {
        return EventType.MIGRATION;
    }

    @Override
    protected void initializeAnimalAdapter() {
        animalAdapter = new AnimalDryOffMovementsAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }

    @Override
    protected void initializeEventAdapter() {
        eventAdapter = new EventLocationChangeAdapter<>(mEvent, getActivity());
    }
}
