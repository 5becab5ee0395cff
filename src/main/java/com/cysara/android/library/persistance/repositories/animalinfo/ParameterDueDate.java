/*
 * Predicts the calving date of a pregnant animal and returns it formatted by DateFormatter. The
 * insemination date is the pregnancy-linked or last insemination, else the approximate one. The
 * days elapsed since it are subtracted from FarmSettings.CalvingOffset to get the days still to
 * go, which are added to today. A non-pregnant status or no insemination date yields null.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class ParameterDueDate extends InfoParameter {
    private ParameterDueDate() {
    }

    ;
    private static final ParameterDueDate ourInstance = new ParameterDueDate();

    public static ParameterDueDate getInstance() {
        return ourInstance;
    }

    @Override
    public int getId() {
        return 100014;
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
        if (gynecologicalStatus != null && gynecologicalStatus == GynecologicalStatus.PREGNANT) {
            Date inseminationDate = ParameterBaseValues.getInstance().readLastInseminationFromPregnancyOrJustLast(animalId);
            if (inseminationDate == null) {
                inseminationDate = ParameterBaseValues.getInstance().readLastApproximateInsemination(animalId);
            }
            // Without any insemination date no due date can be derived, so null is returned after
            // logging.
            if (inseminationDate == null) {
                logger.logTime();
                return result;

            } else {
                int calvingOffset = 0;
                String query = "SELECT CalvingOffset FROM FarmSettings;";
                Cursor c = Repository.getDatabase().rawQuery(query, null);
                // The last FarmSettings row read wins. With no rows the offset stays 0, and the
                // date lands as many days before today as have elapsed since insemination.
                while (c.moveToNext()) {
                    calvingOffset = c.getInt(0);
                }
                c.close();
                int daysDiff = (int) GeneralUtilClass.dateDiff(GeneralUtilClass.getDateWithoutTime(inseminationDate), GeneralUtilClass.getToday(), 5);
                int daysTillCalving = calvingOffset - daysDiff;
                logger.logTime();
                // Example: CalvingOffset 280 and 100 days since insemination give 180, so the
                // result is today plus 180 days. A passed due date gives a negative offset and
                // therefore a date in the past.
                result = DateFormatter.dateToString(GeneralUtilClass.addDays(GeneralUtilClass.getToday(), daysTillCalving));
            }
        } else {
            logger.logTime();
        }
        return result;
    }
}
