/*
 * Reads one stored parameter value, as a string, for one animal on a background thread through the
 * animal info parameter repository. Each start forces a fresh read and each stop cancels any read
 * in progress.
 */
package com.cysara.android.library.persistance.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cysara.android.library.persistance.repositories.animalinfo.AnimalInfoParameterRepository;

public class AnimalInfoParameterLoader extends AsyncTaskLoader<String> {
    int animalId;
    int parameterId;

    /**
     * The parameter id comes before the animal id in this argument list.
     */
    public AnimalInfoParameterLoader(Context context, int parameterId, int animalId) {
        super(context);
        this.animalId = animalId;
        this.parameterId = parameterId;
    }

    @Override
    public String loadInBackground() {
        return AnimalInfoParameterRepository.getRepository().read(animalId, parameterId);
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
