/*
 * Fetches the animals whose ids are in a given list with one repository call on a background
 * thread. Each start forces a new load and each stop cancels it.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;

public class ListSpecificAnimalsLoader extends AsyncTaskLoader<List<Animal>> {
    public static final int ID = 442201;

    /**
     * The constructor stores the list by reference, so getByIds receives whatever ids the list
     * holds when the load runs.
     */
    List<Integer> mIds;

    public ListSpecificAnimalsLoader(Context context, List<Integer> ids) {
        super(context);
        mIds = ids;
    }

    @Override
    public List<Animal> loadInBackground() {
        List<Animal> animals = Repository.getReadRepositories().readAnimal().getByIds(mIds);
        return animals;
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
