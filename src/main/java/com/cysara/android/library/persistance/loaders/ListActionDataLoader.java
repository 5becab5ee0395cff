/*
 * Loads the failed-sync actions off the main thread through an AsyncTaskLoader, fetching them
 * fresh from the read repositories on every start.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.model.extendedevents.Action;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;

/**
 * Loads every action whose sync failed.
 */
public class ListActionDataLoader extends AsyncTaskLoader<List<Action>> {

    public ListActionDataLoader(Context context) {
        super(context);
    }

    @Override
    public List<Action> loadInBackground() {
        return Repository.getReadRepositories().readFailedSyncData().getObjects();
    }

    @Override
    protected void onStartLoading() {
        // Forcing a load on each start means no earlier result is reused; every start queries
        // again.
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
