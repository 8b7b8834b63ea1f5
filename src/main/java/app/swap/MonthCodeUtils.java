package app.swap;

/** Reads a futures contract month code: a month letter and a two-digit year, e.g. "U19". */
public final class MonthCodeUtils
{
    private MonthCodeUtils() {}

    /** The month (1 to 12) and the year of a code, e.g. { 9, 2019 } for "U19". */
    public static int[] parseMonthAndYear(String code)
    {
        int month = "FGHJKMNQUVXZ".indexOf(code.charAt(0)) + 1;
        if (month == 0 || !code.substring(1).matches("\\d\\d"))
            throw new RuntimeException("Error: '" + code + "' is not a contract month code.");
        return new int[] { month, 2000 + Integer.parseInt(code.substring(1)) };
    }
}
