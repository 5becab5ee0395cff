/*
 * Counts the days from an animal's last dry-off to today, using the date in the Pair that
 * ParameterCountLastDryOff.readData returns.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import android.util.Pair;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastDryOff;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class ParameterLastDryOffDaysSince extends InfoParameter {
    private static final ParameterLastDryOffDaysSince instance = new ParameterLastDryOffDaysSince();

    private ParameterLastDryOffDaysSince() {
    }

    public static ParameterLastDryOffDaysSince getInstance() {
        return instance;
    }

    @Override
    public int getId() {
        return 110007;
    }


    @Override
    public String read(int animalId) {
        Pair<Integer, Date> data = ParameterCountLastDryOff.getInstance().readData(animalId);
        // If there is no data or no date, the result is null. Otherwise the long result of
        // GeneralUtilClass.dateDiff is cast to int and turned into text.
        return (data == null || data.second == null) ? null : Integer.toString((int) GeneralUtilClass.dateDiff(data.second, GeneralUtilClass.getToday(), 5));
    }

}
