/*
 * Static helpers for comma-joined and bracketed integer lists, date arithmetic in the default time
 * zone, seconds-based timestamps, and string or named-entity comparators. The list helpers pair
 * up: jsonIntegerList writes "[3,7]" and parseIntegerList reads it back. All named-entity
 * comparators compare getName() through the string comparators, and the lifeNumber and location
 * comparators share the numeric one, which sorts numeric strings by value ahead of all other
 * strings.
 */
package com.cysara.android.library.util;

import com.cysara.android.library.model.INamedEntity;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

public class GeneralUtilClass {

	private final static String emptyList = "[]";

	public static String join(Iterable<?> elements, String separator) {
		StringBuilder sb = new StringBuilder();
		for (Object o : elements) {
			if (sb.length() > 0) {
				sb.append(separator);
			}
			sb.append(o);
		}
		return sb.toString();
	}

	public static String join(Iterable<?> elements) {
		return join(elements, ",");
	}

	public static List<Integer> parseIntegerList(String json) {
		List<Integer> result = new Vector<Integer>();
		// Null, empty and "[]" all give an empty list.
		if ((json != null) && (!json.isEmpty()) && (!emptyList.equals(json))) {
			// Removes every bracket and splits on commas, so "[3,7]" yields "3" and "7".
			// Integer.parseInt throws NumberFormatException on any piece it cannot read, such as "
			// 7" from "[3, 7]".
			String[] strings = json.replace("[", "").replace("]", "")
					.split(",");
			for (String s : strings) {
				int intValue = Integer.parseInt(s);
				result.add(intValue);
			}
		}

		return result;
	}

	public static String jsonIntegerList(List<Integer> intList) {
		// Null and empty lists both give "[]". [3,7] is joined with "," and wrapped, giving
		// "[3,7]".
		if ((intList == null) || (intList.isEmpty())) {
			return emptyList;
		} else {
			String listString = join(intList);
			return String.format("[%s]", listString);
		}
	}

	/**
	 * Truncates to midnight in the default time zone of the JVM.
	 */
	public static Date getDateWithoutTime(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	public static Date getLocalTimeOfDay(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		TimeZone tz = TimeZone.getDefault();
		// Shifts the instant forward by the default zone's offset at that moment. Year, month,
		// seconds and milliseconds are then cleared, while day of month, hour and minute are kept.
		c.add(Calendar.MILLISECOND, tz.getOffset(c.getTimeInMillis()));
		c.set(Calendar.YEAR, 0);
		c.set(Calendar.MONTH, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	public static Date getToday() {
		return getDateWithoutTime(new Date());
	}

	public static Date fromTimestamp(long timestamp) {
		final int millisInSeconds = 1000;

		// Takes seconds. The value -1 gives null, and any other value is multiplied by 1000.
		return (timestamp != -1) ? new Date(timestamp * millisInSeconds) : null;
	}

	public static long toTimestamp(Date date) {
		final int millisInSeconds = 1000;

		// Integer division drops sub-second parts, so 1999 ms becomes 1 second. A null date gives
		// 0.
		return (date == null) ? 0 : date.getTime() / millisInSeconds;
	}

	/**
	 * @return Date that corresponds to current moment of time expressed in UTC
	 */
	public static Date getUTCNow() {
		Calendar c = Calendar.getInstance();
		TimeZone tz = TimeZone.getDefault();
		// Moves the current instant back by the default zone's offset. With an offset of +2 hours,
		// the result is two hours earlier, so formatting it in the local zone shows the UTC wall
		// clock.
		c.add(Calendar.MILLISECOND, -tz.getOffset(c.getTimeInMillis()));
		return c.getTime();
	}

	/**
	 * @return Date that represents current moment of time in user's timezone
	 */
	public static Date getLocalNow() {
		return new Date();
	}

	public static long getUTCNowAsTimestamp() {
		return toTimestamp(getUTCNow());
	}

	public static long getLocalNowAsTimestamp() {
		return toTimestamp(getLocalNow());
	}

	public static Date addDays(Date date, int days) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.DATE, days);
		return cal.getTime();
	}

	public static Date addSeconds(Date date, int seconds) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.SECOND, seconds);
		return cal.getTime();
	}

	/**
	 * Checks difference (in days or months) between two dates.
	 *
	 * @param fieldValue
	 *            - use only Calendar.DATE or Calendar.MONTH values
	 */
	public static float dateDiff(Date first, Date second, int fieldValue) {
		// Positive when second is later than first. Any fieldValue other than MONTH or DATE gives
		// 0.
		long diff = (second.getTime() - first.getTime());
		float diffResult = 0;

		switch (fieldValue) {
		case Calendar.MONTH:

			// whole days, divided by the average month length
			diffResult = (float) (Math.floor((float) (diff / (24 * 60 * 60 * 1000L))) / 30.4375);
			break;

		case Calendar.DATE:

			// Divides as float and rounds to the nearest day. For example, 36 hours gives 1.5,
			// which rounds to 2.
			diffResult = Math.round(diff / (float) (24 * 60 * 60 * 1000));
			break;

		default:
			break;
		}
		return diffResult;
	}

    public static Integer tryParse(String value) {
        Integer result = null;
        try {
            // Any failure to parse, including null input, leaves the result null.
            result = Integer.valueOf(value);
        } catch (Exception e) {
            //do nothing
        }
        return result;
    }

    public static Comparator<String> getLifeNumberComparator() {
        return getNumericComparator();
    }

    public static Comparator<String> getLocationComparator() {
        return getNumericComparator();
    }

    public static Comparator<String> getNumericComparator() {
        Comparator<String> comparator = new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {

                Integer lhsIdInteger = tryParse(lhs);
                Integer rhsIdInteger = tryParse(rhs);

                // Both numeric: their difference orders by value, so "2" vs "10" gives -8. A
                // number always sorts before a non-number, and two non-numbers compare
                // case-insensitively.
                if(rhsIdInteger!=null && lhsIdInteger!=null){
                    return lhsIdInteger - rhsIdInteger;
                }
                else if(lhsIdInteger!=null){
                    return -1;
                }
                else if(rhsIdInteger!=null){
                    return 1;
                }
                else{
                    return lhs.compareToIgnoreCase(rhs);
                }
            }
        };

        return comparator;
    }

    public static Comparator<String> getAlphabeticalComparator() {
        Comparator<String> comparator = new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {

                return lhs.compareToIgnoreCase(rhs);
            }
        };

        return comparator;
    }

    public static Comparator<INamedEntity> getNamedEntityNumericComparator() {
        Comparator<INamedEntity> comparator = new Comparator<INamedEntity>() {
            @Override
            public int compare(INamedEntity lhs, INamedEntity rhs) {

                // A new numeric comparator is built on every comparison.
                return getNumericComparator().compare(lhs.getName(), rhs.getName());
            }
        };

        return comparator;
    }

    public static Comparator<INamedEntity> getNamedEntityAlphabeticalComparator() {
        Comparator<INamedEntity> comparator = new Comparator<INamedEntity>() {
            @Override
            public int compare(INamedEntity lhs, INamedEntity rhs) {

                return getAlphabeticalComparator().compare(lhs.getName(), rhs.getName());
            }
        };

        return comparator;
    }

}
