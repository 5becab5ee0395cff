/*
 * Finds an animal's current gynecological status, taken from its most recent
 * EventGynecologicalStatusChange row. readGynecologicalStatus does the lookup. read and readAsInt
 * wrap it with timing through CysaraPerformanceLogger and return the status name or id.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

public class ParameterGynecologicalStatus extends InfoParameter {

    private static final ParameterGynecologicalStatus ourInstance = new ParameterGynecologicalStatus();

    private ParameterGynecologicalStatus() {
    }

    public static ParameterGynecologicalStatus getInstance() {
        return ourInstance;
    }

    @Override
    public int getId() {
        return 21367807;
    }

    @Override
    public String read(int animalId) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        GynecologicalStatus status = readGynecologicalStatus(animalId);
        logger.logTime();
        return status == null? null : status.getName();
    }

    public int readAsInt(int animalId) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        GynecologicalStatus status = readGynecologicalStatus(animalId);
        logger.logTime();
        // A missing status is reported as 0 rather than null.
        return status == null? 0 : status.getId();
    }

    public GynecologicalStatus readGynecologicalStatus(int animalId){
        // Date * 1000000 + EventsId forms a single sort key, so events on the same date are
        // ordered by EventsId. For example, Date 100 with EventsId 7 gives 100000007, which sorts
        // ahead of EventsId 6. This holds while EventsId stays below 1000000.
        String getStatusQuery = "SELECT GynecologicalStatusId FROM EventGynecologicalStatusChange WHERE AnimalId = ? ORDER BY Date * 1000000 + EventsId DESC LIMIT 1; ";
        // Stays 0 when the animal has no status change, and that 0 is what gets passed to
        // getValue.
        int getStatusId = 0;
        Cursor c = null;
        try{
         c = Repository.getDatabase().rawQuery(getStatusQuery, setParameters(animalId));

        while (c.moveToNext()) {
            getStatusId = c.getInt(0);
        }
        c.close();
        }
        finally {
            if(c != null)
                c.close();
        }
        return GynecologicalStatus.getValue(getStatusId);
    }
}
