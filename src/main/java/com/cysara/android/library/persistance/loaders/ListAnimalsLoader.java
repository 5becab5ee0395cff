/*
 * Reads all animals from the read repositories on a background thread and logs how long the read
 * took. Each start forces a new read and each stop cancels one in progress.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

import java.util.List;

/**
 * Loader for all animals in the database
 */
public class ListAnimalsLoader extends AsyncTaskLoader<List<Animal>> {
    public static final int ID = 51434;

    public ListAnimalsLoader(Context context) {
        super(context);
    }

    @Override
    public List<Animal> loadInBackground() {
        // The logger is created right before the query, so the logged time is that of the
        // repository read alone.
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        List<Animal> animals = Repository.getReadRepositories().readAnimal().getObjects();
        logger.logTime();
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
