/*
 * Builds the default settings for the CNY_SHIBOR3M_SWAP convention. The constructor hands the
 * registry and that name to ConventionBuilder, and getDefaultValues returns the keyed attribute
 * values for the fixed leg, the float leg and a second, differently named copy of the leg
 * settings.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class CnyShibor3mSwap
    extends ConventionBuilder
{
    public CnyShibor3mSwap(final Context registry)
    {
        super(registry, "CNY_SHIBOR3M_SWAP");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        // A new map is built on each call, so changes a caller makes to it do not reach later
        // calls. LinkedHashMap keeps insertion order, so iteration follows the order of the puts
        // below, and no key is put twice.
        final LinkedHashMap map = new LinkedHashMap();
        map.put("Fixed Accrual Basis", Attr.of("ACT/365"));
        map.put("Fixed Compounding Type", Attr.of("NONE"));
        map.put("Fixed Frequency", Attr.of("3m"));
        map.put("Fixed End Of Month", Attr.of(true));
        map.put("Fixed Accrual Calendar", Attr.of("Beijing"));
        map.put("Fixed Accrual Convention", Attr.of("MF"));
        map.put("Fixed Pay Lag", Attr.of("0bd"));
        map.put("Fixed Pay Calendar", Attr.of("Beijing"));
        map.put("Fixed Pay Convention", Attr.of("F"));
        map.put("Fixed Front Stub", Attr.of(true));
        map.put("Fixed Long Stub", Attr.of(false));

        // The float leg accrues on ACT/360 against the fixed leg's ACT/365, and it alone has
        // fixing settings.
        map.put("Float Accrual Basis", Attr.of("ACT/360"));
        map.put("Float Accrual Freq", Attr.of("3m"));
        map.put("Float End Of Month", Attr.of(true));
        map.put("Float Accrual Calendar", Attr.of("Beijing"));
        map.put("Float Accrual Convention", Attr.of("MF"));
        map.put("Float Fixing Lag", Attr.of("1bd"));
        map.put("Float Fixing Calendar", Attr.of("Beijing"));
        map.put("Float Fixing Convention", Attr.of("P"));
        map.put("Float Pay Lag", Attr.of("0bd"));
        map.put("Float Pay Calendar", Attr.of("Beijing"));
        map.put("Float Pay Convention", Attr.of("F"));
        map.put("Float Front Stub", Attr.of(true));
        map.put("Float Long Stub", Attr.of(false));

        // These keys repeat the leg settings under other names with equal values. For example,
        // "Basis" and "Fixed Accrual Basis" are both "ACT/365", and "Notice Period" matches "Float
        // Fixing Lag" at "1bd". Editing one name leaves its twin unchanged.
        map.put("Basis", Attr.of("ACT/365"));
        map.put("Fixed Leg Frequency", Attr.of("3m"));
        map.put("Fixed Leg Accrual Calendar", Attr.of("Beijing"));
        map.put("Fixed Leg Accrual Convention", Attr.of("MF"));
        map.put("Fixed Leg Pay Lag", Attr.of("0bd"));
        map.put("Fixed Leg Pay Calendar", Attr.of("Beijing"));
        map.put("Fixed Leg Pay Convention", Attr.of("F"));
        map.put("Float Leg Basis", Attr.of("ACT/360"));
        map.put("Float Leg Frequency", Attr.of("3m"));
        map.put("Float Leg Accrual Calendar", Attr.of("Beijing"));
        map.put("Float Leg Accrual Convention", Attr.of("MF"));
        map.put("Notice Period", Attr.of("1bd"));
        map.put("Fix Calendar", Attr.of("Beijing"));
        map.put("Float Leg Pay Lag", Attr.of("0bd"));
        map.put("Float Leg Pay Calendar", Attr.of("Beijing"));
        map.put("Float Leg Pay Convention", Attr.of("F"));
        // "Priority" is the only integer value in the map.
        map.put("Priority", Attr.of(2));
        map.put("Interval", Attr.of("1bd"));

        return map;
    }
}
