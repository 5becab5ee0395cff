/*
 * Names the sire behind an animal's pregnancy, but only when ParameterGynecologicalStatus reports
 * PREGNANT; any other status, or null, gives null without a query. The newest pregnancy check is
 * joined to the insemination it refers to. The sire is then resolved through ParameterBaseValues
 * in the same bull, animal resource, material order as ParameterLastSire.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

public class ParameterLastSireConception extends InfoParameter {
    private static final ParameterLastSireConception instance = new ParameterLastSireConception();

    public static ParameterLastSireConception getInstance() {
        return instance;
    }

    private ParameterLastSireConception() {
    }

    @Override
    public int getId() {
        return 110010;
    }

    @Override
    public String read(final int animalId) {
        final CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);

        GynecologicalStatus status = ParameterGynecologicalStatus.getInstance().readGynecologicalStatus(animalId);
        String result;
        if (status != null && status == GynecologicalStatus.PREGNANT) {
            // The LEFT JOIN keeps the newest pregnancy check even when it links to no
            // insemination; in that case the three sire columns come back NULL.
            String inseminationMaterialQuery = "SELECT pei.BullId, pei.AnimalResourceId, pei.MaterialId FROM EventPregnancyCheck pregnancy LEFT JOIN EventInsemination pei ON pei.Id = pregnancy.InseminationId WHERE pregnancy.AnimalId = ? ORDER BY pregnancy.Date * 1000000 + pregnancy.EventsId DESC LIMIT 1;";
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

            result = null;
            // Only the first id above zero is used, so a bull id of 12 wins even if a material id
            // is also set.
            if (bullId > 0) {
                result = ParameterBaseValues.getInstance().readBullId(bullId);
            } else if (animalResourceId > 0) {
                result = ParameterBaseValues.getInstance().readAnimalId(animalResourceId);
            } else if (materialId > 0) {
                result = ParameterBaseValues.getInstance().readAnimalFromMaterialId(materialId);
            }
            // logTime is called on both branches, so the non-pregnant exit is timed as well.
            logger.logTime();
        } else {
            logger.logTime();
            result = null;
        }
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
