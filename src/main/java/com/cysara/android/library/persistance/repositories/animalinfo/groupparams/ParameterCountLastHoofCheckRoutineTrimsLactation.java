/*
 * Counts only the hoof checks with one particular ResultId since the animal's last lactation
 * change, and finds the latest of them. It does this by reusing ParameterCountLastEventLactation
 * with a filtered query.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventHoofCheckTable;

public class ParameterCountLastHoofCheckRoutineTrimsLactation extends ParameterCountLastEventLactation {
        private static final ParameterCountLastHoofCheckRoutineTrimsLactation ourInstance
        = new ParameterCountLastHoofCheckRoutineTrimsLactation();

public static ParameterCountLastHoofCheckRoutineTrimsLactation getInstance() {
        return ourInstance;
        }

        private ParameterCountLastHoofCheckRoutineTrimsLactation() {
        }

@Override
public int getId() {
        return 411132135;
        }

@Override
protected String getTableName() {
        return EventHoofCheckTable.getInstance().getTableName();
        }

@Override
public String getQuery() {
        // ResultId 18 lies outside the 1 to 17 range that
        // ParameterCountLastHoofCheckLesionsLactation counts, so no hoof check is counted by both
        // parameters.
        return "SELECT Date FROM %s WHERE AnimalId = ? AND ResultId = 18";
        }
        }
