/*
 * Counts only the hoof checks whose ResultId falls in a fixed range since the animal's last
 * lactation change, and finds the latest of them. It does this by reusing
 * ParameterCountLastEventLactation with a filtered query.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import com.cysara.android.library.persistance.database.events.EventHoofCheckTable;

public class ParameterCountLastHoofCheckLesionsLactation extends ParameterCountLastEventLactation {
        private static final ParameterCountLastHoofCheckLesionsLactation ourInstance = new ParameterCountLastHoofCheckLesionsLactation();

public static ParameterCountLastHoofCheckLesionsLactation getInstance() {
        return ourInstance;
        }

        private ParameterCountLastHoofCheckLesionsLactation() {
        }

@Override
public int getId() {
        return 49195819;
        }

@Override
protected String getTableName() {
        return EventHoofCheckTable.getInstance().getTableName();
        }

@Override
public String getQuery() {
        // BETWEEN is inclusive, so ResultId values 1 through 17 are kept. Date stays the only
        // selected column because readData reads column 0.
        return "SELECT Date FROM %s WHERE AnimalId = ? AND ResultId BETWEEN 1 AND 17";
        }
        }
