/*
 * Counts an animal's heat events since its last lactation change and finds the latest of them. It
 * does this by handing the heat event table to the lactation-bounded logic in
 * ParameterCountLastEventLactation.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventHeatTable;

public class ParameterCountLastHeatLactation extends ParameterCountLastEventLactation {
        private static final ParameterCountLastHeatLactation ourInstance = new ParameterCountLastHeatLactation();

public static ParameterCountLastHeatLactation getInstance() {
        return ourInstance;
        }

        private ParameterCountLastHeatLactation() {
        }

        @Override
        public int getId() {
        return 88514271;
        }

@Override
protected String getTableName() {
        // This name replaces the %s in the inherited query that selects dates.
        return EventHeatTable.getInstance().getTableName();
        }
        }
