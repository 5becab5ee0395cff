/*
 * Works out the last day of milk withholding for an animal as the latest end date across its
 * treatment, hoof-treatment and vaccination events. read runs one query per event kind and threads
 * the running maximum through calculateMax, which closes each cursor. DateFormatter then turns the
 * final Date into the returned string, with null passed in when no event has milk withholding.
 * getQuery and parseResult return null because read is overridden.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

/**
 * Id: 250578736
 */

public class ParameterMilkWithholding extends InfoParameter {
    private static final ParameterMilkWithholding ourInstance = new ParameterMilkWithholding();

    public static ParameterMilkWithholding getInstance() {
        return ourInstance;
    }

    private ParameterMilkWithholding() {
    }

    @Override
    public int getId() {
        return 250578736;
    }

    @Override
    public String read(int animalId) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);
        Cursor c;
        Date date = null;

        // check treatment events

        c = Repository.getDatabase().rawQuery("select ehc.Date, et.Duration, et.WithholdingTimeMilk from EventTreatment et inner join " +
                "EventHealthCheck ehc on et.EventHealthCheckId = ehc.Id where et.AnimalId = ? and WithholdingTimeMilk > 0;", setParameters(animalId));
        // The maximum from the treatment query is carried into this call, so hoof treatments can
        // only push the end date later.
        date = calculateMax(c, date);

        // check hoof treatment events

        c = Repository.getDatabase().rawQuery("select ehc.Date, et.Duration, et.WithholdingTimeMilk from EventHoofCheckTreatments et inner join " +
                "EventHoofCheck ehc on et.EventHoofCheckId = ehc.Id where et.AnimalId = ? and WithholdingTimeMilk > 0", setParameters(animalId));
        date = calculateMax(c, date);

        // check vaccination events

        c = Repository.getDatabase().rawQuery("select et.Date, et.Duration, et.MilkWithholdingPeriod from EventVaccination et inner join " +
                "EventVaccinationHeader ehc on et.EventVaccinationHeaderId = ehc.Id where et.AnimalId = ? and MilkWithholdingPeriod > 0", setParameters(animalId));
        // Vaccination rows use the Date stored on EventVaccination, not on the joined header.
        String result = DateFormatter.dateToString(calculateMax(c, date));

        logger.logTime();
        return result;
    }

    /**
     * Scans every row and keeps the later of each row's end date and result. It then closes the
     * cursor it was given.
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
            // An event on day 4 with withholding 3 and duration 2 ends on day 4 + 3 + 1 = 8. With
            // duration 1 or 0 it ends on day 7.
            if (withholdingTime > 0 && duration - 1 > 0) {
                date = GeneralUtilClass.addDays(date, duration - 1);
            }
            date = GeneralUtilClass.getDateWithoutTime(date);
            // This parses as (result != null && later) || result == null, so the first row always
            // sets result and later rows set it only when strictly after it.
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
