package com.cysara.android.library.model;

import com.cysara.android.library.util.GeneralUtilClass;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Contains information about an animal
 */
@SuppressWarnings("SpellCheckingInspection")
public class AnimalInfo {
    /**
     * Gets age years and months from date of birth
     * @param birthDate birth date of the animal
     * @return string describing age years and months, null if birth date in invalid
     */
    public static String getAgeYearMonthDay(Date birthDate){
        // Dates at or before the epoch are rejected and give null. So does a birth date equal to
        // today, because after() is strict. A null birthDate throws.
        Date eventDate = GeneralUtilClass.getToday();

        boolean IsValid = birthDate.after(new Date(0)) && (eventDate.after(new Date(0)) && eventDate.after(birthDate));
        return IsValid ? calculateAgeYearMonthDay(birthDate,eventDate) : null;
    }

    /**
     * Gets age years and months from date of birth and date of event
     * @param birthDate birth date of the animal
     * @param eventDate date to calculate age from
     * @return string describing age years and months, null if birth date in invalid
     */
    public static String getAgeYearMonthDay(Date birthDate, Date eventDate){
        // Unlike the one-argument form, this accepts an event date equal to the birth date, which
        // yields "0d".
        boolean IsValid = birthDate.after(new Date(0)) &&
                (eventDate.after(new Date(0)) &&
                        (eventDate.after(birthDate) || eventDate.equals(birthDate)));
        return IsValid ? calculateAgeYearMonthDay(birthDate,eventDate) : null;
    }

    /**
     * Gets age years and months from date of birth and date of event
     * @param birthDate birth date of the animal
     * @param eventDate date to calculate age from
     * @return string describing age years and months, null if birth date in invalid
     */
    private static String calculateAgeYearMonthDay(Date birthDate, Date eventDate){
        // Uses an average month of 30.4375 days. For example, 400 days gives 13.14 months, which
        // is 1y, 1m and round(0.1417 * 30.4375) = 4 days, so "1y 1m 4d".
        double avgDaysPerMonth = 365.25 / 12;

        // Times are stripped first so that the partial days of both dates do not shift the day
        // count.
        birthDate = GeneralUtilClass.getDateWithoutTime(birthDate);
        eventDate = GeneralUtilClass.getDateWithoutTime(eventDate);

        double diff = (double) GeneralUtilClass.dateDiff(birthDate, eventDate, Calendar.DATE);
        double months = diff / avgDaysPerMonth;
        int monthsInt = (int)months;
        int days = (int) Math.round((months - monthsInt) * avgDaysPerMonth);
        int years = monthsInt / 12;
        int monthsMod = monthsInt % 12;

        // Zero parts are omitted, but days alone always print, so a zero result is "0d".
        // Locale.ENGLISH keeps the digits ASCII on every device.
        return  (years == 0 && monthsMod == 0) ? String.format(Locale.ENGLISH,"%dd", days) :
                (years == 0 && monthsMod > 0 && days > 0) ? String.format(Locale.ENGLISH,"%dm %dd", monthsMod, days) :
                        (years == 0 && monthsMod > 0 && days ==0) ? String.format(Locale.ENGLISH,"%dm", monthsMod) :
                                (years > 0 && monthsMod == 0 && days == 0) ? String.format(Locale.ENGLISH,"%dy", years) :
                                        (years > 0 && monthsMod == 0 && days > 0) ? String.format(Locale.ENGLISH,"%dy %dd", years, days) :
                                                (years > 0 && monthsMod > 0 && days == 0) ? String.format(Locale.ENGLISH,"%dy %dm", years, monthsMod) :
                                                        String.format(Locale.ENGLISH,"%dy %dm %dd", years, monthsMod, days);
    }
}
