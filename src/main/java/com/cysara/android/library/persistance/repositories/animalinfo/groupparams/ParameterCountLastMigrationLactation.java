/*
 * Counts an animal's migration events since its last lactation change and finds the latest of
 * them. It does this by handing the migration event table to the lactation-bounded logic in
 * ParameterCountLastEventLactation.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventMigrationTable;

public class ParameterCountLastMigrationLactation extends ParameterCountLastEventLactation {
        private static final ParameterCountLastMigrationLactation ourInstance = new ParameterCountLastMigrationLactation();

public static ParameterCountLastMigrationLactation getInstance() {
        return ourInstance;
        }

        private ParameterCountLastMigrationLactation() {
        }

        @Override
        public int getId() {
        return 74524883;
        }

@Override
protected String getTableName() {
        // This name replaces the %s in the inherited query that selects dates.
        return EventMigrationTable.getInstance().getTableName();
        }
        }
