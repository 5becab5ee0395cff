/*
 * Finds the latest day on which an animal's meat is still under withholding, checking treatment,
 * hoof-treatment and vaccination events in turn. Each query's cursor goes to calculateMax together
 * with the running maximum, so the result spans all three event kinds. DateFormatter then formats
 * the final Date, which is passed as null when no row qualifies. getQuery and parseResult return
 * null because read is overridden.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

/**
 * Id: 235328335
 */

public class ParameterMeatWithholding extends InfoParameter {
    private static final ParameterMeatWithholding ourInstance = new ParameterMeatWithholding();

    public static ParameterMeatWithholding getInstance() {
        return ourInstance;
    }

    private ParameterMeatWithholding() {
    }

    @Override
    public int getId() {
        return 235328335;
    }

    @Override
    public String read(int animalId) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        Cursor c;
        Date date = null;

        // check treatment events

        c = Repository.getDatabase().rawQuery("select ehc.Date, et.Duration, et.WithholdingTimeMeat from EventTreatment et inner join " +
                "EventHealthCheck ehc on et.EventHealthCheckId = ehc.Id where et.AnimalId = ? and WithholdingTimeMeat > 0;", setParameters(animalId));
        // Passing in the maximum found so far means each later query can only move the end date
        // later, never earlier.
        date = calculateMax(c, date);

        // check hoof treatment events

        c = Repository.getDatabase().rawQuery("select ehc.Date, et.Duration, et.WithholdingTimeMeat from EventHoofCheckTreatments et inner join " +
                "EventHoofCheck ehc on et.EventHoofCheckId = ehc.Id where et.AnimalId = ? and WithholdingTimeMeat > 0", setParameters(animalId));
        date = calculateMax(c, date);

        // check vaccination events

        c = Repository.getDatabase().rawQuery("select et.Date, et.Duration, et.MeatWithholdingPeriod from EventVaccination et inner join " +
                "EventVaccinationHeader ehc on et.EventVaccinationHeaderId = ehc.Id where et.AnimalId = ? and MeatWithholdingPeriod > 0", setParameters(animalId));
        // Vaccination rows take their Date from EventVaccination itself, not from the header they
        // join to.
        String result = DateFormatter.dateToString(calculateMax(c, date));

        logger.logTime();
        return result;
    }

    /**
     * Computes an end date for every cursor row and keeps the later of it and result. It closes
     * the cursor it receives, so read never closes one itself.
     */
    private Date calculateMax(Cursor c, Date result) {
        // just in case that two withholding dates overlap
        while (c.moveToNext()) {
            Date date = GeneralUtilClass.fromTimestamp(c.getLong(0));
            int duration = c.getInt(1);
            int withholdingTime = c.getInt(2);
            if (withholdingTime > 0) {
                date = GeneralUtilClass.addDays(date, withholdingTime);
            }
            // An event on day 10 with withholding 5 and duration 3 ends on day 10 + 5 + 2 = 17. A
            // duration of 0 or 1 adds nothing.
            if (withholdingTime > 0 && duration - 1 > 0) {
                date = GeneralUtilClass.addDays(date, duration - 1);
            }
            date = GeneralUtilClass.getDateWithoutTime(date);
            // This parses as (result != null && later) || result == null. The first row always
            // sets result, and later rows replace it only when strictly after it.
            if (result != null && date.after(result) || result == null) result = date;
        }
        c.close();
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
