/*
 * Resolves the sire text for an animal from its birth record. It prefers a bull lookup, then a
 * linked animal, then a material. If none of these apply, it falls back to the life number stored
 * on the birth event, and then to the one on the animal row. read is overridden and runs its own
 * queries, so the getQuery and parseResult hooks return null.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

public class ParameterSire extends InfoParameter {
    private static final ParameterSire ourInstance = new ParameterSire();

    public static ParameterSire getInstance() {
        return ourInstance;
    }

    private ParameterSire() {
    }

    @Override
    public int getId() {
        return 99993;
    }

    @Override
    protected String getQuery() {
        return null;
    }

    @Override
    protected String parseResult(Cursor cursor) {
        return null;
    }

    @Override
    public String read(int animalId) {
        CysaraPerformanceLogger performanceLogger = new CysaraPerformanceLogger(this);
        String result = null;
        Cursor cursor =  Repository.getDatabase().rawQuery(
                "Select BullId, AnimalResourceId, MaterialId, SireLifeNumber from EventBirth where AnimalId = ?;",
                setParameters(animalId)
        );
        int bullId = 0;
        int animalResourceId = 0;
        int materialId = 0;
        // If several birth rows match, the values of the last row returned are kept. With no rows,
        // every id stays 0 and result stays null.
        while (cursor.moveToNext()){
            bullId = cursor.getInt(0);
            animalResourceId = cursor.getInt(1);
            materialId = cursor.getInt(2);
            result = cursor.getString(3);
        }
        cursor.close();

        // Only the first positive id is used, so a birth row with bullId 5 and materialId 9
        // resolves through readBullId alone. When all three ids are 0, the SireLifeNumber read
        // from the birth row is kept as the result.
        if (bullId > 0) {
            result = ParameterBaseValues.getInstance().readBullId(bullId);
        } else if(animalResourceId > 0) {
            result = ParameterBaseValues.getInstance().readAnimalId(animalResourceId);
        } else if(materialId > 0) {
            result = ParameterBaseValues.getInstance().readAnimalFromMaterialId(materialId);
        }

        // Runs when the earlier steps produced null or an empty string, so a failed id lookup
        // still reaches the Animals table.
        if(result == null || "".equals(result)){
            cursor =  Repository.getDatabase().rawQuery(
                    "SELECT SireLifeNumber FROM Animals WHERE Id = ?;",
                    setParameters(animalId)
            );
            while(cursor.moveToNext()){
                result = cursor.getString(0);
            }
            cursor.close();
        }
        performanceLogger.logTime();
        return result;
    }
}
