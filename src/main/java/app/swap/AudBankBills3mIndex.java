/*
 * Supplies the default convention values registered under AUD_BANKBILLS3M_INDEX. getDefaultValues
 * builds a map from each setting name to a Param value. The calendar, convention, spot lag and
 * basis settings are repeated under a plain prefix and under the Rate, Libor Rate and Basis Rate
 * prefixes.
 */
package app.swap;

import java.util.LinkedHashMap;

/**
 * The AUD bank bill 3M index, the floating index of the AUD swaps up to 3Y: the fields of the other
 * indices, the Sydney calendar, basis ACT/365 and the 1bd notice period of the AUD FRA and
 * swaps.
 */
public final class AudBankBills3mIndex extends ConventionBuilder
{
    public AudBankBills3mIndex(final Context context)
    {
        super(context, "AUD_BANKBILLS3M_INDEX");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        // A LinkedHashMap keeps the entries in the order they are put, so anything that iterates
        // over the map sees them as listed here.
        LinkedHashMap map = new LinkedHashMap();
        map.put("FixCal", Param.of("Sydney"));
        map.put("FixConv", Param.of("F"));
        map.put("AccCal", Param.of("Sydney"));
        map.put("AccConv", Param.of("MF"));
        map.put("Basis", Param.of("ACT/365"));
        map.put("Spot Lag", Param.of("1bd"));
        map.put("End Of Month", Param.of(false));
        // The 3M frequency here and the 3M tenor below are the only values that differ from the 6M
        // index.
        map.put("Rate Frequency", Param.of("3M"));
        map.put("Rate Fixing Calendar", Param.of("Sydney"));
        map.put("Rate Fixing Convention", Param.of("F"));
        map.put("Rate Accrual Calendar", Param.of("Sydney"));
        map.put("Rate Accrual Convention", Param.of("MF"));
        map.put("Rate Spot Lag", Param.of("1bd"));
        map.put("Rate Tenor", Param.of("3M"));
        map.put("Rate Basis", Param.of("ACT/365"));
        // The Libor Rate and Basis Rate groups repeat the Rate values, but neither group has a
        // tenor entry.
        map.put("Libor Rate Frequency", Param.of("3M"));
        map.put("Libor Rate Fixing Calendar", Param.of("Sydney"));
        map.put("Libor Rate Fixing Convention", Param.of("F"));
        map.put("Libor Rate Accrual Calendar", Param.of("Sydney"));
        map.put("Libor Rate Accrual Convention", Param.of("MF"));
        map.put("Libor Rate Spot Lag", Param.of("1bd"));
        map.put("Libor Rate Basis", Param.of("ACT/365"));
        map.put("Basis Rate Frequency", Param.of("3M"));
        map.put("Basis Rate Fixing Calendar", Param.of("Sydney"));
        map.put("Basis Rate Fixing Convention", Param.of("F"));
        map.put("Basis Rate Accrual Calendar", Param.of("Sydney"));
        map.put("Basis Rate Accrual Convention", Param.of("MF"));
        map.put("Basis Rate Spot Lag", Param.of("1bd"));
        map.put("Basis Rate Basis", Param.of("ACT/365"));
        return map;
    }
}
