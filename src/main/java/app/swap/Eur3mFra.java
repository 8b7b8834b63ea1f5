/*
 * Defines the EUR_EURIBOR3M_FRA convention: the base gets its context and identifier, and
 * getDefaultValues returns a fresh, insertion-ordered map of defaults on the Target calendar.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class Eur3mFra extends ConventionBuilder
{
    // Public Constructors //////////////////////////////////////////////////////////////////////////////////////////////

    public Eur3mFra(final Context ctx)
    {
        super(ctx, "EUR_EURIBOR3M_FRA");
    }


    // Public Methods ///////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        final LinkedHashMap parameters = new LinkedHashMap();
        // Keys are spelled out in full, unlike the short FixCal style of the CNY deposit
        // convention, so lookups must use these exact strings.
        parameters.put("Fix Calendar", Parameter.of("Target"));
        parameters.put("Fix Convention", Parameter.of("F"));
        parameters.put("Pay Calendar", Parameter.of("Target"));
        parameters.put("Pay Convention", Parameter.of("MF"));
        parameters.put("Basis", Parameter.of("Act/360"));
        parameters.put("Notice Period", Parameter.of("2bd"));
        parameters.put("Interval", Parameter.of("1bd"));
        parameters.put("Priority", Parameter.of(3));
        return parameters;
    }
}
