/*
 * Reports a lactation sync count for an animal. It forwards the animal id to
 * ParameterCountLastSyncLactation.readCount and returns its text as is, from a singleton with a
 * fixed parameter id.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastSyncLactation;

public class ParameterCountSyncLactation extends InfoParameter{
    private ParameterCountSyncLactation(){}
    private static final ParameterCountSyncLactation ourInstance = new ParameterCountSyncLactation();

    public static ParameterCountSyncLactation getInstance() {
        return ourInstance;
    }

    @Override
    public int getId(){
        return 100001;
    }

    @Override
    protected String getQuery() {
        // Null because the overridden read never uses a query.
        return null;
    }

    @Override
    public String read(int animalId){
        return ParameterCountLastSyncLactation.getInstance().readCount(animalId);
    }
}
