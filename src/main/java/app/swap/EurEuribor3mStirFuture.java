package app.swap;

import java.util.LinkedHashMap;

/**
 * The EUR EURIBOR 3M rate future (LIFFE, ER): the fields of the other currencies' rate futures,
 * the EUR EURIBOR 3M index's Target calendar, basis and 2bd lag. No LIFFE calendar is defined, so
 * its deliveries follow London.
 */
public final class EurEuribor3mStirFuture extends ConventionBuilder
{
    public EurEuribor3mStirFuture(final Context context)
    {
        super(context, "EUR_EURIBOR3M_STIR_FUTURE");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        LinkedHashMap map = new LinkedHashMap();
        map.put("Currency", Value.of("EUR"));
        map.put("Exchange", Value.of("LIFFE"));
        map.put("Ticker", Value.of("ER"));
        map.put("Contract Size", Value.of(1000000));
        map.put("Expiry Day", Value.of("3WE"));
        map.put("Underlying Rate Tenor", Value.of("3M"));
        map.put("Underlying Rate Calendar", Value.of("Target"));
        map.put("Underlying Rate Convention", Value.of("MF"));
        map.put("Underlying Rate Basis", Value.of("ACT/360"));
        map.put("Edsp Calendar", Value.of("Target"));
        map.put("Edsp Convention", Value.of("P"));
        map.put("Edsp Lag", Value.of("2BD"));
        map.put("Edsp Delivery Calendar", Value.of("London"));
        map.put("Edsp Delivery Convention", Value.of("NONE"));
        map.put("Edsp Delivery Lag", Value.of("0BD"));
        map.put("Edsp Fixing Calendar", Value.of("NONE"));
        map.put("Edsp Fixing Convention", Value.of("NONE"));
        map.put("Edsp Fixing Lag", Value.of("0D"));
        map.put("Spot Calendar", Value.of("Target"));
        map.put("Spot Convention", Value.of("F"));
        map.put("Spot Lag", Value.of("2BD"));
        map.put("Contract Valuation Method", Value.of(""));
        map.put("Contract Value Rounding", Value.of(""));
        map.put("Use Actual Day Count", Value.of(""));
        map.put("Contract Value Tenor", Value.of(""));
        map.put("Contract Value Basis", Value.of(""));
        return map;
    }
}
