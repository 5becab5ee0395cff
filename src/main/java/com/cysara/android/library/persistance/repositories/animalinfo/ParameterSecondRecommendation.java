/*
 * Names the animal or bull proposed by an animal's mating recommendation of type 2. Whichever of
 * the three reference ids is set is resolved through ParameterBaseValues. getQuery and parseResult
 * return null because read runs its own query.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

/**
 * Id: 659304
 */

public class ParameterSecondRecommendation extends InfoParameter {
    private static final ParameterSecondRecommendation instance = new ParameterSecondRecommendation();

    private ParameterSecondRecommendation() {
    }

    public static ParameterSecondRecommendation getInstance() {
        return instance;
    }

    @Override
    public int getId() {
        return 659304;
    }

    @Override
    public String read(int animalId) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        String result = null;
        int animalResourceId = 0;
        int bullId = 0;
        int globalBullId = 0;
        // get the recommended animal, bull and global bull of the second recommendation
        Cursor c = Repository.getDatabase().rawQuery("SELECT RecommendationAnimalId, RecommendationBullId, " +
                "RecommendationGlobalBullId FROM MatingRecommendations where AnimalId = ? AND RecommendationTypeId = 2", setParameters(animalId));
        // If several type-2 rows exist, the ids from the last row read are used.
        while (c.moveToNext()) {
            animalResourceId = (c.getInt(0));
            bullId = c.getInt(1);
            globalBullId = c.getInt(2);
        }
        c.close();

        // all three are checked; the last one that is set wins

        if (animalResourceId > 0) result = ParameterBaseValues.getInstance().readAnimalId(animalResourceId);

        // Priority runs global bull over bull over animal. For ids 12, 0 and 7, the global-bull
        // lookup for 7 replaces the animal lookup for 12, and the bull lookup is skipped.
        if (bullId > 0) result = ParameterBaseValues.getInstance().readBullId(bullId);

        if (globalBullId > 0) result = ParameterBaseValues.getInstance().readGlobaBullId(globalBullId);

        logger.logTime();
        return result;
    }

    @Override
    protected String getQuery() {
        return null;
    }

    @Override
    protected String parseResult(Cursor c) {
        return null;
    }
}
