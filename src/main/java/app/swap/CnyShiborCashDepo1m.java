/*
 * Defines the CNY_SHIBOR_CASHDEPO_WITHIN1M convention: the constructor passes the base its context
 * and identifier, and getDefaultValues returns a fresh map of default parameters on the Beijing
 * calendar.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class CnyShiborCashDepo1m extends ConventionBuilder
{
    // Public Constructors //////////////////////////////////////////////////////////////////////////////////////////////

    public CnyShiborCashDepo1m(final Context ctx)
    {
        super(ctx, "CNY_SHIBOR_CASHDEPO_WITHIN1M");
    }


    // Public Methods ///////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        // A new map is built on each call, so a caller's edits never reach later calls;
        // LinkedHashMap keeps keys in the order they are put below.
        final LinkedHashMap parameters = new LinkedHashMap();
        parameters.put("FixCal", Parameter.of("Beijing"));
        parameters.put("FixConv", Parameter.of("F"));
        parameters.put("PayCal", Parameter.of("Beijing"));
        parameters.put("PayConv", Parameter.of("F"));
        parameters.put("Basis", Parameter.of("Act/360"));
        parameters.put("Spot Lag", Parameter.of("1bd"));
        // These two flags are stored as booleans, not strings.
        parameters.put("End Of Month", Parameter.of(false));
        parameters.put("Long Stub", Parameter.of(false));
        parameters.put("Interval", Parameter.of("1bd"));
        parameters.put("Priority", Parameter.of(3));
        return parameters;
    }
}
