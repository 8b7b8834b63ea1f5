/*
 * Supplies the default conventions for the convention keyed "CHF_LIBOR6M_SWAP". The constructor
 * hands the context and that key to ConventionBuilder, and getDefaultValues returns property names
 * mapped to Values. The map holds fixed-leg settings, float-leg settings, a second set of leg keys
 * repeating those values, and two general entries.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class ChfLibor6mSwap extends ConventionBuilder {

    public ChfLibor6mSwap(final Context context) {
        // The key string is fixed here, so every instance of this class is built with the same
        // key.
        super(context, "CHF_LIBOR6M_SWAP");
    }

    @Override
    public final LinkedHashMap getDefaultValues() {
        // A LinkedHashMap keeps insertion order, so iteration follows the order of the puts below.
        // Each call builds a new map, so changes a caller makes do not carry into later calls.
        final LinkedHashMap properties = new LinkedHashMap<>();
        properties.put("Fixed Accrual Basis", Values.of("30E/360"));
        properties.put("Fixed Compounding Type", Values.of("NONE"));
        properties.put("Fixed Frequency", Values.of("12m"));
        properties.put("Fixed End Of Month", Values.of(false));
        properties.put("Fixed Accrual Calendar", Values.of("Zurich London"));
        properties.put("Fixed Accrual Convention", Values.of("MF"));
        properties.put("Fixed Pay Lag", Values.of("0bd"));
        properties.put("Fixed Pay Calendar", Values.of("Zurich London"));
        properties.put("Fixed Pay Convention", Values.of("F"));
        properties.put("Fixed Front Stub", Values.of(true));
        properties.put("Fixed Long Stub", Values.of(false));
        // The float leg accrues every 6m against the fixed leg's 12m. Its fixing uses a 2bd lag on
        // the London calendar alone, while its accrual and pay use Zurich London.
        properties.put("Float Accrual Basis", Values.of("ACT/360"));
        properties.put("Float Accrual Freq", Values.of("6m"));
        properties.put("Float End Of Month", Values.of(false));
        properties.put("Float Accrual Calendar", Values.of("Zurich London"));
        properties.put("Float Accrual Convention", Values.of("MF"));
        properties.put("Float Fixing Lag", Values.of("2bd"));
        properties.put("Float Fixing Calendar", Values.of("London"));
        properties.put("Float Fixing Convention", Values.of("P"));
        properties.put("Float Pay Lag", Values.of("0bd"));
        properties.put("Float Pay Calendar", Values.of("Zurich London"));
        properties.put("Float Pay Convention", Values.of("F"));
        properties.put("Float Front Stub", Values.of(true));
        properties.put("Float Long Stub", Values.of(false));
        // These keys repeat earlier values: Basis matches Fixed Accrual Basis, and Notice Period
        // and Fix Calendar match Float Fixing Lag and Float Fixing Calendar. Editing one key
        // without its partner leaves the two sets out of step.
        properties.put("Basis", Values.of("30E/360"));
        properties.put("Fixed Leg Frequency", Values.of("12m"));
        properties.put("Fixed Leg Accrual Calendar", Values.of("Zurich London"));
        properties.put("Fixed Leg Accrual Convention", Values.of("MF"));
        properties.put("Fixed Leg Pay Lag", Values.of("0bd"));
        properties.put("Fixed Leg Pay Calendar", Values.of("Zurich London"));
        properties.put("Fixed Leg Pay Convention", Values.of("F"));
        properties.put("Float Leg Basis", Values.of("ACT/360"));
        properties.put("Float Leg Frequency", Values.of("6m"));
        properties.put("Float Leg Accrual Calendar", Values.of("Zurich London"));
        properties.put("Float Leg Accrual Convention", Values.of("MF"));
        properties.put("Notice Period", Values.of("2bd"));
        properties.put("Fix Calendar", Values.of("London"));
        properties.put("Float Leg Pay Lag", Values.of("0bd"));
        properties.put("Float Leg Pay Calendar", Values.of("Zurich London"));
        properties.put("Float Leg Pay Convention", Values.of("F"));
        // Priority is the only integer value here; every other entry is a string or a boolean.
        properties.put("Priority", Values.of(2));
        properties.put("Interval", Values.of("1bd"));
        return properties;
    }
}
