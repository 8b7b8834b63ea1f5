package swap;

/** Calendar names as the conventions write them. */
public final class Calendars
{
    private Calendars() {}

    /** The centres of a list of calendars separated by spaces, e.g. "FRB, London" gives "FRB London". */
    public static String parse(String calendars) { return String.join(" ", calendars.split("[\\s,;+]+")); }
}
