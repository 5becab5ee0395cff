/*
 * Builds, in the background, a map from animal id to the ids of the pens linked to it, using every
 * PenAnimal row the read repository returns. A fresh repository component is wired against the
 * shared database on each load. The nested Callback forwards loader creation and results to an
 * ICallback. It destroys the loader once results arrive, so each request is a one-shot load.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.util.SparseArray;

import com.cysara.android.library.model.PenAnimal;
import com.cysara.android.library.new_db.db.dagger.DatabaseModule;
import com.cysara.android.library.new_db.persistance.dagger.DaggerRepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.dagger.RepositoryReadComponent;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.new_db.persistance.repositories.read.PenAnimalReadRepository;

import java.util.ArrayList;
import java.util.List;

public class VetCheckHoldingPensLoader extends AsyncTaskLoader<SparseArray<List<Integer>>> {

    /**
     * ID under which callers register this loader with a LoaderManager.
     */
    public static int LOADER_ID = 930021;
    private String TAG = getClass().getSimpleName();

    public VetCheckHoldingPensLoader(Context context) {
        super(context);
    }

    @Override
    public SparseArray<List<Integer>> loadInBackground() {

        DatabaseModule dbModule = new DatabaseModule(Repository.getDatabase());
        RepositoryReadComponent component = DaggerRepositoryReadComponent.builder().databaseModule(dbModule).build();
        PenAnimalReadRepository penAnimalRepo = component.readPenAnimal();

        List<PenAnimal> penAnimals = penAnimalRepo.getObjects();

        SparseArray<List<Integer>> pens = new SparseArray<>();
        // Rows are grouped by animal id in read order. Rows (7,1), (7,3), (9,1), read as (animal,
        // pen), give 7 -> [1, 3] and 9 -> [1]. A repeated pair adds the same pen id twice.
        for (PenAnimal penAnimal : penAnimals) {
            int animalId = penAnimal.getAnimalId();
            List<Integer> penList = pens.get(animalId);
            if(penList== null){
                penList = new ArrayList<>();
                pens.put(animalId, penList);
            }
            int penId = penAnimal.getPenId();
            penList.add(penId);
        }
        return pens;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    /**
     * Adapts LoaderManager callbacks to ICallback; the id and args passed to onCreateLoader are
     * ignored.
     */
    public static class Callback implements LoaderManager.LoaderCallbacks<SparseArray<List<Integer>>>{

        LoaderManager manager;
        ICallback callback;

        public Callback(ICallback callback, LoaderManager manager){
            this.manager = manager;
            this.callback = callback;
        }
        @Override
        public Loader<SparseArray<List<Integer>>> onCreateLoader(int id, Bundle args) {
            return callback.onCreatePenLoader();
        }

        @Override
        public void onLoadFinished(Loader<SparseArray<List<Integer>>> loader, SparseArray<List<Integer>> data) {
            callback.onLoadPenFinished(data);
            // Destroying the loader by its own id after delivery stops the LoaderManager from
            // redelivering the same data. It also lets the next init create a fresh loader.
            manager.destroyLoader(loader.getId());
        }

        @Override
        public void onLoaderReset(Loader<SparseArray<List<Integer>>> loader) {

        }
    }

    /**
     * Implemented by the caller that supplies the loader and consumes the animal-to-pens map.
     */
    public interface ICallback
    {
        Loader<SparseArray<List<Integer>>> onCreatePenLoader();
        void onLoadPenFinished(SparseArray<List<Integer>> result);
    }
}
