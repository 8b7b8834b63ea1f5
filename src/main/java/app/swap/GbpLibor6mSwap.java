/*
 * Supplies the default convention fields for a sterling swap against a six-month floating index,
 * under the key "GBP_LIBOR6M_SWAP". The constructor passes the context and that key to
 * ConventionBuilder. getDefaultValues builds a new map of field name to Term on every call,
 * grouped as fixed leg, float leg, then a second set of leg fields with shared settings.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class GbpLibor6mSwap extends ConventionBuilder{

    public GbpLibor6mSwap(Context reg) {
        // The key string is the only identity this subclass adds; the context is passed on
        // unchanged.
        super(reg, "GBP_LIBOR6M_SWAP");
    }

    @Override
    public final LinkedHashMap getDefaultValues(){
        // The map is built fresh on each call, so one caller's edits never reach another's, and
        // LinkedHashMap keeps the insertion order below.
        LinkedHashMap fields = new LinkedHashMap();
        
        fields.put("Fixed Accrual Basis", Term.of("ACT/365"));
        fields.put("Fixed Compounding Type",Term.of("NONE"));
        fields.put("Fixed Frequency",Term.of("6m"));
        fields.put("Fixed End Of Month", Term.of(false));
        fields.put("Fixed Accrual Calendar", Term.of("London"));
        fields.put("Fixed Accrual Convention",Term.of("MF"));
        fields.put("Fixed Pay Lag", Term.of("0bd"));
        fields.put("Fixed Pay Calendar", Term.of("London"));
        fields.put("Fixed Pay Convention", Term.of("F"));
        fields.put("Fixed Front Stub", Term.of(true));
        fields.put("Fixed Long Stub", Term.of(false));
        
        // The float group uses the same values as the fixed group, adding fixing lag, calendar and
        // the "P" convention.
        fields.put("Float Accrual Basis", Term.of("ACT/365"));
        fields.put("Float Accrual Freq", Term.of("6m"));
        fields.put("Float End Of Month", Term.of(false));
        fields.put("Float Accrual Calendar", Term.of("London"));
        fields.put("Float Accrual Convention", Term.of("MF"));
        fields.put("Float Fixing Lag", Term.of("0bd"));
        fields.put("Float Fixing Calendar", Term.of("London"));
        fields.put("Float Fixing Convention", Term.of("P"));
        fields.put("Float Pay Lag", Term.of("0bd"));
        fields.put("Float Pay Calendar", Term.of("London"));
        fields.put("Float Pay Convention", Term.of("F"));
        fields.put("Float Front Stub", Term.of(true));
        fields.put("Float Long Stub", Term.of(false));
        
        // These entries repeat the leg values under other names, so a changed value must also be
        // changed in the groups above.
        fields.put("Basis", Term.of("ACT/365"));
        fields.put("Fixed Leg Frequency", Term.of("6m"));
        fields.put("Fixed Leg Accrual Calendar", Term.of("London"));
        fields.put("Fixed Leg Accrual Convention", Term.of("MF"));
        fields.put("Fixed Leg Pay Lag", Term.of("0bd"));
        fields.put("Fixed Leg Pay Calendar", Term.of("London"));
        fields.put("Fixed Leg Pay Convention", Term.of("F"));
        fields.put("Float Leg Basis", Term.of("ACT/365"));
        fields.put("Float Leg Frequency",Term.of("6m"));
        fields.put("Float Leg Accrual Calendar", Term.of("London"));
        fields.put("Float Leg Accrual Convention", Term.of("MF"));
        fields.put("Notice Period", Term.of("0bd"));
        fields.put("Fix Calendar", Term.of("London"));
        fields.put("Float Leg Pay Lag", Term.of("0bd"));
        fields.put("Float Leg Pay Calendar", Term.of("London"));
        fields.put("Float Leg Pay Convention", Term.of("F"));
        // Priority is the only integer value in the map.
        fields.put("Priority", Term.of(2));
        fields.put("Interval", Term.of("1bd"));
        
        // The map is raw, so callers get Object values and must cast them.
        return fields;

    }

}
