package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.Diagnosis;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Builds a text summary of an animal's treatments that are still running. read loads each matching
 * treatment row into a HealthStatus and sorts them by computed end date. It then formats each one
 * as diagnosis, material or both, joined by commas. An animal with no running treatment reads as
 * "OK". read builds the result itself, and parseResult returns null.
 */
public class ParameterHealthStatus extends InfoParameter{

    private static final ParameterHealthStatus ourInstance = new ParameterHealthStatus();

    private ParameterHealthStatus() {
    }

    public static ParameterHealthStatus getInstance() {
        return ourInstance;
    }

    @Override
    public int getId() {
        return 100025;
    }


    @Override
    protected String getQuery() {
        // A treatment is listed while its health-check date plus Duration minus one days is today
        // or later. The date is read as a unix timestamp in local time, and the added days never
        // go below zero. So a check on the 1st with Duration 3 stays listed through the 3rd.
        return "SELECT DISTINCT m.Name,et.DiagnosisId, ehc.Date, et.Duration FROM EventHealthCheck ehc INNER JOIN EventTreatment et ON et.EventHealthCheckId = ehc.Id LEFT JOIN Materials m ON m.Id = et.MaterialId WHERE ehc.AnimalId = ? AND date(ehc.Date, 'unixepoch', 'localtime', '+'|| MAX(et.Duration-1, 0) ||' days') >= date('now')";
    }

    @Override
    protected String parseResult(Cursor c) {
        return null;
    }

    @Override
    public String read(int animalId) {

        List<HealthStatus> healthStatuses = new Vector<HealthStatus>();
        List<String> resultStatuses = new Vector<String>();
        String result;
        Cursor c = Repository.getDatabase().rawQuery(getQuery(), new String[]{Integer.toString(animalId)});
        while (c.moveToNext()) {

            final String materialName = c.getString(0);
            final int diagnosisId = c.getInt(1);
            final Date date = GeneralUtilClass.fromTimestamp(c.getLong(2));
            final int days = c.getInt(3);
            // The sort key is the check date plus Duration days; a check on the 1st with Duration
            // 3 gives the 4th.
            final Date lastApplianceDate = GeneralUtilClass.addDays(date, days);
            healthStatuses.add(new HealthStatus(materialName, diagnosisId, lastApplianceDate));


        }
        c.close();

        // Ascending order puts the treatment that ends soonest first in the joined text.
        Collections.sort(healthStatuses, new LastApplianceDateComparator());

        if (healthStatuses.size() == 0) {
            result = "OK";
        } else {
            for (HealthStatus hs : healthStatuses) {
                // With diagnosis id 0, only the material name is added. With no material name,
                // only the diagnosis name is added. Otherwise both appear as "Diagnosis -
                // Material".
                if (hs.diagnosisId == 0) resultStatuses.add(hs.materialName);
                else if(hs.materialName == null || "".equals(hs.materialName)){
                    resultStatuses.add(Diagnosis.GetValue(hs.diagnosisId).getName());
                }
                else resultStatuses.add(Diagnosis.GetValue(hs.diagnosisId).getName() + " - " + hs.materialName);
            }

            result = GeneralUtilClass.join(resultStatuses, ", ");
        }

        return result;
    }


    /**
     * Holds one query row: material name, diagnosis id and computed end date.
     */
    private class HealthStatus {
        final String materialName;
        final int diagnosisId;
        final Date lastApplianceDate;

        public HealthStatus(final String materialName, final int diagnosisId, final Date lastApplianceDate) {
            this.materialName = materialName;
            this.diagnosisId = diagnosisId;
            this.lastApplianceDate = lastApplianceDate;
        }
    }

    /**
     * Orders entries by end date, earliest first.
     */
    private class LastApplianceDateComparator implements Comparator<HealthStatus> {

        @Override
        public int compare(HealthStatus hs1, HealthStatus hs2) {
            return hs1.lastApplianceDate.compareTo(hs2.lastApplianceDate);
        }
    }

}
