/*
 * Builds an animal's event timeline for display. One view model per event kind reads that kind's
 * records for the animal, and only the requested event types are read. The results are then
 * narrowed to an optional date range and sorted. The filters and the animal id are fixed at
 * construction, and each start reruns the whole read.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.model.staticresources.EventType;
import com.cysara.android.library.persistance.repositories.viewmodels.events.AbortionViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.BirthViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.CalvingViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.CullViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.DoNotBreedViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.DryOffViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.EventViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.GeneralStatusChangeViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.HealthCheckViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.HeatViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.HoofCheckViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.InseminationViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.MovementViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.NotSeenInHeatViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.QuarantineEndViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.QuarantineStartViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.ReproductiveHealthCheckViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.SyncActionViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.VaccinationViewModel;
import com.cysara.android.library.persistance.repositories.viewmodels.events.WeighingViewModel;
import com.cysara.android.library.util.CysaraPerformanceLogger;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Complex loader for event view models
 */
public class EventLoader extends AsyncTaskLoader<List<EventViewModel>> {
    /**
     * These are the inclusive bounds of the date filter; null on either side leaves that side
     * open.
     */
    Date mStartDate;
    Date mEndDate;
    /**
     * Ids of the event types to include, compared against each view model's type id; the
     * constructor replaces this initial empty list with the caller's list.
     */
    List<Integer> mEventTypes = new Vector<>(20);

    private int mAnimalId;

    public EventLoader(Context context, int animalId, Date startDate, Date endDate, List<Integer> eventTypes) {
        super(context);
        mAnimalId = animalId;
        mStartDate = startDate;
        mEndDate = endDate;
        mEventTypes = eventTypes;
    }

    @Override
    public List<EventViewModel> loadInBackground() {
        // One blank instance per event kind acts as the reader for that kind. A kind missing from
        // this list never has its events loaded, whatever mEventTypes contains.
        List<EventViewModel> vms = new Vector<>();
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);

        vms.add(new AbortionViewModel());
        vms.add(new BirthViewModel());
        vms.add(new CalvingViewModel());
        vms.add(new CullViewModel());
        vms.add(new DoNotBreedViewModel());
        vms.add(new DryOffViewModel());
        vms.add(new GeneralStatusChangeViewModel());
        vms.add(new HealthCheckViewModel());
        vms.add(new HeatViewModel());
        vms.add(new HoofCheckViewModel());
        vms.add(new InseminationViewModel());
        vms.add(new MovementViewModel());
        vms.add(new NotSeenInHeatViewModel());
        vms.add(new QuarantineStartViewModel());
        vms.add(new QuarantineEndViewModel());
        vms.add(new ReproductiveHealthCheckViewModel());
        vms.add(new SyncActionViewModel());
        vms.add(new VaccinationViewModel());
        vms.add(new WeighingViewModel());

        List<EventViewModel> result = new Vector<>();
        for (EventViewModel vm : vms) {
            // Type filtering happens before any read, so kinds not in mEventTypes cause no read
            // call, and an empty type list gives an empty result.
            if (mEventTypes.contains(vm.getType().getId()))
                result.addAll(vm.read(mAnimalId));
        }

        List<EventViewModel> filteredResult = new Vector<>(result.size());
        for (int i = 0; i < result.size(); i++) {
            EventViewModel vm = result.get(i);
            // Both ends are inclusive: an event dated exactly on mStartDate or mEndDate is kept,
            // because only dates strictly before the start or strictly after the end are dropped.
            if ((mStartDate == null || !vm.getDate().before(mStartDate)) &&
                    (mEndDate == null || !vm.getDate().after(mEndDate)))
                filteredResult.add(vm);
        }

        // Births are moved to the end of the list. Every other event is ordered newest date first.
        // Events on the same date are ordered by descending events id; for example, ids 7 and 3 on
        // one day come out as 7 then 3, because the comparison returns 3 - 7 = -4.
        Collections.sort(filteredResult, new Comparator<EventViewModel>() {
            @Override
            public int compare(EventViewModel lhs, EventViewModel rhs) {
                if (rhs.getType().equals(EventType.BIRTH))
                    return -1;
                if (lhs.getType().equals(EventType.BIRTH))
                    return 1;
                if (rhs.getDate().equals(lhs.getDate()))
                    return rhs.getEventsId() - lhs.getEventsId();
                else
                    return rhs.getDate().compareTo(lhs.getDate());
            }
        });

        // The logged time covers creating the readers, reading, filtering and sorting.
        logger.logTime();
        return filteredResult;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
