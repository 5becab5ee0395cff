/*
 * Shared lookup helpers for the parameter classes. They turn stored ids of animals, bulls, global
 * bulls and materials into display codes, and they derive dates such as the last insemination and
 * the start of the current lactation. Every method binds one id through setParameters and reads
 * its own cursor; where a query can return several rows, the last row read wins. Missing data
 * gives null, except in readGeneralStatus, which passes status id 0 to
 * GeneralStatus.getGeneralStatus when no row is found.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;
import java.util.List;
import java.util.Vector;

public class ParameterBaseValues {

  private static final ParameterBaseValues ourInstance = new ParameterBaseValues();

  private ParameterBaseValues() {
  }

  public static ParameterBaseValues getInstance() {
    return ourInstance;
  }

  /**
   * Wraps one id as the only bound argument; every query in this class has exactly one
   * placeholder.
   */
  protected String[] setParameters(int animalId) {
    List<String> params = new Vector<>();
    params.add(Integer.toString(animalId));
    return params.toArray(new String[params.size()]);
  }

  /**
   * Reads the AnimalId column of the Animals row whose primary key Id matches. Returns null when
   * there is no such row.
   */
  public String readAnimalId(int animalId) {
    String result = null;
    Cursor c = Repository.getDatabase().rawQuery("SELECT AnimalId from Animals where Id = ?", setParameters(animalId));
    while (c.moveToNext()) {
      result = c.getString(0);
    }
    c.close();
    return result;
  }

  public String readAnimalFromMaterialId(int materialId) {
    String result = null;
    // COALESCE takes the first non-null value in this order: the linked bull's AnimalId, the
    // global bull's NAABCode, its RegistrationCode, then the material's own Code and finally its
    // Name. For a material with no bull links and a null Code, the Name is returned.
    Cursor c = Repository.getDatabase().rawQuery("SELECT COALESCE(sire_mb.AnimalId, sire_mgb.NAABCode, sire_mgb.RegistrationCode, material.Code, material.Name) FROM Materials material " +
                    "LEFT JOIN Bulls sire_mb ON material.BullId = sire_mb.Id " +
                    "LEFT JOIN GlobalBulls sire_mgb ON material.GlobalBullId = sire_mgb.Id " +
                    "WHERE material.Id = ?;",
            setParameters(materialId));
    while (c.moveToNext()) {
      result = c.getString(0);
    }
    c.close();
    return result;
  }

  public String readBullId(int bullId) {
    String result = null;
    // Falls back to Name when the bull has no AnimalId.
    Cursor c = Repository.getDatabase().rawQuery("SELECT COALESCE(AnimalId, Name) from Bulls where Id = ?", setParameters(bullId));
    while (c.moveToNext()) {
      result = c.getString(0);
    }
    c.close();
    return result;
  }

  public String readGlobaBullId(int bullId) {
    String result = null;
    // Prefers NAABCode, then RegistrationCode, then Name.
    Cursor c = Repository.getDatabase().rawQuery("SELECT COALESCE(NAABCode, RegistrationCode, Name) from GlobalBulls where Id = ?", setParameters(bullId));
    while (c.moveToNext()) {
      result = c.getString(0);
    }
    c.close();
    return result;
  }

  public GeneralStatus readGeneralStatus(int animalId) {
    String getStatusQuery = "SELECT COALESCE(Animals.GeneralStatusId_m, Animals.GeneralStatusId_o) FROM Animals WHERE Id = ?";
    Cursor c = null;
    // Stays 0 when the animal has no row. COALESCE prefers GeneralStatusId_m over
    // GeneralStatusId_o.
    int statusId = 0;
    try {
      c = Repository.getDatabase().rawQuery(getStatusQuery, setParameters(animalId));
      while (c.moveToNext()) {
        statusId = c.getInt(0);
      }
      c.close();
    } finally {
      if (c != null) {
        c.close();
      }
    }
    return GeneralStatus.getGeneralStatus(statusId);
  }

  /**
   * Returns the newest insemination date, or null when there is none.
   */
  public Date readLastInsemination(int animalId) {
    String getInseminationQuery = "SELECT MAX(Date) FROM EventInsemination WHERE AnimalId = ?;";
    Cursor c;

    Date lastInsemination = null;
    c = Repository.getDatabase().rawQuery(getInseminationQuery, setParameters(animalId));
    while (c.moveToNext()) {
      // MAX over no matching rows still returns one row holding null, so the value is checked
      // first; only positive timestamps are converted.
      if (c.getLong(0) > 0) {
        lastInsemination = GeneralUtilClass.fromTimestamp(c.getLong(0));
      }
    }
    c.close();

    // A date that is not after the epoch is also treated as missing.
    if (lastInsemination == null || !(lastInsemination.after(new Date(0)))) {
      lastInsemination = null;
    }
    return lastInsemination;
  }

  /**
   * Prefers the insemination linked to the newest pregnancy check, and falls back to the newest
   * insemination date when that check has no linked insemination.
   */
  public Date readLastInseminationFromPregnancyOrJustLast(int animalId) {
    String getPregnancyQuery = "" +
            "SELECT " +
            "ei.Date " +
            "FROM EventPregnancyCheck epc " +
            "LEFT JOIN EventInsemination ei ON epc.AnimalId = ei.AnimalId AND epc.InseminationId = ei.Id " +
            "WHERE epc.AnimalId = ? " +
            "ORDER BY epc.Date, epc.EventsId;";

    Cursor c;
    Date lastInsemination = null;

    c = Repository.getDatabase().rawQuery(getPregnancyQuery, setParameters(animalId));
    // Rows arrive oldest check first, and each one overwrites the value, resetting it to null when
    // there is no linked date. So only the newest check counts: an earlier check linked to a
    // day-10 insemination followed by a later unlinked check leaves null and triggers the
    // fallback.
    while (c.moveToNext()) {
      if (c.getLong(0) > 0) {
        lastInsemination = GeneralUtilClass.fromTimestamp(c.getLong(0));
      } else {
        lastInsemination = null;
      }
    }
    c.close();

    // Same MAX query and positive check as readLastInsemination.
    if (lastInsemination == null) {
      String getInseminationQuery = "SELECT MAX(Date) FROM EventInsemination WHERE AnimalId = ?;";
      c = Repository.getDatabase().rawQuery(getInseminationQuery, setParameters(animalId));
      while (c.moveToNext()) {
        if (c.getLong(0) > 0) {
          lastInsemination = GeneralUtilClass.fromTimestamp(c.getLong(0));
        }
      }
      c.close();
    }

    if (lastInsemination == null || !(lastInsemination.after(new Date(0)))) {
      lastInsemination = null;
    }
    return lastInsemination;
  }

  /**
   * Estimates the insemination date by stepping back from the newest pregnancy check by the farm's
   * PregCheckOffset in days.
   */
  public Date readLastApproximateInsemination(int animalId) {
    String getPregnancyQuery = "" +
            "SELECT " +
            "epc.Date, fs.PregCheckOffset " +
            "FROM EventPregnancyCheck epc " +
            "LEFT JOIN EventInsemination ei ON epc.AnimalId = ei.AnimalId AND epc.InseminationId = ei.Id " +
            "LEFT JOIN FarmSettings fs " +
            "WHERE epc.AnimalId = ? " +
            "ORDER BY epc.Date, epc.EventsId; ";

    Date lastPregCheck = null;
    int pregCheckOffset = 0;

    Cursor c = null;
    try {
      c = Repository.getDatabase().rawQuery(getPregnancyQuery, setParameters(animalId));
      while (c.moveToNext()) {
        // No positive check here; the test after the loop decides whether a date was found.
        lastPregCheck = GeneralUtilClass.fromTimestamp(c.getLong(0));
        pregCheckOffset = c.getInt(1);
      }
      c.close();

      if (lastPregCheck == null || !(lastPregCheck.after(new Date(0)))) {
        return null;
      }
      // For example, a check on day 100 with an offset of 35 gives day 65; an offset of 0 returns
      // the check date itself.
      Date lastInsemination = GeneralUtilClass.addDays(lastPregCheck, -pregCheckOffset);
      return lastInsemination;
    } finally {
      if (c != null) {
        c.close();
      }
    }
  }

  /**
   * Finds when the current lactation began: the later of the newest calving and the newest
   * abortion that starts a new lactation, or the birth date when neither exists.
   */
  public Date readLactationChange(int animalId) {
    Cursor c = null;
    Date lastLastLactationChange = null;
    c = Repository.getDatabase().rawQuery("SELECT Date FROM EventCalving WHERE AnimalId = ? ORDER BY Date DESC LIMIT 1;", setParameters(animalId));
    while (c.moveToNext()) {
      if (c.getLong(0) > 0) {
        lastLastLactationChange = GeneralUtilClass.fromTimestamp(c.getLong(0));
      }
    }
    c.close();

    c = Repository.getDatabase().rawQuery("SELECT Date FROM EventAbortion WHERE AnimalId = ? AND StartNewLactation = 1 ORDER BY Date DESC LIMIT 1; ", setParameters(animalId));
    while (c.moveToNext()) {
      if (c.getLong(0) > 0) {
        Date lastAbortionWithNewLactation = GeneralUtilClass.fromTimestamp(c.getLong(0));
        // The abortion replaces the calving only when it is strictly later, so on the same date
        // the calving is kept. Example: a calving on day 200 and a qualifying abortion on day 500
        // give day 500.
        if (lastLastLactationChange == null || (lastAbortionWithNewLactation != null && lastAbortionWithNewLactation.after(lastLastLactationChange))) {
          lastLastLactationChange = lastAbortionWithNewLactation;
        }
      }
    }
    c.close();

    if (lastLastLactationChange == null) {
      // Falls back to the birth date, which may itself be null.
      lastLastLactationChange = ParameterDateOfBirth.getInstance().readAsDate(animalId);
    }
    return lastLastLactationChange;
  }
}
