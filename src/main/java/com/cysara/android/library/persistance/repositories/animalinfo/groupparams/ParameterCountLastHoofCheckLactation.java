/*
 * Counts all of an animal's hoof checks since its last lactation change and finds the latest of
 * them. It does this by handing the hoof check table to ParameterCountLastEventLactation without
 * any result filter.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventHoofCheckTable;

public class ParameterCountLastHoofCheckLactation extends ParameterCountLastEventLactation {
        private static final ParameterCountLastHoofCheckLactation ourInstance = new ParameterCountLastHoofCheckLactation();

public static ParameterCountLastHoofCheckLactation getInstance() {
        return ourInstance;
        }

        private ParameterCountLastHoofCheckLactation() {
        }

@Override
public int getId() {
        return 491963549;
        }

@Override
protected String getTableName() {
        // This name replaces the %s in the inherited query that selects dates.
        return EventHoofCheckTable.getInstance().getTableName();
        }
        }
