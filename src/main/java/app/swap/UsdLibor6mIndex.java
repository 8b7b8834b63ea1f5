/*
 * Supplies the default field values for the convention keyed "USD_LIBOR6M_INDEX", which the
 * constructor passes to ConventionBuilder together with its context. getDefaultValues builds an
 * insertion-ordered map from field name to a FieldValues entry. It holds a base group of
 * calendars, conventions, basis and spot lag, then three prefixed groups ("Rate", "Libor Rate",
 * "Basis Rate") that all carry the same values.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class UsdLibor6mIndex extends ConventionBuilder {
    public UsdLibor6mIndex(final Context indexContext) {
        // The key string is fixed here, so every instance of this class registers under the same
        // convention key whatever context it gets.
        super(indexContext, "USD_LIBOR6M_INDEX");
    }

    @Override
    public final LinkedHashMap getDefaultValues() {
        // LinkedHashMap keeps insertion order, so iterating the result yields the keys in the
        // order of the puts below.
        final LinkedHashMap conventions = new LinkedHashMap();
        conventions.put("FixCal",                 FieldValues.of("London"));
        conventions.put("FixConv",                FieldValues.of("F"));
        conventions.put("AccCal",                 FieldValues.of("FRB London"));
        conventions.put("AccConv",                FieldValues.of("MF"));
        conventions.put("Basis",                  FieldValues.of("Act/360"));
        conventions.put("Spot Lag",               FieldValues.of("2bd"));
        // "End Of Month" is the only boolean entry in the map; every other value is a string.
        conventions.put("End Of Month",           FieldValues.of(false));
        conventions.put("Rate Frequency",         FieldValues.of("6M"));
        conventions.put("Rate Fixing Calendar",   FieldValues.of("London"));
        conventions.put("Rate Fixing Convention", FieldValues.of("F"));
        conventions.put("Rate Accrual Calendar",  FieldValues.of("FRB London"));
        conventions.put("Rate Accrual Convention",FieldValues.of("MF"));
        conventions.put("Rate Spot Lag",          FieldValues.of("2bd"));
        // "Rate Tenor" appears only in the "Rate" group; the "Libor Rate" and "Basis Rate" groups
        // have no tenor key.
        conventions.put("Rate Tenor",             FieldValues.of("6M"));
        conventions.put("Rate Basis",             FieldValues.of("Act/360"));

        // Each group stores its own literals, so editing a value in one group leaves the matching
        // keys in the other groups unchanged.
        conventions.put("Libor Rate Frequency",         FieldValues.of("6M"));
        conventions.put("Libor Rate Fixing Calendar",   FieldValues.of("London"));
        conventions.put("Libor Rate Fixing Convention", FieldValues.of("F"));
        conventions.put("Libor Rate Accrual Calendar",  FieldValues.of("FRB London"));
        conventions.put("Libor Rate Accrual Convention",FieldValues.of("MF"));
        conventions.put("Libor Rate Spot Lag",          FieldValues.of("2bd"));
        conventions.put("Libor Rate Basis",             FieldValues.of("Act/360"));

        conventions.put("Basis Rate Frequency",         FieldValues.of("6M"));
        conventions.put("Basis Rate Fixing Calendar",   FieldValues.of("London"));
        conventions.put("Basis Rate Fixing Convention", FieldValues.of("F"));
        conventions.put("Basis Rate Accrual Calendar",  FieldValues.of("FRB London"));
        conventions.put("Basis Rate Accrual Convention",FieldValues.of("MF"));
        conventions.put("Basis Rate Spot Lag",          FieldValues.of("2bd"));
        conventions.put("Basis Rate Basis",             FieldValues.of("Act/360"));
        // A fresh map is built on every call, so changes a caller makes to the returned map do not
        // carry over to later calls.
        return  conventions;
    }
}
