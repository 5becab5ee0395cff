/*
 * Gives an animal's age as text worked out from its birth date instead of from a query of its own:
 * read asks ParameterDateOfBirth for the date and formats it with AnimalInfo.getAgeYearMonthDay.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.AnimalInfo;

import java.util.Date;

public class ParameterAge extends InfoParameter {

    private static final ParameterAge instance = new ParameterAge();

    private ParameterAge() {
    }

    public static ParameterAge getInstance() {
        return instance;
    }

  @Override
  public int getId() {
    return 422153876;
  }

  /**
   * Overrides the inherited read, so the null getQuery and parseResult below are never used here.
   * Without a known birth date the result is null.
   */
  @Override
  public String read(int animalId) {
    Date date = ParameterDateOfBirth.getInstance().readAsDate(animalId);
    return date != null? AnimalInfo.getAgeYearMonthDay(date) : null;
  }

  @Override
    protected String getQuery() {
        return null;
    }

    @Override
    protected String parseResult(Cursor c) {
        return null;
    }
}
