/*
 * Computes how many days have passed since the insemination behind an animal's pregnancy and
 * returns the count as text, but only when ParameterGynecologicalStatus reports PREGNANT. The
 * insemination date comes from ParameterBaseValues: first the pregnancy-linked or last
 * insemination, then an approximate insemination as fallback. If neither exists, or the animal is
 * not pregnant, read returns null. Every path logs the elapsed time once through
 * CysaraPerformanceLogger before returning.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class ParameterDCC extends InfoParameter {

    private ParameterDCC() {
    }

    ;
    private static final ParameterDCC ourInstance = new ParameterDCC();

    public static ParameterDCC getInstance() {
        return ourInstance;
    }

    @Override
    public int getId() {
        return 284762940;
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
                // Consulted only when no recorded insemination date was found.
                inseminationDate = ParameterBaseValues.getInstance().readLastApproximateInsemination(animalId);
            }
            if (inseminationDate == null) {
                logger.logTime();
                return result;

            } else {

                logger.logTime();
                // The insemination date is cut to its calendar day before the difference to today
                // is taken, so the event's time of day does not change the count; the result is
                // cast to int.
                int days = (int) GeneralUtilClass.dateDiff(GeneralUtilClass.getDateWithoutTime(inseminationDate), GeneralUtilClass.getToday(), 5);
                result = Integer.toString(days);
            }
        } else {
            logger.logTime();
        }
        return result;

    }
}
