/*
 * Counts an animal's inseminations since its last lactation change and finds the latest of them.
 * It does this by handing the insemination event table to the lactation-bounded logic in
 * ParameterCountLastEventLactation.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventInseminationTable;

public class ParameterCountLastInseminationLactation extends ParameterCountLastEventLactation {
        private static final ParameterCountLastInseminationLactation ourInstance = new ParameterCountLastInseminationLactation();

public static ParameterCountLastInseminationLactation getInstance() {
        return ourInstance;
        }

        private ParameterCountLastInseminationLactation() {
        }

@Override
public int getId() {
        return 749127;
        }

@Override
protected String getTableName() {
        // This name replaces the %s in the inherited query that selects dates.
        return EventInseminationTable.getInstance().getTableName();
        }
        }
