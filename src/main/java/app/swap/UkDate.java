package app.swap;

/**
 * A Date whose time is fixed when it is built, either from UK text or from the current clock.
 */
public final class UkDate
    extends java.util.Date
{
    private UkDate()
    {
        setTime (System.currentTimeMillis());
    }
    public UkDate (final String date)
    {
        try
        {
            // -------------------
            // PARSE
            //

            var fmt = new java.text.SimpleDateFormat( "dd-MMM-yy", java.util.Locale.ENGLISH );
            // English month abbreviations are required. A two-digit year is mapped into a century
            // window; longer years are taken literally.
            var parsed = fmt.parse(date);

            // -------------------
            // VALIDATE DATE
            //

            // NOTE :   because ".parse()" of "java.text.SimpleDateFormat" class ignores day -
            //          i.e. converts invalid days to valid - we make an additional integrity check

            String[] parts = date.split( "-" );
            var day = Integer.parseInt( parts[0] );

            // Lenient parsing rolls "31-Feb-21" over to 3 March, so day 3 differs from 31 and the
            // date is rejected.
            if (day != parsed.getDate())
                throw new Exception();


            setTime(parsed.getTime());
        }
        catch (final Exception ex)
        {
            // Every failure becomes this one exception, including a missing '-' or a non-numeric
            // day.
            throw new RuntimeException ("Cannot resolve date '" + date + "' with United Kingdom date format.");
        }
    }

    // ===============================================================
    // OPERATORS

    public final String format()
    {
        var fmt = new java.text.SimpleDateFormat( "dd-MMM-yyyy", java.util.Locale.ENGLISH );
        // Always prints a four-digit year in lower case, e.g. "01-jan-2000".
        return fmt.format(this).toLowerCase();
    }

    // ===============================================================
    // VALIDATION

    static public boolean isValid (final String date)
    {
        try
        {
            // -------------------
            // PARSE
            //

            var fmt = new java.text.SimpleDateFormat( "dd-MMM-yy", java.util.Locale.ENGLISH );
            var parsed = fmt.parse(date);

            // -------------------
            // VALIDATE DATE
            //

            // NOTE :   because ".parse()" of "java.text.SimpleDateFormat" class ignores day -
            //          i.e. converts invalid days to valid - we make an additional integrity check

            String[] parts = date.split( "-" );
            var day = Integer.parseInt( parts[0] );

            // Same day check as the constructor, but it returns false instead of throwing.
            if (day != parsed.getDate())
                return false;


            return true;
        }
        catch (final Exception ex)
        {
            return false;
        }
    }

    // =======================================================================
    // STATIC

    static public UkDate now()
    {
        return new UkDate();
    }
}
