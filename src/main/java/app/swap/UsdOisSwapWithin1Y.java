/*
 * Supplies a fixed-key convention for `ConventionBuilder` and overrides `getDefaultValues` to
 * build, on each call, a new ordered map of default swap field settings. The entries cover the
 * fixed leg, the float leg, stubs, end of month, priority, lags and rate calendars.
 */
package app.swap;

import java.util.LinkedHashMap;

public final
    class UsdOisSwapWithin1Y

    extends ConventionBuilder
{
    public
        UsdOisSwapWithin1Y
        (
            final Context def)
    {
        // The constructor stores nothing itself; it forwards the context and the constant
        // identifier to the superclass.
        super
            (def,
            "USD_OIS_SWAP_WITHIN1Y");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        // `LinkedHashMap` keeps insertion order, so iteration returns the fields in the order put
        // below; a fresh map is built per call, so a caller's edits never reach later calls.
        LinkedHashMap map = new LinkedHashMap();

        // Keys must stay unique, because a repeated `put` would replace the earlier value and keep
        // the earlier position.
        map.put( "Fixed Frequency",        SwapFieldValue.of( "1y"));
        map.put( "Fixed Accrual Basis",    SwapFieldValue.of( "ACT/360"));
        map.put( "Fixed Accrual Calendar", SwapFieldValue.of( "FRB"));
        map.put( "Fixed Accrual Convention",SwapFieldValue.of( "F"));
        map.put( "Fixed Pay Lag",          SwapFieldValue.of( "2bd"));
        map.put( "Fixed Pay Calendar",     SwapFieldValue.of( "FRB"));
        map.put( "Fixed Pay Convention",   SwapFieldValue.of( "F"));

        map.put( "Float Freq",             SwapFieldValue.of( "1y"));
        map.put( "Float Calendar",         SwapFieldValue.of( "FRB"));
        map.put( "Float Convention",       SwapFieldValue.of( "F"));
        map.put( "Float Fixing Lag",       SwapFieldValue.of( "0bd"));
        map.put( "Float Fixing Convention",SwapFieldValue.of( "P"));
        map.put( "Float Fixing Calendar",  SwapFieldValue.of( "FRB"));
        map.put( "Float Accrual Basis",    SwapFieldValue.of( "ACT/360"));
        // Accrual is set per business day while `Float Freq` is yearly, so each yearly float
        // period spans many one-day accrual steps.
        map.put( "Float Accrual Freq",     SwapFieldValue.of( "1bd"));
        map.put( "Float Accrual Calendar", SwapFieldValue.of( "FRB"));
        map.put( "Float Accrual Convention",SwapFieldValue.of( "F"));
        map.put( "Float Pay Lag",          SwapFieldValue.of( "2bd"));
        map.put( "Float Pay Calendar",     SwapFieldValue.of( "FRB"));
        map.put( "Float Pay Convention",   SwapFieldValue.of( "F"));

        // These three entries pass booleans and `Priority` passes an int, so `SwapFieldValue.of`
        // takes more than strings.
        map.put( "Front Stub",             SwapFieldValue.of( true));
        map.put( "Long Stub",              SwapFieldValue.of( false));
        map.put( "End Of Month",           SwapFieldValue.of( false));

        map.put( "Priority",               SwapFieldValue.of( 1));

        map.put( "Interval",               SwapFieldValue.of( "0bd"));

        // The trade spot lag is two business days, whereas the rate spot lag is zero.
        map.put( "Spot Lag",               SwapFieldValue.of( "2bd"));
        map.put( "Rate Spot Lag",          SwapFieldValue.of( "0bd"));

        map.put( "Rate Fixing Calendar",   SwapFieldValue.of( "FRB"));
        map.put( "Rate Fixing Convention", SwapFieldValue.of( "F"));
        map.put( "Rate Accrual Calendar",  SwapFieldValue.of( "FRB"));
        map.put( "Rate Accrual Convention",SwapFieldValue.of( "F"));

        return map;
    }
}
