/*
 * Names the sire of an animal's latest insemination. It reads the newest EventInsemination row and
 * resolves it through ParameterBaseValues, preferring a bull id, then an animal resource id, then
 * a material id; when none of them is above zero the result is null.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

public class ParameterLastSire extends InfoParameter {
    private static final ParameterLastSire instance = new ParameterLastSire();

    public static ParameterLastSire getInstance() {
        return instance;
    }

    private ParameterLastSire() {
    }

    @Override
    public int getId() {
        return 734575932;
    }

    @Override
    public String read(final int animalId) {
        final CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);

        // Date * 1000000 + EventsId folds both into one sort key, so on equal dates the higher
        // EventsId comes first. For example, Date 5 with EventsId 7 sorts as 5000007, as long as
        // EventsId stays below 1000000.
        String inseminationMaterialQuery = "SELECT BullId, AnimalResourceId, MaterialId FROM EventInsemination WHERE AnimalId = ? ORDER BY Date * 1000000 + EventsId DESC LIMIT 1;";
        Cursor c = Repository.getDatabase().rawQuery(inseminationMaterialQuery, setParameters(animalId));
        int bullId = 0;
        int animalResourceId = 0;
        int materialId = 0;
        while (c.moveToNext()) {
            bullId = c.getInt(0);
            animalResourceId = c.getInt(1);
            materialId = c.getInt(2);
        }
        c.close();

        String result = null;
        if (bullId > 0) {
            result = ParameterBaseValues.getInstance().readBullId(bullId);
        } else if (animalResourceId > 0) {
            result = ParameterBaseValues.getInstance().readAnimalId(animalResourceId);
        } else if (materialId > 0) {
            result = ParameterBaseValues.getInstance().readAnimalFromMaterialId(materialId);
        }
        logger.logTime();
        return result;
    }

    /**
     * read builds and parses its own query and does not use these hooks, so both of them return
     * null.
     */
    @Override
    protected String getQuery() {
        return null;
    }

    @Override
    protected String parseResult(Cursor c) {
        return null;
    }
}
