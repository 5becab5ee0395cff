/*
 * Reports the diagnosis name of an animal's most recent treatment. The query joins EventTreatment
 * to its EventHealthCheck and takes the row with the newest check date.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.Diagnosis;

public class ParameterLastDiagnosis extends InfoParameter{

    private static final ParameterLastDiagnosis ourInstance = new ParameterLastDiagnosis();

    private ParameterLastDiagnosis() {
    }
    public static ParameterLastDiagnosis getInstance() {
        return ourInstance;
    }

    @Override
    public int getId() {
        return 100026;
    }


    @Override
    protected String getQuery() {
        // When the newest check has several treatments, LIMIT 1 keeps only one of them.
        return "SELECT et.DiagnosisId FROM EventHealthCheck ehc INNER JOIN EventTreatment et ON ehc.Id = et.EventHealthCheckId WHERE ehc.AnimalId = ? ORDER BY ehc.Date DESC LIMIT 1;";
    }

    @Override
    protected String parseResult(Cursor c) {
        String result = null;
        int getStatusId = c.getInt(0);
        // An id that GetValue cannot map leaves the result null instead of failing.
        Diagnosis diagnosis = Diagnosis.GetValue(getStatusId);
        if(diagnosis != null){
            result = diagnosis.getName();
        }
        return result;
    }
}
