/*
 * Counts an animal's health checks since its last lactation change and finds the latest of them.
 * It does this by handing the health check table to the lactation-bounded logic in
 * ParameterCountLastEventLactation.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventHealthCheckTable;

public class ParameterCountLastHealthCheckLactation extends ParameterCountLastEventLactation {
        private static final ParameterCountLastHealthCheckLactation ourInstance = new ParameterCountLastHealthCheckLactation();

public static ParameterCountLastHealthCheckLactation getInstance() {
        return ourInstance;
        }

        private ParameterCountLastHealthCheckLactation() {
        }

        @Override
        public int getId() {
        return 19430750;
        }

@Override
protected String getTableName() {
        // This name replaces the %s in the inherited query that selects dates.
        return EventHealthCheckTable.getInstance().getTableName();
        }
        }
