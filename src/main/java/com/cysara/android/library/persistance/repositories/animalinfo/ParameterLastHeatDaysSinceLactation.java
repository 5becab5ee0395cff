/*
 * Turns the date of an animal's last heat into a day count up to today and returns it as decimal
 * text. The date comes from ParameterCountLastHeatLactation, and a null date gives a null result.
 */
package com.cysara.android.library.persistance.repositories.animalinfo;

import com.cysara.android.library.persistance.repositories.animalinfo.groupparams.ParameterCountLastHeatLactation;
import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Date;

public class ParameterLastHeatDaysSinceLactation extends InfoParameter
{
    private static final ParameterLastHeatDaysSinceLactation instance = new ParameterLastHeatDaysSinceLactation();

    public static ParameterLastHeatDaysSinceLactation getInstance()
    {
        return instance;
    }

    private ParameterLastHeatDaysSinceLactation()
    {
    }

    @Override
    public int getId()
    {
        return 1100012;
    }

    @Override
    public String read(int animalId)
    {
        // readData yields a pair, and only its second element, the event date, is used here.
        Date date = ParameterCountLastHeatLactation.getInstance().readData(animalId).second;
        String result = null;
        if(date != null)
        {
            // The int cast truncates dateDiff's result before it is turned into text.
            int dayDiff = (int)GeneralUtilClass.dateDiff(date, GeneralUtilClass.getToday(), 5);
            result = Integer.toString(dayDiff);
        }
        return result;
    }
}
