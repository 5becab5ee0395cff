/*
 * Fetches a single animal by id through the read repositories on a background thread and times the
 * lookup with the performance logger. Each start forces a new load and each stop cancels it.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.model.Animal;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

public class AnimalLoader extends AsyncTaskLoader<Animal> {

    public static final int ID = 2138431356;
    int mAnimalId;

    public AnimalLoader(Context context, int animalId) {
        super(context);
        mAnimalId = animalId;
    }

    @Override
    public Animal loadInBackground() {
        // The logger is created just before the lookup, so the logged time covers the repository
        // read and nothing else.
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        Animal animal = Repository.getReadRepositories().readAnimal().getById(mAnimalId);
        logger.logTime();
        return animal;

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
