/*
 * Returns the corrective mating recommendation for an animal as a display id. read fetches the
 * MatingRecommendations row with RecommendationTypeId 4 and resolves whichever of its animal, bull
 * or global bull ids is set through ParameterBaseValues.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;

public class ParameterCorrectiveRecommendation extends InfoParameter{

  private static final ParameterCorrectiveRecommendation instance = new ParameterCorrectiveRecommendation();

  private ParameterCorrectiveRecommendation() {
  }

  public static ParameterCorrectiveRecommendation getInstance() {
    return instance;
  }

  @Override
  public int getId() {
    return 659309;
  }

  /**
   * Overrides the inherited read, so the null query and parser below are unused.
   */
  @Override
  public String read(int animalId) {
    CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);

    String result = null;
    int animalResourceId = 0;
    int bullId = 0;
    int globalBullId = 0;

    Cursor c;
    c = Repository.getDatabase().rawQuery("SELECT RecommendationAnimalId, RecommendationBullId, RecommendationGlobalBullId FROM MatingRecommendations where AnimalId = ? AND RecommendationTypeId = 4", setParameters(animalId));
    // If several rows match, the last one read supplies all three ids.
    while (c.moveToNext()) {
      animalResourceId = c.getInt(0);
      bullId = c.getInt(1);
      globalBullId = c.getInt(2);
    }
    c.close();
    // Ids of zero or below count as unset. The checks run in order, so when several are set the
    // global bull wins over the bull and the bull over the animal. With none set the result is
    // null.
    if (animalResourceId > 0) {
      result = ParameterBaseValues.getInstance().readAnimalId(animalResourceId);
    }
    if (bullId > 0) {
      result = ParameterBaseValues.getInstance().readBullId(bullId);
    }
    if (globalBullId > 0) {
      result = ParameterBaseValues.getInstance().readGlobaBullId(globalBullId);
    }
    logger.logTime();
    return result;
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
