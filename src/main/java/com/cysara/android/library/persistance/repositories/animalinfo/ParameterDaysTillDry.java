/*
 * Estimates how many days remain until a pregnant animal should be dried off and returns the count
 * as text. The insemination date is taken from the pregnancy-linked or last insemination, else
 * from the approximate one. The days since that date are subtracted from
 * FarmSettings.CalvingOffset, then a dry-off offset is subtracted as well. That offset comes from
 * DryOffOffsetHeifer for HEIFER or DRY_HEIFER general status and from DryOffOffset otherwise. A
 * non-pregnant animal or a missing insemination date gives null.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class ParameterDaysTillDry extends InfoParameter {
    private ParameterDaysTillDry() {
    }

    ;
    private static final ParameterDaysTillDry ourInstance = new ParameterDaysTillDry();

    public static ParameterDaysTillDry getInstance() {
        return ourInstance;
    }

    @Override
    public int getId() {
        return 873628300;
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
    public String read(int animalId) {

        String result = null;
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        GynecologicalStatus gynecologicalStatus = ParameterGynecologicalStatus.getInstance().readGynecologicalStatus(animalId);
        // Read before the pregnancy check, so it is fetched even when the result ends up null. A
        // null general status selects the non-heifer offset.
        GeneralStatus generalStatus = ParameterGeneralStatus.getInstance().readGeneralStatus(animalId);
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
                // Only the last row's value is kept, and an empty FarmSettings table leaves the
                // offset at 0.
                while (c.moveToNext()) {
                    calvingOffset = c.getInt(0);
                }
                c.close();

                if (generalStatus == GeneralStatus.HEIFER || generalStatus == GeneralStatus.DRY_HEIFER) {
                    query = "SELECT DryOffOffsetHeifer FROM FarmSettings";
                } else {
                    query = "SELECT DryOffOffset FROM FarmSettings";

                }
                c = Repository.getDatabase().rawQuery(query, null);
                while (c.moveToNext()) {
                    dryingOffOffset = c.getInt(0);
                }
                c.close();
                // The insemination date is truncated to its day, so the difference counts whole
                // calendar days up to today.
                int daysDifference = (int) GeneralUtilClass.dateDiff(GeneralUtilClass.getDateWithoutTime(inseminationDate), GeneralUtilClass.getToday(), 5);
                // Example: CalvingOffset 280, 200 days since insemination and a dry-off offset of
                // 60 give 280 - 200 - 60 = 20. The value turns negative once the drying day has
                // passed.
                int daysTillDrying = calvingOffset - daysDifference - dryingOffOffset;
                logger.logTime();
                result = Integer.toString(daysTillDrying);
            }

        } else {
            logger.logTime();
        }

        return result;
    }
}
