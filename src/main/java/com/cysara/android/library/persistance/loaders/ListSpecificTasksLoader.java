/*
 * Loads the scheduled tasks with the given ids through the read repository on a background thread.
 * Each start forces a fresh load and each stop cancels any load in progress.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.model.ScheduledTask;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;

public class ListSpecificTasksLoader extends AsyncTaskLoader<List<ScheduledTask>> {

    public static final int ID = 4423513;

    List<Integer> mIds;

    public ListSpecificTasksLoader(Context context, List<Integer> ids) {
        super(context);
        mIds = ids;
    }

    @Override
    public List<ScheduledTask> loadInBackground() {
        return Repository.getReadRepositories().readScheduledTask().getByIds(mIds);
    }

    @Override
    protected void onStartLoading() {
        // Reloads on every start, since no earlier result is cached.
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
