/*
 * Looks up the first mating recommendation stored for an animal and turns it into the recommended
 * bull's display name. read runs its own query against MatingRecommendations and passes the chosen
 * id to ParameterBaseValues to get the name. getQuery and parseResult both return null here.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

public class ParameterFirstRecommendation extends InfoParameter{


    /**
     * Single eagerly created instance. The private constructor leaves getInstance as the only way
     * to reach it.
     */
    private static final ParameterFirstRecommendation instance = new ParameterFirstRecommendation();

    private ParameterFirstRecommendation(){
    }

    @Override
    public int getId() {
        return 659303;
    }

    @Override
    protected String getQuery() {
        return null;
    }

    public static ParameterFirstRecommendation getInstance(){
        return instance;
    }


    @Override
    public String read(int animalId) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);

        String bullName = null;
        int recommendationAnimalId = 0;
        int recommendationBullId = 0;
        int recommendationGlobalBullId = 0;
        // Only rows with RecommendationTypeId 1 count. If several rows match, the loop keeps the
        // values of the last row returned.
        Cursor c = Repository.getDatabase().rawQuery("SELECT RecommendationAnimalId, RecommendationBullId, RecommendationGlobalBullId FROM MatingRecommendations where AnimalId = ? AND RecommendationTypeId = 1", setParameters(animalId));
        while(c.moveToNext())
        {
            recommendationAnimalId = c.getInt(0);
            recommendationBullId = c.getInt(1);
            recommendationGlobalBullId = c.getInt(2);
        }
        c.close();
        if(recommendationAnimalId > 0)
            bullName =  ParameterBaseValues.getInstance().readAnimalId(recommendationAnimalId);
        if(recommendationBullId > 0)
            bullName =  ParameterBaseValues.getInstance().readBullId(recommendationBullId);
        // The checks run in order, so a later positive id overwrites an earlier name. With animal
        // id 12, bull id 0 and global bull id 5, the global bull's name is returned. When all
        // three ids are 0 the result is null.
        if(recommendationGlobalBullId > 0)
            bullName =  ParameterBaseValues.getInstance().readGlobaBullId(recommendationGlobalBullId);

        logger.logTime();
        return bullName;
    }

    @Override
    protected String parseResult(Cursor c) {
        return null;
    }
}
