/*
 * Reports an animal's lameness count by delegating to
 * ParameterCountLastLamenessLactation.readCount; the null getQuery here is never used.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastLamenessLactation;

public class ParameterCountLamenessLactation extends InfoParameter {

  private static final ParameterCountLamenessLactation ourInstance = new ParameterCountLamenessLactation();

  private ParameterCountLamenessLactation() {
  }

  public static ParameterCountLamenessLactation getInstance() {
    return ourInstance;
  }

  @Override
  public int getId() {
    return 100031;
  }

  @Override
  protected String getQuery() {
    return null;
  }

    /**
     * Replaces the inherited read entirely, so none of the base class's query or cursor handling
     * runs for this parameter.
     */
    @Override
    public String read(int animalId) {
        return ParameterCountLastLamenessLactation.getInstance().readCount(animalId);
  }
}
