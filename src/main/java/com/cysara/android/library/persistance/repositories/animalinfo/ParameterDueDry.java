/*
 * Predicts the date a pregnant animal should be dried off and returns it formatted by
 * DateFormatter. From FarmSettings it reads CalvingOffset and a dry-off offset: DryOffOffsetHeifer
 * for HEIFER or DRY_HEIFER general status, DryOffOffset for any other or null status. Both offsets
 * and the days since insemination are subtracted, and the remainder is added to today. The
 * insemination date falls back from the pregnancy-linked or last insemination to the approximate
 * one. With none, or when the animal is not pregnant, read returns null.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class ParameterDueDry extends InfoParameter {
    private ParameterDueDry(){};
    private static final ParameterDueDry ourInstance = new ParameterDueDry();

    public static ParameterDueDry getInstance() {
        return ourInstance;
    }

    @Override
    public int getId() {
        return 945952526;
    }

    @Override
    protected String getQuery() {
        return null;
    }

    @Override
    protected String parseResult(Cursor c) {
        return null;
    }
    @Override
    public String read(int animalId){
        String result = null;
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);

        GynecologicalStatus gynecologicalStatus = ParameterGynecologicalStatus.getInstance().readGynecologicalStatus(animalId);
        // Fetched up front, although only the pregnant branch uses it, to choose the offset
        // column.
        GeneralStatus gs = ParameterGeneralStatus.getInstance().readGeneralStatus(animalId);
        if (gynecologicalStatus != null && gynecologicalStatus == GynecologicalStatus.PREGNANT) {
            Date inseminationDate = ParameterBaseValues.getInstance().readLastInseminationFromPregnancyOrJustLast(animalId);

            if (inseminationDate == null) {
                inseminationDate = ParameterBaseValues.getInstance().readLastApproximateInsemination(animalId);
            }

            if (inseminationDate == null) {
                logger.logTime();
                return result;

            } else {
                int calvingOffset = 0;
                int dryingOffOffset = 0;
                String query = "SELECT CalvingOffset FROM FarmSettings;";
                Cursor c = Repository.getDatabase().rawQuery(query, null);
                // Only the last row's value is kept; an empty table leaves 0.
                while (c.moveToNext()) {
                    calvingOffset = c.getInt(0);
                }
                c.close();

                if (gs == GeneralStatus.HEIFER || gs == GeneralStatus.DRY_HEIFER) {
                    query = "SELECT DryOffOffsetHeifer FROM FarmSettings";
                } else {
                    query = "SELECT DryOffOffset FROM FarmSettings";

                }
                c = Repository.getDatabase().rawQuery(query, null);
                // Same rule for the dry-off offset: the last row wins, and no rows means 0.
                while (c.moveToNext()) {
                    dryingOffOffset = c.getInt(0);
                }
                c.close();
                // The insemination date is cut to its day so the elapsed count ignores the time of
                // insemination.
                int daysDifference = (int) GeneralUtilClass.dateDiff(GeneralUtilClass.getDateWithoutTime(inseminationDate), GeneralUtilClass.getToday(), 5);
                // Example: CalvingOffset 280, 150 days elapsed and an offset of 60 give 70, so the
                // dry-off date is today plus 70 days.
                int daysTillDrying = calvingOffset - daysDifference - dryingOffOffset;
                logger.logTime();
                // A negative remainder yields a date in the past rather than null.
                result = DateFormatter.dateToString(GeneralUtilClass.addDays(GeneralUtilClass.getToday(), daysTillDrying));
            }

        } else {
            logger.logTime();
        }

        return result;
    }
}
