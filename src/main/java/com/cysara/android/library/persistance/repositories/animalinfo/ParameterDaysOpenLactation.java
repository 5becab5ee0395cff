/*
 * Counts the days an animal has been open since its last lactation change, walking day by day up
 * to today. The start date comes from ParameterBaseValues, falling back to the earliest
 * gynecological status change row with status id 3 or 4; with neither, read returns null. Two
 * kinds of later events are loaded into a map keyed by calendar day: insemination dates referenced
 * by pregnancy checks made after the start, and matching status changes after it. Each Boolean in
 * the map marks whether that day begins an open period, and the walk switches its open flag at
 * each mapped day.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.database.Cursor;

import com.cysara.android.library.model.staticresources.GynecologicalStatus;
import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class ParameterDaysOpenLactation extends InfoParameter {
    private ParameterDaysOpenLactation() {
    }

    private static final ParameterDaysOpenLactation instance = new ParameterDaysOpenLactation();

    public static ParameterDaysOpenLactation getInstance() {
        return instance;
    }

    @Override
    public int getId() {
        return 11054;
    }

    @Override
    public String read(int animalId) {
        CysaraPerformanceLogger logger = new CysaraPerformanceLogger(this);

        // get date of last lactation change
        Date lastLactationChangeDate = ParameterBaseValues.getInstance().readLactationChange(animalId);

        // This fallback runs only without a lactation change date. ORDER BY Date LIMIT 1 picks the
        // earliest matching row, and a zero timestamp leaves the date null.
        if (lastLactationChangeDate == null) {
            Cursor c;

            // Checks if there any changes in gyn status events
            String statusQuery = "SELECT Date FROM EventGynecologicalStatusChange WHERE AnimalId = ? " +
                    "AND GynecologicalStatusId IN (3, 4) ORDER BY Date LIMIT 1; ";

            c = Repository.getDatabase().rawQuery(statusQuery, new String[]{Integer.toString(animalId)});
            while (c.moveToNext()) {
                if (c.getLong(0) > 0) {
                    lastLactationChangeDate = GeneralUtilClass.fromTimestamp(c.getLong(0));
                }
            }
            c.close();
        }

        // Returns result if last date of lactation change exists
        if (lastLactationChangeDate != null) {
            // Both event sources keep only rows strictly after this timestamp. For pregnancy
            // checks the filter applies to the check date, while the date loaded is the linked
            // insemination's date.
            long previousUnixtime = GeneralUtilClass.toTimestamp(lastLactationChangeDate);
            HashMap<Date, Boolean> dictionary = new HashMap<>();

            // Execute query, which joins events lists
            String joinQuery = "SELECT DISTINCT 2, ei.Date " +
                    "FROM EventPregnancyCheck epc " +
                    "LEFT JOIN EventInsemination ei " +
                    "ON epc.InseminationId = ei.Id " +
                    "WHERE epc.AnimalId = ? AND ei.Id IS NOT NULL AND epc.Date > ? " +
                    "UNION ALL " +
                    "SELECT 3, Date " +
                    "FROM EventGynecologicalStatusChange " +
                    "WHERE AnimalId = ? AND Date > ? " +
                    "AND GynecologicalStatusId IN (3, 4) ORDER BY 2, 1;";

            // Column one is a literal tag, 2 for pregnancy check rows and 3 for status change
            // rows. ORDER BY 2, 1 sorts by the event timestamp, then by tag.
            Cursor c = Repository.getDatabase().rawQuery(joinQuery, new String[]{
                    Integer.toString(animalId),
                    Long.toString(previousUnixtime),
                    Integer.toString(animalId),
                    Long.toString(previousUnixtime)
            });

            // Fills dictionary, with key of date and value depending if the date starts open period
            while (c.moveToNext()) {
                // A row starts an open period when its tag equals the id of
                // GynecologicalStatus.OPEN.
                Boolean startsOpen = c.getInt(0) == GynecologicalStatus.OPEN.getId();
                Date key = GeneralUtilClass.fromTimestamp(c.getLong(1));
                Date dateOnly = GeneralUtilClass.getDateWithoutTime(key);
                // Several events on one calendar day collapse into one key. The row read last, the
                // one with the later timestamp, decides that day's flag.
                dictionary.put(dateOnly, startsOpen);
            }
            c.close();
            int iteration = 0;

            // Starts iterating from last lactation change plus one day
            Calendar dataCurrent = Calendar.getInstance();
            dataCurrent.setTime(GeneralUtilClass.getDateWithoutTime(lastLactationChangeDate));
            dataCurrent.add(Calendar.DATE, 1);

            // Ends iteration on today date
            Calendar dataLast = Calendar.getInstance();
            dataLast.setTime(GeneralUtilClass.getToday());

            // The animal counts as open from the day after the change until the first mapped day
            // says otherwise.
            boolean statusOpen = true;
            Date currentDateTime = dataCurrent.getTime();

            // Loops all dates from last lactation change and today and counts only open dates
            while (dataCurrent.before(dataLast) || dataCurrent.equals(dataLast)) {
                // Example: if day 10 after the change maps to false and day 30 maps to true, days
                // 1 to 9 count, days 10 to 29 do not, and counting resumes from day 30 through
                // today.
                if (dictionary.containsKey(currentDateTime)) {
                    statusOpen = dictionary.get(currentDateTime);
                }

                if (statusOpen) {
                    iteration++;
                }

                dataCurrent.add(Calendar.DATE, 1);
                currentDateTime = dataCurrent.getTime();
            }
            logger.logTime();
            // When the day after the change already lies past today, the loop never runs and "0"
            // is returned.
            return Integer.toString(iteration);
        }
        logger.logTime();
        return null;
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
