/*
 * Records a quarantine-end event on the MigrationFragment base: it reports
 * EventType.QUARANTINE_END, creates an EventQuarantineEnd for animalId and taskId dated today, and
 * shows it through the same QuarantineAdapter and AnimalCullingQuarantineAdapter pair that
 * QuarantineStartFragment uses.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventQuarantineEnd;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalCullingQuarantineAdapter;
import com.cysara.android.ui.fragments.adapters.QuarantineAdapter;

public class QuarantineEndFragment extends MigrationFragment<EventQuarantineEnd> {

    @Override
    protected void createEvent() {
        mEvent = new EventQuarantineEnd(animalId, taskId, GeneralUtilClass.getToday());
    }

    @Override
    public EventType getEventType() {
        return EventType.QUARANTINE_END;
    }

    @Override
    protected void initializeEventAdapter() {
        // The diamond lets QuarantineAdapter's type argument be inferred from mEvent and the
        // field's type.
        eventAdapter = new QuarantineAdapter<>(mEvent, getActivity());
    }

    @Override
    protected void initializeAnimalAdapter() {
        animalAdapter = new AnimalCullingQuarantineAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }
}
