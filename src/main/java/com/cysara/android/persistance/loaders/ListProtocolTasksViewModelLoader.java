/*
 * Loads protocol task view models for one animal and a given list of scheduled task ids on a
 * background thread, passing the query to ListProtocolTasksViewModelRepository.
 */
package com.cysara.android.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.persistance.repositories.others.ListProtocolTasksViewModelRepository;
import com.cysara.android.persistance.viewmodels.preparelist.ProtocolTaskViewModel;

import java.util.List;

public class ListProtocolTasksViewModelLoader extends AsyncTaskLoader<List<ProtocolTaskViewModel>> {

    public static final int ID = 67661;

    Integer animalId;
    List<Integer> taskIds;

    public ListProtocolTasksViewModelLoader(Context context, int animalId, List<Integer> taskIds) {
        super(context);
        this.animalId = animalId;
        this.taskIds = taskIds;
    }

    @Override
    public List<ProtocolTaskViewModel> loadInBackground() {
        List<ProtocolTaskViewModel> protocolTaskViewModels = ListProtocolTasksViewModelRepository.getInstance().read(taskIds, animalId);
        return protocolTaskViewModels;
    }

    @Override
    protected void onStartLoading() {
        // Every start forces a fresh query instead of delivering an earlier result, and stopping
        // cancels any load in progress.
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
