/*
 * Counts an animal's reproductive health checks since its last lactation change and finds the
 * latest of them. It does this by handing that event table to the lactation-bounded logic in
 * ParameterCountLastEventLactation.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventReproductiveHealthCheckTable;

public class ParameterCountLastRHCLactation extends ParameterCountLastEventLactation {
        private static final ParameterCountLastRHCLactation ourInstance = new ParameterCountLastRHCLactation();

public static ParameterCountLastRHCLactation getInstance() {
        return ourInstance;
        }

        private ParameterCountLastRHCLactation() {
        }

        @Override
        public int getId() {
        return 18331781;
        }

@Override
protected String getTableName() {
        // This name replaces the %s in the inherited query that selects dates.
        return EventReproductiveHealthCheckTable.getInstance().getTableName();
        }
        }
