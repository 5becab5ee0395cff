/*
 * Loads the pens an animal is linked to by building a read component over the shared database and
 * querying its pen-animal repository. Each start forces a fresh load and each stop cancels it.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.model.Pen;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.persistance.dagger.DaggerRepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.dagger.RepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;

public class HoldingPenLoader extends AsyncTaskLoader<List<Pen>> {

    public static final int ID = 23549559;
    int animalId;

    public HoldingPenLoader(Context context, int animalId) {
        super(context);
        this.animalId = animalId;
    }

    @Override
    public List<Pen> loadInBackground() {
        // The component is built inside loadInBackground, so its dependency graph is constructed
        // on the worker thread for every load rather than held in a field.
        RepositoryReadComponent component = DaggerRepositoryReadComponent.builder()
                .databaseModule(new DatabaseModule(Repository.getDatabase()))
                .build();
        return component.readPenAnimal().getPensForAnimal(animalId);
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
