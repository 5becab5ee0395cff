/*
 * Loads scheduled tasks between a start and an end date for a list of event types. They come back
 * grouped into a SparseArray of task lists, keyed as the basic-task read repository decides. The
 * query itself is delegated to that repository, which is built per load from the shared database.
 * Callback works like the pen loader's: it routes creation and results through ICallback and
 * destroys the loader after the first delivery.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;
import android.util.SparseArray;

import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.persistance.dagger.DaggerRepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.viewmodels.vetcheck.BasicScheduledTask;

import java.util.Date;
import java.util.List;

public class VetCheckScheduledTasksLoader extends AsyncTaskLoader<SparseArray<List<BasicScheduledTask>>> {

    public static int LOADER_ID = 930025;
    private String TAG = getClass().getSimpleName();
    /**
     * Date range and event type filter, passed unchanged to the repository query.
     */
    Date mStartDate, mEndDate;
    List<Integer> mEventTypes;

    public VetCheckScheduledTasksLoader(Context context, Date startDate, Date endDate, List<Integer> eventTypes) {
        super(context);
        mStartDate = startDate;
        mEndDate = endDate;
        mEventTypes = eventTypes;
    }

    @Override
    public SparseArray<List<BasicScheduledTask>> loadInBackground() {
        Log.v(TAG, "Loading tasks");
        // A new read component is built on each load; the map's layout and keys come from the
        // repository's get.
        return DaggerRepositoryReadComponent.builder().databaseModule(new DatabaseModule(Repository.getDatabase())).build().readBasicTask().get(mStartDate, mEndDate, mEventTypes);
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    /**
     * Adapts LoaderManager callbacks to ICallback; the id and args passed to onCreateLoader are
     * ignored.
     */
    public static class Callback implements LoaderManager.LoaderCallbacks<SparseArray<List<BasicScheduledTask>>>{

        LoaderManager manager;
        ICallback callback;

        public Callback(ICallback callback, LoaderManager manager){
            this.manager = manager;
            this.callback = callback;
        }
        @Override
        public android.support.v4.content.Loader<SparseArray<List<BasicScheduledTask>>> onCreateLoader(int id, Bundle args) {
            return callback.onCreateTaskLoader();
        }

        @Override
        public void onLoadFinished(android.support.v4.content.Loader<SparseArray<List<BasicScheduledTask>>> loader, SparseArray<List<BasicScheduledTask>> data) {
            callback.onLoadTaskFinished(data);
            // Destroying the loader after delivery makes each restart a fresh one-shot query
            // instead of a redelivery of cached data.
            manager.destroyLoader(loader.getId());
        }

        @Override
        public void onLoaderReset(android.support.v4.content.Loader<SparseArray<List<BasicScheduledTask>>> loader) {

        }
    }

    /**
     * Contract for the caller that creates this loader and receives the grouped tasks.
     */
    public interface ICallback
    {
        android.support.v4.content.Loader<SparseArray<List<BasicScheduledTask>>> onCreateTaskLoader();
        void onLoadTaskFinished(SparseArray<List<BasicScheduledTask>> result);
    }
}
