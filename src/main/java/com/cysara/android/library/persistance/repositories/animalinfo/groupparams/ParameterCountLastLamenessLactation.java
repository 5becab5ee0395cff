/*
 * Counts an animal's health checks that carry a treatment with one particular diagnosis since its
 * last lactation change, and finds the latest of them. It does this through
 * ParameterCountLastEventLactation with a joined query.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventHealthCheckTable;

public class ParameterCountLastLamenessLactation extends ParameterCountLastEventLactation {
        private static final ParameterCountLastLamenessLactation ourInstance = new ParameterCountLastLamenessLactation();

public static ParameterCountLastLamenessLactation getInstance() {
        return ourInstance;
        }

        private ParameterCountLastLamenessLactation() {
        }

@Override
public int getId() {
        return 50260694;
        }

@Override
protected String getTableName() {
        return EventHealthCheckTable.getInstance().getTableName();
        }

@Override
public String getQuery() {
        // The WHERE condition on et.DiagnosisId drops health checks that have no matching
        // treatment row, so only checks linked to a treatment with DiagnosisId 82 supply dates.
        // The selected column stays ehc.Date, which readData reads as column 0.
        return "SELECT ehc.Date FROM %s ehc "
        + "LEFT JOIN EventTreatment et ON ehc.AnimalId = et.AnimalId "
        + "AND ehc.Id = et.EventHealthCheckId "
        + "WHERE ehc.AnimalId = ? AND et.DiagnosisId = 82;";
        }
        }
