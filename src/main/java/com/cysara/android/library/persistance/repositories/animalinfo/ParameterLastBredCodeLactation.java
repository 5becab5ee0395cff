/*
 * Reports the bred code name of an animal's latest insemination, but only when that insemination
 * falls after the animal's last lactation change. read gets that start date from getFromDate,
 * which asks ParameterBaseValues. It then runs the query itself and times the work with
 * CysaraPerformanceLogger.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.BredCode;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class ParameterLastBredCodeLactation extends InfoParameter {

    private static final ParameterLastBredCodeLactation instance = new ParameterLastBredCodeLactation();

    private ParameterLastBredCodeLactation() {
    }

    public static ParameterLastBredCodeLactation getInstance() {
        return instance;
    }

    @Override
    public int getId() {
        return 110013;
    }

    @Override
    public String read(int animalId) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);

        String result = null;
        Date date = getFromDate(animalId);
        Date lastDate = null;
        Cursor c = Repository.getDatabase().rawQuery(getQuery(), setParameters(animalId));



        while (c.moveToNext()) {
            final Date tempDate = GeneralUtilClass.fromTimestamp(c.getLong(0));
            // Rows dated on or before the lactation start are skipped, so an insemination from an
            // earlier lactation gives null.
            if (tempDate != null && tempDate.after(date)) {
                // Keeps only the latest qualifying date. A bred code that getBredCode cannot map
                // leaves the result as it was.
                if (lastDate == null || tempDate.after(lastDate)) {
                    lastDate = tempDate;
                    BredCode.IBredCode bredCode;
                    bredCode = BredCode.getBredCode(c.getInt(1));
                    if (bredCode != null) {
                        result = bredCode.getName();
                    }

                }
            }
        }
        c.close();

        logger.logTime();

        return result;
    }


    @Override
    protected String getQuery() {
        // LIMIT 1 keeps only the newest insemination, and ties on Date go to the higher EventsID.
        return "SELECT Date, BreedCodeId  FROM EventInsemination where AnimalId = ? order by Date DESC, EventsID DESC LIMIT 1";

    }

    /**
     * Falls back to the epoch (time 0) when no lactation change is known, so any insemination with
     * a later timestamp qualifies.
     */
    public Date getFromDate(int animalId) {
        Date date = ParameterBaseValues.getInstance().readLactationChange(animalId);
        return date != null ? date : new Date(0);
    }

    @Override
    protected String parseResult(Cursor c) {
        String result = null;
        if (c.getInt(0) != 0) {
            final BredCode.IBredCode bredCode = BredCode.getBredCode(c.getInt(0));
            result = bredCode != null ? bredCode.getName() : null;
        }
        return result;
    }
}
