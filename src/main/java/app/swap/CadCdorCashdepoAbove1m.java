package app.swap;

import java.util.LinkedHashMap;

/**
 * CAD cash deposits above 1M: those within 1M with the pay convention MF and the end of month
 * rule, as the other currencies' cash deposits above 1M.
 */
public final class CadCdorCashdepoAbove1m extends ConventionBuilder
{
    public CadCdorCashdepoAbove1m(final Context context)
    {
        super(context, "CAD_CDOR_CASHDEPO_ABOVE1M");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        LinkedHashMap map = new LinkedHashMap();
        map.put("FixCal", SwapTerms.of("Toronto"));
        map.put("FixConv", SwapTerms.of("F"));
        map.put("PayCal", SwapTerms.of("Toronto"));
        map.put("PayConv", SwapTerms.of("MF"));
        map.put("Basis", SwapTerms.of("Act/365"));
        map.put("Spot Lag", SwapTerms.of("0bd"));
        map.put("End Of Month", SwapTerms.of(true));
        map.put("Long Stub", SwapTerms.of(false));
        map.put("Interval", SwapTerms.of("1bd"));
        map.put("Priority", SwapTerms.of(3));
        return map;
    }
}
