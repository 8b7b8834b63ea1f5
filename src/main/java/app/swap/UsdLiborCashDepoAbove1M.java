/*
 * Supplies default field values for the convention keyed USD_LIBOR_CASHDEPO_ABOVE1M, handing that
 * key and the context to ConventionBuilder; each call builds a new map that keeps the entries in
 * the order they are put.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class UsdLiborCashDepoAbove1M extends ConventionBuilder {
    public UsdLiborCashDepoAbove1M(final Context context) {
        super(context, "USD_LIBOR_CASHDEPO_ABOVE1M");
    }

    @Override
    public final LinkedHashMap getDefaultValues() {
        final LinkedHashMap map = new LinkedHashMap();
        map.put("FixCal", FieldValue.of("London"));
        map.put("FixConv", FieldValue.of("F"));
        map.put("PayCal", FieldValue.of("NewYork London"));
        // PayConv and End Of Month are the only entries that differ from the WITHIN1M defaults.
        map.put("PayConv", FieldValue.of("MF"));
        map.put("Basis", FieldValue.of("Act/360"));
        map.put("Spot Lag", FieldValue.of("2bd"));
        map.put("End Of Month", FieldValue.of(true));
        map.put("Long Stub", FieldValue.of(false));
        map.put("Interval", FieldValue.of("1bd"));
        map.put("Priority", FieldValue.of(3));
        return map;
    }
}
