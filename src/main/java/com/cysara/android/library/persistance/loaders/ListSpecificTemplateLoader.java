/*
 * Loads the protocol templates with the given ids through the read repository on a background
 * thread. Each start forces a fresh load and each stop cancels it.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.model.protocols.ProtocolTemplate;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;

public class ListSpecificTemplateLoader extends AsyncTaskLoader<List<ProtocolTemplate>> {

    public static final int ID = 442246;

    List<Integer> mIds;

    public ListSpecificTemplateLoader(Context context, List<Integer> ids) {
        super(context);
        mIds = ids;
    }

    @Override
    public List<ProtocolTemplate> loadInBackground() {
        // The repository's list is returned unchanged, in the order getByIds gives.
        List<ProtocolTemplate> templateHeaders = Repository.getReadRepositories().readProtocolTemplate().getByIds(mIds);
        return templateHeaders;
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
