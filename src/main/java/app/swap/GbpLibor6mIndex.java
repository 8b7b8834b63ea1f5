/*
 * Supplies the default field values of the convention named "GBP_LIBOR6M_INDEX" as a map from
 * field name to Value. The same settings appear under four prefixes (none, "Rate", "Libor Rate",
 * "Basis Rate"): London calendars, F for fixing, MF for accrual, 0bd spot lag and Act/365 basis.
 */
package app.swap;

import java.util.LinkedHashMap;

/**
 * The GBP LIBOR 6M index, of the GBP LIBOR 6M swaps and swaptions: the fields of the other LIBOR
 * indices, the London calendar, basis Act/365 and the 0bd notice period of the GBP LIBOR 6M FRA
 * and swap.
 */
public final class GbpLibor6mIndex extends ConventionBuilder
{
    public GbpLibor6mIndex(final Context context)
    {
        super(context, "GBP_LIBOR6M_INDEX");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        // LinkedHashMap keeps insertion order, so iterating the result yields the fields as put
        // below, from "FixCal" first to "Basis Rate Basis" last.
        LinkedHashMap map = new LinkedHashMap();
        map.put("FixCal", Value.of("London"));
        map.put("FixConv", Value.of("F"));
        map.put("AccCal", Value.of("London"));
        map.put("AccConv", Value.of("MF"));
        map.put("Basis", Value.of("Act/365"));
        map.put("Spot Lag", Value.of("0bd"));
        map.put("End Of Month", Value.of(false));
        map.put("Rate Frequency", Value.of("6M"));
        map.put("Rate Fixing Calendar", Value.of("London"));
        map.put("Rate Fixing Convention", Value.of("F"));
        map.put("Rate Accrual Calendar", Value.of("London"));
        map.put("Rate Accrual Convention", Value.of("MF"));
        map.put("Rate Spot Lag", Value.of("0bd"));
        // Only the "Rate" group has a tenor entry.
        map.put("Rate Tenor", Value.of("6M"));
        map.put("Rate Basis", Value.of("Act/365"));
        // Each prefixed key is a separate entry, so changing a calendar or basis means editing
        // every group that repeats it.
        map.put("Libor Rate Frequency", Value.of("6M"));
        map.put("Libor Rate Fixing Calendar", Value.of("London"));
        map.put("Libor Rate Fixing Convention", Value.of("F"));
        map.put("Libor Rate Accrual Calendar", Value.of("London"));
        map.put("Libor Rate Accrual Convention", Value.of("MF"));
        map.put("Libor Rate Spot Lag", Value.of("0bd"));
        map.put("Libor Rate Basis", Value.of("Act/365"));
        map.put("Basis Rate Frequency", Value.of("6M"));
        map.put("Basis Rate Fixing Calendar", Value.of("London"));
        map.put("Basis Rate Fixing Convention", Value.of("F"));
        map.put("Basis Rate Accrual Calendar", Value.of("London"));
        map.put("Basis Rate Accrual Convention", Value.of("MF"));
        map.put("Basis Rate Spot Lag", Value.of("0bd"));
        map.put("Basis Rate Basis", Value.of("Act/365"));
        return map;
    }
}
