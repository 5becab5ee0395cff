/*
 * Loads the pens with the given ids through the read repository on a background thread. Each start
 * forces a fresh load and each stop cancels it.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.model.Pen;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;

public class ListSpecificPensLoader extends AsyncTaskLoader<List<Pen>> {

    public static final int ID = 442204;

    List<Integer> mIds;

    public ListSpecificPensLoader(Context context, List<Integer> ids) {
        super(context);
        mIds = ids;
    }

    @Override
    public List<Pen> loadInBackground() {
        // The repository's list is returned unchanged, in the order getByIds gives.
        List<Pen> pens = Repository.getReadRepositories().readPen().getByIds(mIds);
        return pens;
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
