/*
 * Supplies the default field values of the convention named USD_OIS_SWAP_ABOVE1Y to its
 * ConventionBuilder base, which Start.context constructs and builds. getDefaultValues makes a new
 * insertion-ordered map from field names to Scalars on each call.
 */
package app.swap;

import java.util.LinkedHashMap;

/**
 * USD OIS swaps above 1Y: those within 1Y with the accrual and float conventions MF and the end of
 * month rule, as the EUR, GBP and JPY OIS swaps above 1Y differ from theirs within 1Y.
 */
public final class UsdOisSwapAbove1Y extends ConventionBuilder
{
    public UsdOisSwapAbove1Y(final Context context)
    {
        // The name given to the base is the one this convention is registered under.
        super(context, "USD_OIS_SWAP_ABOVE1Y");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        // A LinkedHashMap keeps the order of the puts below, so the fields come out in the order
        // written. Because the map is new on every call, a caller that changes it does not affect
        // the next call.
        LinkedHashMap map = new LinkedHashMap();
        // Fixed leg fields: yearly frequency, ACT/360 basis, FRB calendars, MF accrual, and
        // payment two business days later under F.
        map.put("Fixed Frequency", SwapFieldValue.of("1y"));
        map.put("Fixed Accrual Basis", SwapFieldValue.of("ACT/360"));
        map.put("Fixed Accrual Calendar", SwapFieldValue.of("FRB"));
        map.put("Fixed Accrual Convention", SwapFieldValue.of("MF"));
        map.put("Fixed Pay Lag", SwapFieldValue.of("2bd"));
        map.put("Fixed Pay Calendar", SwapFieldValue.of("FRB"));
        map.put("Fixed Pay Convention", SwapFieldValue.of("F"));
        // Float Freq is 1y while Float Accrual Freq below is 1bd; the two are separate fields,
        // each with its own value.
        map.put("Float Freq", SwapFieldValue.of("1y"));
        map.put("Float Calendar", SwapFieldValue.of("FRB"));
        map.put("Float Convention", SwapFieldValue.of("MF"));
        map.put("Float Fixing Lag", SwapFieldValue.of("0bd"));
        map.put("Float Fixing Convention", SwapFieldValue.of("P"));
        map.put("Float Fixing Calendar", SwapFieldValue.of("FRB"));
        map.put("Float Accrual Basis", SwapFieldValue.of("ACT/360"));
        map.put("Float Accrual Freq", SwapFieldValue.of("1bd"));
        map.put("Float Accrual Calendar", SwapFieldValue.of("FRB"));
        map.put("Float Accrual Convention", SwapFieldValue.of("F"));
        map.put("Float Pay Lag", SwapFieldValue.of("2bd"));
        map.put("Float Pay Calendar", SwapFieldValue.of("FRB"));
        map.put("Float Pay Convention", SwapFieldValue.of("F"));
        // Booleans go through the boolean overload: Front Stub true, Long Stub false, and End Of
        // Month true below.
        map.put("Front Stub", SwapFieldValue.of(true));
        map.put("Long Stub", SwapFieldValue.of(false));
        map.put("End Of Month", SwapFieldValue.of(true));
        // Priority is the one int value, 1, made through the int overload.
        map.put("Priority", SwapFieldValue.of(1));
        map.put("Interval", SwapFieldValue.of("0bd"));
        // Spot Lag is 2bd while Rate Spot Lag below is 0bd, and the four Rate calendar and
        // convention fields use FRB and F.
        map.put("Spot Lag", SwapFieldValue.of("2bd"));
        map.put("Rate Spot Lag", SwapFieldValue.of("0bd"));
        map.put("Rate Fixing Calendar", SwapFieldValue.of("FRB"));
        map.put("Rate Fixing Convention", SwapFieldValue.of("F"));
        map.put("Rate Accrual Calendar", SwapFieldValue.of("FRB"));
        map.put("Rate Accrual Convention", SwapFieldValue.of("F"));
        return map;
    }
}
