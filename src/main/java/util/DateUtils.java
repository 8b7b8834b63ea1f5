package util;

import app.swap.UkDate;

/**
 * Date checks the native core's bridge makes before it asks for a spot date.
 */
public final class DateUtils
{
    private DateUtils() {}

    /** A date the core can resolve is a valid UK date, e.g. "02-Jan-2020". */
    public static boolean isValidDate(final String date)
    {
        return date != null && UkDate.isValid(date);
    }
}
