/*
 * Supplies the default settings for a swap convention that is registered with its superclass under
 * the identifier "EUR_EURIBOR6M_SWAP". The constructor only hands the context and that identifier
 * to ConventionBuilder. getDefaultValues builds and returns a name-to-value map of fixed-leg,
 * float-leg and scheduling settings.
 */
package app.swap;

import java.util.LinkedHashMap;

final public class EurEuribor6mSwapConvention extends ConventionBuilder {

    /**
     * Keeps no state of its own; the context and identifier go straight to the superclass.
     */
    public EurEuribor6mSwapConvention(Context context) {
        super(context, "EUR_EURIBOR6M_SWAP");
    }

    @Override
    public final LinkedHashMap getDefaultValues() {
        final LinkedHashMap conventions = new LinkedHashMap<>();
        // Each value is wrapped with ConventionValue.of, using a string for codes and periods such
        // as "12m" or "0bd", a boolean for flags, and an integer for Priority.
        conventions.put("Fixed Accrual Basis", ConventionValue.of("30/360 US"));
        conventions.put("Fixed Compounding Type", ConventionValue.of("NONE"));
        conventions.put("Fixed Frequency", ConventionValue.of("12m"));
        conventions.put("Fixed End Of Month", ConventionValue.of(false));
        conventions.put("Fixed Accrual Calendar", ConventionValue.of("Target"));
        conventions.put("Fixed Accrual Convention", ConventionValue.of("MF"));
        conventions.put("Fixed Pay Lag", ConventionValue.of("0bd"));
        conventions.put("Fixed Pay Calendar", ConventionValue.of("Target"));
        conventions.put("Fixed Pay Convention", ConventionValue.of("F"));
        conventions.put("Fixed Front Stub", ConventionValue.of(true));
        conventions.put("Fixed Long Stub", ConventionValue.of(false));
        conventions.put("Float Accrual Basis", ConventionValue.of("ACT/360"));
        conventions.put("Float Accrual Freq", ConventionValue.of("6m"));
        conventions.put("Float End Of Month", ConventionValue.of(false));
        conventions.put("Float Accrual Calendar", ConventionValue.of("Target"));
        conventions.put("Float Accrual Convention", ConventionValue.of("MF"));
        conventions.put("Float Fixing Lag", ConventionValue.of("2bd"));
        conventions.put("Float Fixing Calendar", ConventionValue.of("Target"));
        conventions.put("Float Fixing Convention", ConventionValue.of("P"));
        conventions.put("Float Pay Lag", ConventionValue.of("0bd"));
        conventions.put("Float Pay Calendar", ConventionValue.of("Target"));
        conventions.put("Float Pay Convention", ConventionValue.of("F"));
        conventions.put("Float Front Stub", ConventionValue.of(true));
        conventions.put("Float Long Stub", ConventionValue.of(false));
        // From here on, keys repeat earlier fixed and float settings under other names with the
        // same values. "Basis" matches "Fixed Accrual Basis", and "Float Leg Frequency" matches
        // "Float Accrual Freq". Each key is stored on its own, so a changed setting must be
        // changed under both names to keep them equal.
        conventions.put("Basis", ConventionValue.of("30/360 US"));
        conventions.put("Fixed Leg Frequency", ConventionValue.of("12m"));
        conventions.put("Fixed Leg Accrual Calendar", ConventionValue.of("Target"));
        conventions.put("Fixed Leg Accrual Convention", ConventionValue.of("MF"));
        conventions.put("Fixed Leg Pay Lag", ConventionValue.of("0bd"));
        conventions.put("Fixed Leg Pay Calendar", ConventionValue.of("Target"));
        conventions.put("Fixed Leg Pay Convention", ConventionValue.of("F"));
        conventions.put("Float Leg Basis", ConventionValue.of("ACT/360"));
        conventions.put("Float Leg Frequency", ConventionValue.of("6m"));
        conventions.put("Float Leg Accrual Calendar", ConventionValue.of("Target"));
        conventions.put("Float Leg Accrual Convention", ConventionValue.of("MF"));
        conventions.put("Notice Period", ConventionValue.of("2bd"));
        conventions.put("Fix Calendar", ConventionValue.of("Target"));
        conventions.put("Float Leg Pay Lag", ConventionValue.of("0bd"));
        conventions.put("Float Leg Pay Calendar", ConventionValue.of("Target"));
        conventions.put("Float Leg Pay Convention", ConventionValue.of("F"));
        // Priority is the only integer value in the map.
        conventions.put("Priority", ConventionValue.of(2));
        conventions.put("Interval", ConventionValue.of("1bd"));
        return conventions;
    }
}
