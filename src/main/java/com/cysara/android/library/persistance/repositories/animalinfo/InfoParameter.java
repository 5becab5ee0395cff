/*
 * Base class for every animal-info parameter. read runs the subclass's getQuery with the arguments
 * from setParameters, reduces the cursor to one string through getResult and parseResult, and
 * times the call. Subclasses either supply a query and a row parser or override read entirely.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;
import java.util.List;
import java.util.Vector;

public abstract class InfoParameter<T> {

  public abstract int getId();

  /**
   * The cursor is closed in finally even when the query or the parsing throws. logTime runs only
   * after a normal return.
   */
  public String read(int animalId){
    String result;
    CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
    Cursor c = null;
    try{
      c = Repository.getDatabase().rawQuery(getQuery(),
          setParameters(animalId));
      result = getResult(c);
    } finally {
      if(c != null){
        c.close();
      }
    }
    logger.logTime();
    return result;
  }

  /**
   * Parses every row, and each result overwrites the one before, so the last row's value is
   * returned. With no rows the result is null.
   */
  protected String getResult(Cursor c){
    String result = null;
    while (c.moveToNext()) {
      result = parseResult(c);
    }
    return result;
  }

  /**
   * Defaults to null; only subclasses that keep the inherited read need to override it.
   */
  protected String getQuery(){return null;}

  protected String parseResult(Cursor c){return null;}

  protected String[] setParameters(int animalId){
    List<String> params = new Vector<>();
    params.add(Integer.toString(animalId));
    return params.toArray(new String[params.size()]);
  }

  /**
   * Binds the animal id first and the date, converted through GeneralUtilClass.toTimestamp,
   * second. A query using this needs two placeholders in that order.
   */
  protected String[] setParameters(int animalId, Date date){
    List<String> params = new Vector<>();
    params.add(Integer.toString(animalId));
    params.add(Long.toString(GeneralUtilClass.toTimestamp(date)));
    return params.toArray(new String[params.size()]);
  }
}
