/*
 * Builds the AUD_BANKBILLS_CASHDEPO_WITHIN1M convention, supplying a fixed table of default
 * settings keyed by label.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class AudBankbillsCashdepoWithin1m extends ConventionBuilder
{
    public AudBankbillsCashdepoWithin1m (
        final Context market)
    {
        super (market, "AUD_BANKBILLS_CASHDEPO_WITHIN1M");
    }

    @Override
    public final LinkedHashMap getDefaultValues (
        )
    {
        // A new LinkedHashMap is built on each call, so callers see keys in the order put below
        // and edits to one result never reach the next.
        var map = new LinkedHashMap();
        map.put ("FixCal",       Setting.of ("Sydney"));
        map.put ("FixConv",      Setting.of ("F"));
        map.put ("PayCal",       Setting.of ("Sydney"));
        map.put ("PayConv",      Setting.of ("F"));
        map.put ("Basis",        Setting.of ("Act/365"));
        map.put ("Spot Lag",     Setting.of ("1bd"));
        // The flags are booleans and Priority is an integer, while the other entries are strings.
        map.put ("End Of Month", Setting.of (false));
        map.put ("Long Stub",    Setting.of (false));
        map.put ("Interval",     Setting.of ("1bd"));
        map.put ("Priority",     Setting.of (3));
        return map;
    }
}
