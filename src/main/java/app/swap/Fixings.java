/*
 * Checks that a fixing's name, source and revision are non-blank, then collects dated fixing
 * values in insertion order. Each add call turns the date into a lowercase "dd-MMM-yyyy" string
 * through UkDate, parses the scale factor and value as doubles, and stores their product under
 * that date. Because add returns the same instance, calls can be chained. The static key joins the
 * three identifying strings into one upper-cased lookup key with no spaces.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class Fixings
{
    // ===============================================================
    // MEMBERS

    // -------------------
    // ENTRIES

    public LinkedHashMap entries;

    // ===============================================================
    // CONSTRUCTOR

    public Fixings(
        final String name,
        final String source,
        final String revision
        )
    {
        if (name == null || name.trim().isEmpty())
            throw new RuntimeException ("Error: Fixing name cannot be 'null' or empty.");

        if (source == null || source.trim().isEmpty())
            throw new RuntimeException ("Error: Fixing source cannot be 'null' or empty.");

        if (revision == null || revision.trim().isEmpty())
            throw new RuntimeException ("Error: Fixing revision cannot be 'null' or empty.");

        {
            name.replace(" ","");
            source.replace(" ","");
            revision.replace(" ","");
        }


        // Insertion order is kept, so a repeated date overwrites its value but keeps its first
        // position.
        entries = new LinkedHashMap();
    }
    // ===============================================================
    // OPERATORS

    // -------------------
    // ADD

    public final Fixings add(
        final String date,
        final String scaleFactor,
        final String value
        )
    {
        {
            // NOTE :   due to the following check we can be sure the date will always
            //          have the "dd-MMM-yyyy" format in lower case, e.g. "01-jan-2000"

            String _date;

            try
            {
                // UkDate rejects days that would roll over (for example "31-Feb-2000"), so only
                // real calendar dates reach the map; "01-Jan-2000" becomes "01-jan-2000".
                _date = new UkDate(date).format();
            }
            catch (final Exception ex)
            {
                // Any parse failure, including a null date, is rethrown with a message naming the
                // expected column format.
                throw new RuntimeException ("Error: The date '" + date + "' cannot be recognized. Fixings data requires items of [Date] column to be in UK format, e.g. '01-Jan-2000'.");
            }

            // -------------------
            // VALIDATE SCALE FACTOR AND VALUE
            //

            double _scale, _value;

            try
            {
                // Double.valueOf also accepts forms such as "1e-2"; a null argument throws and is
                // caught here like any other bad input.
                _scale = Double.valueOf(scaleFactor);
            }
            catch (final Exception ex)
            {
                throw new RuntimeException ("Error: The scale factor value '" + scaleFactor + "' cannot be recognized as a number. Fixings data requires items of [ScaleFactor] column to be a number.");
            }

            try
            {
                _value = Double.valueOf(value);
            }
            catch (final Exception ex)
            {
                throw new RuntimeException ("Error: The fixing data value '" + value + "' cannot be recognized as a number. Fixings data requires items of [Value] column to be a number.");
            }

            // The stored value is the scaled one, e.g. scale "0.01" and value "5.25" store 0.0525
            // under "01-jan-2000".
            entries.put (_date, _scale * _value);
        }


        return this;
    }

    // ===============================================================
    // UTILS
    //

    static public String key (final String name, final String source, final String revision)
    {
        // For example, key("Libor 3M", "src", "r1") yields "LIBOR3M#SRC#R1".
        return (name + "#" + source + "#" + revision).replace(" ", "").toUpperCase();
    }
}
