/*
 * Counts an animal's health checks that carry a treatment with one particular diagnosis since its
 * last lactation change, and finds the latest of them. It does this through
 * ParameterCountLastEventLactation with a joined query.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventHealthCheckTable;

public class ParameterCountLastMastitisLactation extends ParameterCountLastEventLactation {
        private static final ParameterCountLastMastitisLactation ourInstance = new ParameterCountLastMastitisLactation();

public static ParameterCountLastMastitisLactation getInstance() {
        return ourInstance;
        }

        private ParameterCountLastMastitisLactation() {
        }

        @Override
        public int getId() {
        return 18638426;
        }

@Override
protected String getTableName() {
        return EventHealthCheckTable.getInstance().getTableName();
        }

@Override
public String getQuery() {
        // Testing et.DiagnosisId in the WHERE clause keeps only health checks that join to a
        // treatment with DiagnosisId 12. The check's date is kept as the first column for
        // readData.
        return "SELECT x.Date FROM %s x "
        + "LEFT JOIN EventTreatment et ON et.AnimalId = x.AnimalId AND x.Id = et.EventHealthCheckId "
        + "WHERE x.AnimalId = ? AND et.DiagnosisId = 12;";
        }
        }
