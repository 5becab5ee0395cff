/*
 * Generic loader that returns every object from whatever read repository it is given, reading on a
 * background thread. Each start forces a new read and each stop cancels it.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.new_db.persistance.repositories.generic.IReadRepository;

import java.util.List;

public class GenericAllLoader<T> extends AsyncTaskLoader<List<T>> {

    /**
     * The caller supplies this repository, and its getObjects result is returned unchanged.
     */
    IReadRepository<T> _repo;

    public GenericAllLoader(Context context, IReadRepository<T> repo) {
        super(context);
        _repo = repo;
    }

    @Override
    public List<T> loadInBackground() {
        return _repo.getObjects();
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
