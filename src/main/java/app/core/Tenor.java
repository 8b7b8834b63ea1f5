package app.core;

/**
 * Tenors such as "ON", "1W", "3M" or "1Y", ordered by their length. The curve definitions pick a
 * convention by comparing a tenor with a cut-off, e.g. up to "1M" or above it.
 */
public class Tenor
{
    protected Tenor() {}

    /**
     * Compares two tenors by length: negative, zero or positive as the first is shorter than, as
     * long as or longer than the second, e.g. "12M" and "1Y" are as long, "4W" is shorter than "1M".
     */
    public static int compare(String tenor, String other)
    {
        return Double.compare(days(tenor), days(other));
    }

    /** The length of a tenor in days: ON, TN and SN 1, 2 and 3 days; a month a twelfth of 365.25 days. */
    private static double days(String tenor)
    {
        String text = tenor.trim().toUpperCase();
        switch (text)
        {
        case "ON":
            return 1;
        case "TN":
            return 2;
        case "SN":
            return 3;
        default:
            if (!text.matches("[0-9]+[DWMY]"))
                throw new RuntimeException("Error: invalid tenor '" + tenor + "'. A tenor is ON, TN, SN or a number of days, weeks, months or years, e.g. '3M'.");
            double count = Integer.parseInt(text.substring(0, text.length() - 1));
            switch (text.charAt(text.length() - 1))
            {
            case 'D':
                return count;
            case 'W':
                return count * 7;
            case 'M':
                return count * 365.25 / 12;
            default:
                return count * 365.25;
            }
        }
    }
}
