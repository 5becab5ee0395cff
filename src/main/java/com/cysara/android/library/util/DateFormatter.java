/*
 * Converts dates to and from text with fixed patterns, to .NET tick counts, and to the device's
 * locale date format. A new SimpleDateFormat is built on each call, so no formatter instance is
 * shared between calls. The pattern fields are public and not final, so reassigning one changes
 * every later call that reads it.
 */
package com.cysara.android.library.util;

import android.annotation.SuppressLint;
import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateFormatter {
	public static String DATE_TO_STRING_FORMAT = "MM/dd/yy";
    public static String TIME_WITHOUT_SECONDS_TO_STRING_FORMAT = "HH:mm";


    @SuppressLint("UseValueOf")
    private static final long TICKS_AT_EPOCH =  new Long("621355968000000000");

    /**
     * Converts milliseconds (given by Java) to ticks (used in .NET)
     */
    public static long toDotNetTicks(long milisec)
    {
        // One millisecond is 10000 hundred-nanosecond ticks, so 0 ms maps to TICKS_AT_EPOCH and 1
        // ms maps to TICKS_AT_EPOCH + 10000.
        long result = milisec * 10000 + TICKS_AT_EPOCH;
        return result;
    }
	
	/**
	 * This pattern carries no time-zone field. ActionDeserializer hands it to Gson as its date
	 * format.
	 */
	public static String UTF_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
	
    public static String dateToString(Date d){
        SimpleDateFormat fmt = new SimpleDateFormat(DATE_TO_STRING_FORMAT);
        // Only this overload maps a null date to null. The other formatting methods pass null
        // straight to format.
        return d!=null ? fmt.format(d):null;
    }

    public static String timeWithoutSecondsToString(Date d){
        SimpleDateFormat fmt = new SimpleDateFormat(TIME_WITHOUT_SECONDS_TO_STRING_FORMAT);
        return fmt.format(d);
    }

    public static String dateToString(Date d, String format){
        SimpleDateFormat fmt = new SimpleDateFormat(format);
        return fmt.format(d);
    }

    /**
     * Parses a String into a Date object, following DATE_TO_STRING_FORMAT.
     * @return the parsed Date, or null if parsing fails
     */
    @SuppressLint("SimpleDateFormat")
	public static Date stringToDate(String dateToParse) {

        SimpleDateFormat fmt = new SimpleDateFormat(DATE_TO_STRING_FORMAT);
        Date d =null;       
        try {
         d = fmt.parse(dateToParse);
        } catch (Exception ex) {

        }
        return d ;
    }

    public static String toLocalDateString(Date date, Context c){
        // Uses the pattern that the Context's locale and settings choose, rather than
        // DATE_TO_STRING_FORMAT.
        DateFormat df = android.text.format.DateFormat.getDateFormat(c);
        return df.format(date);
    }
}
