/*
 * Restricts the count-and-latest parameter to events after the animal's last lactation change.
 * readData fetches every event date for the animal, then in code counts those strictly after the
 * date from getFromDate and keeps the latest of them. The parent's read, readCount and readLast
 * work on this result unchanged. Subclasses may replace getQuery to filter rows, but the query
 * must keep a single %s and put the event date in column 0.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import android.database.Cursor;
import android.util.Pair;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.animalinfo.ParameterBaseValues;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public abstract class ParameterCountLastEventLactation extends ParameterCountLastEvent {

    @Override
    protected String parseResult(Cursor cursor) {
        // Builds "count;date" text from a cursor whose first column is a count and whose second is
        // a timestamp. A timestamp of 0 or less leaves null in the date part.
        int count = cursor.getInt(0);
        return count +";"+(cursor.getLong(1) > 0 ?
                DateFormatter.dateToString(GeneralUtilClass.fromTimestamp(cursor.getLong(1))) :
                null) ;
    }

    @Override
    public Pair<Integer, Date> readData(int animlaId) {
        CysaraPerformanceLogger performanceLogger = new CysaraPerformanceLogger(this);
        Date lactationChangeDate = getFromDate(animlaId);
        int count = 0;
        Date lastDate = null;

        Cursor cursor = Repository.getDatabase().rawQuery(
                String.format(getQuery(), getTableName()),
                setParameters(animlaId)
        );

        while(cursor.moveToNext()){
            Date current = GeneralUtilClass.fromTimestamp(cursor.getLong(0));
            if(current != null) {
                // The comparison is strict, so an event dated exactly at the lactation change is
                // not counted. For example, with the change at day 10, events on days 10, 12 and
                // 15 give a count of 2 and a latest date of day 15.
                if(current.after(lactationChangeDate)) {
                    count++;
                    if(lastDate == null || current.after(lastDate)) {
                        lastDate = current;
                    }
                }
            }
        }

        cursor.close();

        performanceLogger.logTime();

        return new Pair<>(
                count,
                lastDate);
    }

    public Date getFromDate(int animalId) {
        Date lactationChangeDate = ParameterBaseValues.
                getInstance().readLactationChange(animalId);
        if(lactationChangeDate == null){
            // When no lactation change is found, the epoch is used instead, so every event dated
            // after it is counted.
            lactationChangeDate = new Date(0);
        }
        return lactationChangeDate;
    }

    @Override
    public String getQuery() {
        return "SELECT Date FROM %s WHERE AnimalId = ?";
    }
}
