/*
 * Loads, in the background, the task view models for one animal, filtered by date range and event
 * type ids, by delegating to TaskViewModel.readFiltered. Each start forces a fresh read, and each
 * stop cancels it.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.persistance.repositories.viewmodels.TaskViewModel;

import java.util.Date;
import java.util.List;

public class VetCheckTaskForAnimalLoader extends AsyncTaskLoader<List<TaskViewModel>> {
    public static int LOADER_ID = 555;

    int mAnimalId;
    List<Integer> mEventTypeIds;
    Date mStartDate, mEndDate;

    public VetCheckTaskForAnimalLoader(Context context, int animalId, List<Integer> eventTypeIds, Date startDate, Date endDate) {
        super(context);
        mAnimalId = animalId;
        mEventTypeIds = eventTypeIds;
        mStartDate = startDate;
        mEndDate = endDate;
    }

    @Override
    public List<TaskViewModel> loadInBackground() {
        // The argument order differs from the constructor's: animal, start, end, then event types.
        return TaskViewModel.readFiltered(mAnimalId, mStartDate, mEndDate, mEventTypeIds);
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
