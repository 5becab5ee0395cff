/*
 * Loads the protocol instances with the given ids through the read repository on a background
 * thread. Each start forces a fresh load and each stop cancels any load in progress.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.model.protocols.ProtocolInstance;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;

public class ListSpecificInstancesLoader extends AsyncTaskLoader<List<ProtocolInstance>> {

    public static final int ID = 442202;

    List<Integer> mIds;

    public ListSpecificInstancesLoader(Context context, List<Integer> ids) {
        super(context);
        mIds = ids;
    }

    @Override
    public List<ProtocolInstance> loadInBackground() {
        return Repository.getReadRepositories().readProtocolInstance().getByIds(mIds);
    }

    @Override
    protected void onStartLoading() {
        // No cached result is kept, so every restart reads the repository again.
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
