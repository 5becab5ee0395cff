/*
 * Resolves an animal's mating recommendation of type 3 to the text that ParameterBaseValues
 * returns for the recommended animal, bull or global bull. read is overridden and runs its own
 * query, so getQuery and parseResult return null.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

public class ParameterThirdRecommendation extends InfoParameter {
    private static final ParameterThirdRecommendation instance = new ParameterThirdRecommendation();

    public static ParameterThirdRecommendation getInstance() {
        return instance;
    }

    private ParameterThirdRecommendation(){
    }

    @Override
    public int getId() {
        return 659305;
    }

    @Override
    public String read(int animalId) {
        CysaraPerformanceLogger performanceLogger = new CysaraPerformanceLogger(this);
        String result = null;
        int animalResourceId = 0;
        int bullId = 0;
        int globalBullId = 0;

        Cursor cursor =  Repository.getDatabase().rawQuery(
                "SELECT RecommendationAnimalId, RecommendationBullId, RecommendationGlobalBullId FROM MatingRecommendations where AnimalId = ? AND RecommendationTypeId = 3",
                setParameters(animalId)
        );
        // If several rows match, the ids from the last row are kept. With no rows, every id stays
        // 0 and null is returned.
        while (cursor.moveToNext()){
            animalResourceId = cursor.getInt(0);
            bullId = cursor.getInt(1);
            globalBullId = cursor.getInt(2);
        }
        cursor.close();

        // The three checks are not exclusive, so each later one overwrites an earlier result: a
        // positive global bull id wins over a bull id, and a bull id wins over an animal id. For
        // example, with animalResourceId 4 and bullId 7 the result comes from readBullId(7).
        if(animalResourceId > 0) {
            result = ParameterBaseValues.getInstance().readAnimalId(animalResourceId);
        }
        if (bullId > 0) {
            result = ParameterBaseValues.getInstance().readBullId(bullId);
        }
        if(globalBullId > 0) {
            result = ParameterBaseValues.getInstance().readGlobaBullId(globalBullId);
        }
        performanceLogger.logTime();
        return result;
    }

    @Override
    protected String getQuery() {
        return null;
    }

    @Override
    protected String parseResult(Cursor cursor) {
        return null;
    }
}
