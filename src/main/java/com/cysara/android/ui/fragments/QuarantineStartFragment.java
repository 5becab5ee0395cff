/*
 * Records a quarantine-start event on the MigrationFragment base: it reports
 * EventType.QUARANTINE_START, creates an EventQuarantineStart for animalId and taskId dated today,
 * and edits it through QuarantineAdapter and AnimalCullingQuarantineAdapter, the same pair
 * QuarantineEndFragment uses, so a change to either adapter affects both screens.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventQuarantineStart;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalCullingQuarantineAdapter;
import com.cysara.android.ui.fragments.adapters.QuarantineAdapter;

public class QuarantineStartFragment extends MigrationFragment<EventQuarantineStart> {

    @Override
    protected void createEvent() {
        mEvent = new EventQuarantineStart(animalId, taskId, GeneralUtilClass.getToday());
    }

    @Override
    public EventType getEventType() {
        return EventType.QUARANTINE_START;
    }

    @Override
    protected void initializeEventAdapter() {
        // Type argument inferred from mEvent.
        eventAdapter = new QuarantineAdapter<>(mEvent, getActivity());
    }

    @Override
    protected void initializeAnimalAdapter() {
        animalAdapter = new AnimalCullingQuarantineAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }
}
