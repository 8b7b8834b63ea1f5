/*
 * Supplies default convention fields for the convention named CAD_CDOR3M_SWAP, handing that name
 * and a context to ConventionBuilder. getDefaultValues builds a new insertion-ordered map from
 * field label to SwapField on each call, so entries come back in the order they are put.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class CadCdor3mSwap extends ConventionBuilder {

    /**
     * The convention name is fixed here, so only the context differs between instances.
     */
    public CadCdor3mSwap(Context context) {
        super(context, "CAD_CDOR3M_SWAP");
    }

    /**
     * Returns the raw LinkedHashMap type, so callers read values as Object. All 42 labels are
     * distinct, so no put overwrites an earlier one.
     */
    @Override
    public final LinkedHashMap getDefaultValues() {
        final LinkedHashMap<String, Object> fields = new LinkedHashMap<String, Object>();

        // Fixed-leg entries use string codes for basis, frequency, lags and conventions, and
        // booleans for end-of-month and stub flags.
        fields.put("Fixed Accrual Basis", SwapField.of("ACT/365"));
        fields.put("Fixed Compounding Type", SwapField.of("NONE"));
        fields.put("Fixed Frequency", SwapField.of("6m"));
        fields.put("Fixed End Of Month", SwapField.of(false));
        fields.put("Fixed Accrual Calendar", SwapField.of("Toronto"));
        fields.put("Fixed Accrual Convention", SwapField.of("MF"));
        fields.put("Fixed Pay Lag", SwapField.of("0bd"));
        fields.put("Fixed Pay Calendar", SwapField.of("Toronto"));
        fields.put("Fixed Pay Convention", SwapField.of("F"));
        fields.put("Fixed Front Stub", SwapField.of(true));
        fields.put("Fixed Long Stub", SwapField.of(false));

        // Mirrors the fixed group but labels frequency Float Accrual Freq, adds fixing lag,
        // calendar and convention, and has no compounding type.
        fields.put("Float Accrual Basis", SwapField.of("ACT/365"));
        fields.put("Float Accrual Freq", SwapField.of("6m"));
        fields.put("Float End Of Month", SwapField.of(false));
        fields.put("Float Accrual Calendar", SwapField.of("Toronto"));
        fields.put("Float Accrual Convention", SwapField.of("MF"));
        fields.put("Float Fixing Lag", SwapField.of("0bd"));
        fields.put("Float Fixing Calendar", SwapField.of("Toronto"));
        fields.put("Float Fixing Convention", SwapField.of("P"));
        fields.put("Float Pay Lag", SwapField.of("0bd"));
        fields.put("Float Pay Calendar", SwapField.of("Toronto"));
        fields.put("Float Pay Convention", SwapField.of("F"));
        fields.put("Float Front Stub", SwapField.of(true));
        fields.put("Float Long Stub", SwapField.of(false));

        // These labels repeat values from the groups above; for example, Fixed Leg Frequency and
        // Fixed Frequency are both 6m, so editing one leaves the pair unequal.
        fields.put("Basis", SwapField.of("ACT/365"));
        fields.put("Fixed Leg Frequency", SwapField.of("6m"));
        fields.put("Fixed Leg Accrual Calendar", SwapField.of("Toronto"));
        fields.put("Fixed Leg Accrual Convention", SwapField.of("MF"));
        fields.put("Fixed Leg Pay Lag", SwapField.of("0bd"));
        fields.put("Fixed Leg Pay Calendar", SwapField.of("Toronto"));
        fields.put("Fixed Leg Pay Convention", SwapField.of("F"));
        fields.put("Float Leg Basis", SwapField.of("ACT/365"));
        fields.put("Float Leg Frequency", SwapField.of("6m"));
        fields.put("Float Leg Accrual Calendar", SwapField.of("Toronto"));
        fields.put("Float Leg Accrual Convention", SwapField.of("MF"));
        fields.put("Notice Period", SwapField.of("0bd"));
        fields.put("Fix Calendar", SwapField.of("Toronto"));
        fields.put("Float Leg Pay Lag", SwapField.of("0bd"));
        fields.put("Float Leg Pay Calendar", SwapField.of("Toronto"));
        fields.put("Float Leg Pay Convention", SwapField.of("F"));

        // Priority is the only integer value, and Interval uses the same lag string form as the
        // pay lags.
        fields.put("Priority", SwapField.of(2));
        fields.put("Interval", SwapField.of("1bd"));

        return fields;
    }
}
