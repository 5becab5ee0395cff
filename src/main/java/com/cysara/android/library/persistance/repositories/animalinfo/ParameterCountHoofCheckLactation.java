/*
 * Gives an animal's hoof-check count by delegating to the routine-trims count in
 * ParameterCountLastHoofCheckRoutineTrimsLactation; it has no query of its own.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHoofCheckRoutineTrimsLactation;

public class ParameterCountHoofCheckLactation extends InfoParameter {

  private static final ParameterCountHoofCheckLactation ourInstance = new ParameterCountHoofCheckLactation();

  private ParameterCountHoofCheckLactation() {
  }

  public static ParameterCountHoofCheckLactation getInstance() {
    return ourInstance;
  }

  @Override
  public int getId() {
    return 100033;
  }

  /**
   * Calls readCount rather than that class's read. With no getQuery override here, the inherited
   * query path is never taken.
   */
  @Override
  public String read(int animalId) {
    return ParameterCountLastHoofCheckRoutineTrimsLactation.getInstance().readCount(animalId);
  }
}
