/*
 * Reads every animal's RFID value, either as id/name pairs usable wherever an INamedEntity is
 * expected or as plain strings. Both readers run the same unfiltered, unordered query over Animals
 * and close the cursor after iterating.
 */
package com.cysara.android.library.persistance.repositories.viewmodels.events;

import android.database.Cursor;

import com.cysara.android.library.model.INamedEntity;
import com.cysara.android.library.new_db.persistance.repositories.Repository;

import java.util.List;
import java.util.Vector;

public class RFIDNumber implements INamedEntity {
    public int id;
    public String name;

    @Override
    public String getName(){
        return name;
    }

    @Override
    public int getId(){
        return id;
    }

    /**
     * No WHERE or ORDER BY, so every animal row is returned, in whatever order the database
     * yields.
     */
    private static final String query = "SELECT Id, RFID FROM Animals";

    public static List<RFIDNumber> read(){
        List<RFIDNumber> numbers = new Vector<>();
        Cursor c = Repository.getDatabase().rawQuery(query, null);
        while( c.moveToNext() ){
            RFIDNumber number = new RFIDNumber();
            number.id = c.getInt(0);
            number.name = c.getString(1);
            numbers.add(number);
        }
        c.close();
        return numbers;
    }

    /**
     * Keeps only the RFID column, so a null RFID appears as a null entry and duplicate values are
     * not removed.
     */
    public static List<String> readAsStrings(){
        List<String> numbers = new Vector<>();
        Cursor c = Repository.getDatabase().rawQuery(query, null);
        while( c.moveToNext() ){
            String number = c.getString(1);
            numbers.add(number);
        }
        c.close();
        return numbers;
    }
}
