/*
 * Form screen for a sync action event: it reports EventType.SYNC_ACTION, creates an
 * EventSyncAction for animalId and taskId dated today, and passes that object to SyncActionAdapter
 * for the event fields and to AnimalSyncActionAdapter, which also gets this fragment and its
 * loader manager, for the animal panel.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventSyncAction;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalSyncActionAdapter;
import com.cysara.android.ui.fragments.adapters.SyncActionAdapter;

public class SyncActionFragment extends EventFragment<EventSyncAction> {

    @Override
    public EventType getEventType() {
        return EventType.SYNC_ACTION;
    }

    @Override
    protected void initializeEventAdapter() {
        eventAdapter = new SyncActionAdapter(mEvent, getActivity());
    }

    @Override
    protected void initializeAnimalAdapter() {
        animalAdapter = new AnimalSyncActionAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }

    @Override
    protected void createEvent() {
        mEvent = new EventSyncAction(animalId, taskId, GeneralUtilClass.getToday());
    }
}
