/*
 * Supplies the CNY_REPO7D_SWAP convention by passing that key and the context to
 * ConventionBuilder, and returns an ordered table of default values for fixed-leg, float-leg,
 * schedule and rate settings.
 */
package app.swap;

import java.util.LinkedHashMap;

// CNY 7-day repo swap with its default field values
public final class CnyRepo7dSwap extends ConventionBuilder {
    /**
     * The key string goes to the parent with the context, and the subclass keeps no fields of its
     * own.
     */
    public CnyRepo7dSwap(final Context context) {
        super(context, "CNY_REPO7D_SWAP");
    }

    @Override
    public final LinkedHashMap getDefaultValues() {
        // A new map is built on each call, so changing one returned map leaves later results
        // untouched, and LinkedHashMap keeps keys in the order they are put below.
        final LinkedHashMap fields = new LinkedHashMap<>();
        fields.put("Fixed Frequency", SwapValue.of("3m"));
        fields.put("Fixed Accrual Basis", SwapValue.of("ACT/365"));
        fields.put("Fixed Accrual Calendar", SwapValue.of("Beijing"));
        fields.put("Fixed Accrual Convention", SwapValue.of("MF"));
        fields.put("Fixed Pay Lag", SwapValue.of("0bd"));
        fields.put("Fixed Pay Calendar", SwapValue.of("Beijing"));
        fields.put("Fixed Pay Convention", SwapValue.of("F"));
        fields.put("Float Freq", SwapValue.of("3m"));
        fields.put("Float Calendar", SwapValue.of("Beijing"));
        fields.put("Float Convention", SwapValue.of("MF"));
        fields.put("Float Fixing Lag", SwapValue.of("1bd"));
        fields.put("Float Fixing Convention", SwapValue.of("P"));
        fields.put("Float Fixing Calendar", SwapValue.of("Beijing"));
        fields.put("Float Accrual Basis", SwapValue.of("ACT/365"));
        // Float Accrual Freq is 1w while Float Freq is 3m, whereas the fixed leg sets a single 3m
        // frequency.
        fields.put("Float Accrual Freq", SwapValue.of("1w"));
        fields.put("Float Accrual Calendar", SwapValue.of("Beijing"));
        fields.put("Float Accrual Convention", SwapValue.of("MF"));
        fields.put("Float Pay Lag", SwapValue.of("0bd"));
        fields.put("Float Pay Calendar", SwapValue.of("Beijing"));
        fields.put("Float Pay Convention", SwapValue.of("F"));
        // The three flags are booleans and Priority is an int, so not every value here wraps a
        // string.
        fields.put("Front Stub", SwapValue.of(true));
        fields.put("Long Stub", SwapValue.of(false));
        fields.put("End Of Month", SwapValue.of(true));
        fields.put("Priority", SwapValue.of(1));
        fields.put("Interval", SwapValue.of("0bd"));
        fields.put("Spot Lag", SwapValue.of("1bd"));
        fields.put("Rate Spot Lag", SwapValue.of("0bd"));
        fields.put("Rate Fixing Calendar", SwapValue.of("Beijing"));
        fields.put("Rate Fixing Convention", SwapValue.of("F"));
        fields.put("Rate Accrual Calendar", SwapValue.of("Beijing"));
        fields.put("Rate Accrual Convention", SwapValue.of("F"));
        return fields;
    }
}
