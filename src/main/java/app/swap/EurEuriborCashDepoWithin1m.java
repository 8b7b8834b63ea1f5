package app.swap;

import java.util.LinkedHashMap;

/**
 * EUR cash deposits ON, TN, SN and up to 1M: those above 1M with the pay convention F and no end
 * of month rule, as the other currencies' cash deposits within 1M.
 */
public final class EurEuriborCashDepoWithin1m extends ConventionBuilder
{
    public EurEuriborCashDepoWithin1m(final Context context)
    {
        super(context, "EUR_EURIBOR_CASHDEPO_WITHIN1M");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        LinkedHashMap map = new LinkedHashMap();
        map.put("FixCal", Setting.of("Target"));
        map.put("FixConv", Setting.of("F"));
        map.put("PayCal", Setting.of("Target"));
        map.put("PayConv", Setting.of("F"));
        map.put("Basis", Setting.of("Act/360"));
        map.put("Spot Lag", Setting.of("2bd"));
        map.put("End Of Month", Setting.of(false));
        map.put("Long Stub", Setting.of(false));
        map.put("Interval", Setting.of("1bd"));
        map.put("Priority", Setting.of(3));
        return map;
    }
}
