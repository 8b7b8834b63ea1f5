/*
 * Supplies default field values for the convention keyed USD_LIBOR_CASHDEPO_WITHIN1M; apart from
 * PayConv and End Of Month, its entries and their order match the ABOVE1M defaults.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class UsdLiborCashDepoWithin1M extends ConventionBuilder {
    public UsdLiborCashDepoWithin1M(final Context context) {
        super(context, "USD_LIBOR_CASHDEPO_WITHIN1M");
    }

    @Override
    public final LinkedHashMap getDefaultValues() {
        final LinkedHashMap map = new LinkedHashMap();
        map.put("FixCal", FieldValue.of("London"));
        map.put("FixConv", FieldValue.of("F"));
        map.put("PayCal", FieldValue.of("NewYork London"));
        // PayConv is F here where ABOVE1M uses MF, so it matches FixConv.
        map.put("PayConv", FieldValue.of("F"));
        map.put("Basis", FieldValue.of("Act/360"));
        map.put("Spot Lag", FieldValue.of("2bd"));
        // End Of Month is off here, while ABOVE1M turns it on.
        map.put("End Of Month", FieldValue.of(false));
        map.put("Long Stub", FieldValue.of(false));
        map.put("Interval", FieldValue.of("1bd"));
        map.put("Priority", FieldValue.of(3));
        return map;
    }
}
