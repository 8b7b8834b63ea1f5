/*
 * Supplies the default field values for the convention named JPY_LIBOR6M_SWAP. The constructor
 * hands the context and that name to ConventionBuilder. Each call to getDefaultValues builds a
 * fresh ordered map from field label to FieldValue.
 */
package app.swap;

import java.util.LinkedHashMap;

/** JPY_LIBOR6M_SWAP */
public final class JpyLibor6mSwap
    extends ConventionBuilder
{
    /** Create a new JPY_LIBOR6M_SWAP. */
    public JpyLibor6mSwap(final Context context)
    {
        // Passes the context and the fixed convention name up to the superclass; this subclass
        // keeps no state of its own.
        super(context, "JPY_LIBOR6M_SWAP");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        // A LinkedHashMap keeps insertion order, so a caller iterating the result sees the fields
        // in the order of the puts below. A repeated key would replace the earlier value but keep
        // its first position. The map is new on every call, so a caller's edits do not carry into
        // later calls.
        final LinkedHashMap fields = new LinkedHashMap<>();
        fields.put("Fixed Accrual Basis", FieldValue.of("ACT/365"));
        fields.put("Fixed Compounding Type", FieldValue.of("NONE"));
        fields.put("Fixed Frequency", FieldValue.of("6m"));
        fields.put("Fixed End Of Month", FieldValue.of(false));
        fields.put("Fixed Accrual Calendar", FieldValue.of("Tokyo London"));
        fields.put("Fixed Accrual Convention", FieldValue.of("MF"));
        fields.put("Fixed Pay Lag", FieldValue.of("0bd"));
        fields.put("Fixed Pay Calendar", FieldValue.of("Tokyo London"));
        fields.put("Fixed Pay Convention", FieldValue.of("F"));
        fields.put("Fixed Front Stub", FieldValue.of(true));
        fields.put("Fixed Long Stub", FieldValue.of(false));
        fields.put("Float Accrual Basis", FieldValue.of("ACT/360"));
        fields.put("Float Accrual Freq", FieldValue.of("6m"));
        fields.put("Float End Of Month", FieldValue.of(false));
        fields.put("Float Accrual Calendar", FieldValue.of("Tokyo London"));
        fields.put("Float Accrual Convention", FieldValue.of("MF"));
        fields.put("Float Fixing Lag", FieldValue.of("2bd"));
        // Fixing uses the London calendar alone, while accrual and payment on both legs use Tokyo
        // London.
        fields.put("Float Fixing Calendar", FieldValue.of("London"));
        fields.put("Float Fixing Convention", FieldValue.of("P"));
        fields.put("Float Pay Lag", FieldValue.of("0bd"));
        fields.put("Float Pay Calendar", FieldValue.of("Tokyo London"));
        fields.put("Float Pay Convention", FieldValue.of("F"));
        fields.put("Float Front Stub", FieldValue.of(true));
        fields.put("Float Long Stub", FieldValue.of(false));
        // From here the leg terms are set again under a second set of labels, each matching its
        // counterpart above. For example, Basis and Fixed Accrual Basis are both ACT/365, and
        // Notice Period and Float Fixing Lag are both 2bd, so keeping them in step means editing
        // both entries.
        fields.put("Basis", FieldValue.of("ACT/365"));
        fields.put("Fixed Leg Frequency", FieldValue.of("6m"));
        fields.put("Fixed Leg Accrual Calendar", FieldValue.of("Tokyo London"));
        fields.put("Fixed Leg Accrual Convention", FieldValue.of("MF"));
        fields.put("Fixed Leg Pay Lag", FieldValue.of("0bd"));
        fields.put("Fixed Leg Pay Calendar", FieldValue.of("Tokyo London"));
        fields.put("Fixed Leg Pay Convention", FieldValue.of("F"));
        fields.put("Float Leg Basis", FieldValue.of("ACT/360"));
        fields.put("Float Leg Frequency", FieldValue.of("6m"));
        fields.put("Float Leg Accrual Calendar", FieldValue.of("Tokyo London"));
        fields.put("Float Leg Accrual Convention", FieldValue.of("MF"));
        fields.put("Notice Period", FieldValue.of("2bd"));
        fields.put("Fix Calendar", FieldValue.of("London"));
        fields.put("Float Leg Pay Lag", FieldValue.of("0bd"));
        fields.put("Float Leg Pay Calendar", FieldValue.of("Tokyo London"));
        fields.put("Float Leg Pay Convention", FieldValue.of("F"));
        // Priority is the only integer value; every other entry is a string or a boolean.
        fields.put("Priority", FieldValue.of(2));
        fields.put("Interval", FieldValue.of("1bd"));
        return fields;
    }
}
