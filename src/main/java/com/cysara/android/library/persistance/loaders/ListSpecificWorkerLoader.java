/*
 * Loads the workers with the given ids on a background thread, through the worker repository from
 * Components. Each start forces a fresh load and each stop cancels it.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.model.Worker;
import com.cysara.android.library.new_db.persistance.dagger.Components;

import java.util.List;

public class ListSpecificWorkerLoader extends AsyncTaskLoader<List<Worker>> {
    public static final int ID = 442210;

    List<Integer> mIds;

    public ListSpecificWorkerLoader(Context context, List<Integer> ids) {
        super(context);
        mIds = ids;
    }

    @Override
    public List<Worker> loadInBackground() {
        // The list is returned as getByIds gives it.
        List<Worker> workers = Components.worker().repo().getByIds(mIds);
        return workers;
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
