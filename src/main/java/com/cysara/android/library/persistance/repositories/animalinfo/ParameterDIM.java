/*
 * Returns the days since an animal's last lactation change as text, only while the general status
 * from ParameterBaseValues is MILK. Any other status, a null status, or a missing lactation change
 * date yields null. Each path logs the elapsed time once before returning.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.GeneralStatus;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class ParameterDIM extends InfoParameter{
    private ParameterDIM(){}
    private static final ParameterDIM instance = new ParameterDIM();

    public static ParameterDIM getInstance() {
        return instance;
    }

    @Override
    public int getId() {
        return 571913397;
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

        GeneralStatus gs = ParameterBaseValues.getInstance().readGeneralStatus(animalId);
        if (gs != null && gs == GeneralStatus.MILK) {
            Date lastLactationChangeDate = ParameterBaseValues.getInstance().readLactationChange(animalId);
            // A milking animal with no recorded lactation change still returns null rather than a
            // count.
            if (lastLactationChangeDate == null) {
                logger.logTime();
                return result;

            } else {
                logger.logTime();
                // Truncating the lactation change date to midnight keeps the day count independent
                // of the event's time of day; the long difference is cast to int before
                // formatting.
                int days = (int) GeneralUtilClass.dateDiff(GeneralUtilClass.getDateWithoutTime(lastLactationChangeDate), GeneralUtilClass.getToday(), 5);
                result = Integer.toString(days);
            }
        }else{
            logger.logTime();
        }
        return result;
    }
}
