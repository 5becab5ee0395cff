/*
 * Loads the task view models for one animal on a background thread, from CysaraApplication's
 * readProfileTasks. Each start forces a fresh load and each stop cancels it.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.CysaraApplication;
import com.cysara.android.library.persistance.repositories.viewmodels.TaskViewModel;

import java.util.List;

public class ProtocolTaskLoader extends AsyncTaskLoader<List<TaskViewModel>> {

    int mAnimalId;

    public ProtocolTaskLoader(Context context, int animalId)
    {
        super(context);
        mAnimalId = animalId;
    }

    @Override
    public List<TaskViewModel> loadInBackground()
    {
        // The animal id given to the constructor is passed through unchanged.
        return CysaraApplication.getInstance().readProfileTasks(mAnimalId);
    }

    @Override
    protected void onStartLoading()
    {
        forceLoad();
    }

    @Override
    protected void onStopLoading()
    {
        cancelLoad();
    }
}
