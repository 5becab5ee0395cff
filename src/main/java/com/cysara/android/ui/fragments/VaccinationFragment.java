/*
 * Form screen for a vaccination event: it reports EventType.VACCINATION, creates an
 * EventVaccination for animalId and taskId dated today, and shares that object with
 * VaccinationAdapter for the event fields and AnimalVaccinationAdapter for the animal panel.
 */
package com.cysara.android.ui.fragments;

import com.cysara.android.library.model.events.EventVaccination;
import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.util.GeneralUtilClass;
import com.cysara.android.ui.fragments.adapters.AnimalVaccinationAdapter;
import com.cysara.android.ui.fragments.adapters.VaccinationAdapter;

public class VaccinationFragment extends EventFragment<EventVaccination> {

    @Override
    public EventType getEventType() {
        return EventType.VACCINATION;
    }

    @Override
    protected void initializeEventAdapter() {
        eventAdapter = new VaccinationAdapter(mEvent, getActivity());
    }

    @Override
    protected void initializeAnimalAdapter() {
        // The animal adapter also receives this fragment and its LoaderManager, whose loaders are
        // tied to the fragment's lifecycle.
        animalAdapter = new AnimalVaccinationAdapter(mEvent, this, getLoaderManager(), animalSelectable);
    }

    @Override
    protected void createEvent() {
        mEvent = new EventVaccination(animalId, taskId, GeneralUtilClass.getToday());
    }
}
