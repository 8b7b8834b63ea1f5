package app.swap;

import java.util.LinkedHashMap;

/**
 * EUR OIS cash deposits above 3M: those within 3M with the pay convention MF and the end of month
 * rule, as the GBP, JPY and USD OIS cash deposits above 3M.
 */
public final class EurOisCashdepoAbove3m extends ConventionBuilder
{
    public EurOisCashdepoAbove3m(final Context context)
    {
        super(context, "EUR_OIS_CASHDEPO_ABOVE3M");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        LinkedHashMap map = new LinkedHashMap();
        map.put("FixCal", Value.of("Target"));
        map.put("FixConv", Value.of("F"));
        map.put("PayCal", Value.of("Target"));
        map.put("PayConv", Value.of("MF"));
        map.put("Basis", Value.of("ACT/360"));
        map.put("Spot Lag", Value.of("2bd"));
        map.put("End Of Month", Value.of(true));
        map.put("Long Stub", Value.of(false));
        map.put("Interval", Value.of("1bd"));
        map.put("Priority", Value.of(3));
        return map;
    }
}
