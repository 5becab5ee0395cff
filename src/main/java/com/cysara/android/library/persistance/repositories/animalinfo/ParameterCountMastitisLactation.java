/*
 * Reports a lactation mastitis count for an animal. It hands the animal id to
 * ParameterCountLastMastitisLactation.readCount and returns that text unchanged, from a singleton
 * with a fixed parameter id.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastMastitisLactation;

public class ParameterCountMastitisLactation extends InfoParameter{
    private ParameterCountMastitisLactation(){}
    private static final ParameterCountMastitisLactation ourInstance = new ParameterCountMastitisLactation();

    public static ParameterCountMastitisLactation getInstance() {
        return ourInstance;
    }

    @Override
    public int getId(){
        return 100029;
    }

    @Override
    protected String getQuery() {
        // No SQL is needed here because read below produces the value without calling getQuery.
        return null;
    }

    @Override
    public String read(int animalId){
        return ParameterCountLastMastitisLactation.getInstance().readCount(animalId);
    }
}
