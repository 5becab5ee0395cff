/*
 * Serves as the base for parameters that report how many events of one kind an animal has and the
 * date of the latest one. readData puts the subclass's table name into the %s of getQuery, runs
 * the query with the animal id bound, and returns the count and latest date as a pair. read joins
 * that pair into "count;date" text, and readCount and readLast each call read and split the text
 * back apart.
 */
package com.cysara.android.library.persistance.repositories.animalinfo.groupparams;

import android.database.Cursor;
import android.util.Pair;

import com.cysara.android.library.new_db.persistance.repositories.Repository;
import com.cysara.android.library.persistance.repositories.animalinfo.InfoParameter;
import com.cysara.android.library.util.DateFormatter;
import com.cysara.android.library.util.CysaraPerformanceLogger;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public abstract class ParameterCountLastEvent extends InfoParameter {
    public Pair<Integer, Date> readData(int animlaId) {
        CysaraPerformanceLogger performanceLogger = new CysaraPerformanceLogger(this);
        int count = 0;
        Date lastDate = null;

        Cursor cursor = Repository.getDatabase().rawQuery(
                String.format(getQuery(), getTableName()),
                setParameters(animlaId)
        );

        // The aggregate query yields a single row. With no matching events, COUNT gives 0.
        while(cursor.moveToNext()){
            count = cursor.getInt(0);
            // A timestamp of 0 or less is treated as no date, so lastDate stays null.
            if(cursor.getLong(1) > 0) {
                lastDate = GeneralUtilClass.fromTimestamp(cursor.getLong(1));
            }
        }

        cursor.close();

        performanceLogger.logTime();

        return new Pair<>(
                count,
                lastDate);
    }


    @Override
    public String read(int animalId){
        Pair<Integer, Date> dataPair = readData(animalId);
        int count = 0;
        String date = null;
        if(dataPair != null && dataPair.first != null){
            count = dataPair.first;
        }
        if(dataPair != null && dataPair.second != null) {
            date = DateFormatter.dateToString(dataPair.second);
        }
        // Three events give "3;" followed by the formatted latest date. With no date, Java
        // concatenation writes the word null after the semicolon.
        return count+";"+date;
    }

    public String readCount(int animalId){
        String result = null;
        String parameterLine = read(animalId);
        if(parameterLine != null) {
            String[] split = parameterLine.split(";");
            // Only a line with exactly two parts is accepted, and its first part must parse
            // through tryParse; otherwise the method returns null.
            if(split.length == 2) {
                if (GeneralUtilClass.tryParse(split[0]) != null) {
                    result = split[0];
                }
            }
        }
        return result;
    }

    public String readLast(int animalId){
        String result = null;
        String parameterLine = read(animalId);
        if(parameterLine!= null) {
            String[] split = parameterLine.split(";");
            // Returns the date part of a two-part line, or null when the line has any other shape.
            if (split.length == 2) {
                if (split[1] != null) {
                    result = split[1];
                }
            }
        }

        return result;
    }

    @Override
    public String getQuery() {
        // The %s is replaced with the table from getTableName, and the animal id is bound to the
        // ?.
        return
        "SELECT COUNT(), MAX(Date) FROM %s WHERE AnimalId = ?";
    }

    /**
     * Must name a table that has AnimalId and Date columns, because the query filters and
     * aggregates on them.
     */
    protected abstract String getTableName();
}
