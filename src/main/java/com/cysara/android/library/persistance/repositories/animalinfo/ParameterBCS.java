/*
 * Reports the BCS recorded on an animal's newest weighing event, using the inherited
 * query-and-parse path.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

public class ParameterBCS extends InfoParameter {

  private static final ParameterBCS ourInstance = new ParameterBCS();

  private ParameterBCS() {
  }

  public static ParameterBCS getInstance() {
    return ourInstance;
  }

  @Override
  public int getId() {
    return 100009;
  }

  @Override
  protected String getQuery() {
    // Sorting by Date DESC, then EventsId DESC, picks the later-entered event when two weighings
    // share a date; LIMIT 1 keeps a single row.
    return "SELECT BCS FROM EventWeighing WHERE " +
        "AnimalId = ? " +
        "ORDER BY Date DESC, EventsId DESC LIMIT 1;";
  }

  @Override
  protected String parseResult(Cursor c) {
    // A value of zero or below is reported as null rather than as "0.0".
    return c.getFloat(0) > 0 ? Float.toString(c.getFloat(0)) : null;
  }
}
