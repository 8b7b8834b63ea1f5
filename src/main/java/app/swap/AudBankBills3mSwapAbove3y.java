/*
 * Supplies the default attribute set for the swap convention registered under the key
 * AUD_BANKBILLS3M_SWAP_ABOVE3Y. The constructor binds the convention to a registry context through
 * ConventionBuilder. getDefaultValues then builds a fresh ordered map from attribute name to Term.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class AudBankBills3mSwapAbove3y
    extends ConventionBuilder
{

    public AudBankBills3mSwapAbove3y(Context swapRegistry)
    {
        // The key string passed here is how this convention is identified to the superclass and
        // registry, so renaming it changes the lookup key.
        super(swapRegistry, "AUD_BANKBILLS3M_SWAP_ABOVE3Y");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        // LinkedHashMap keeps insertion order, so callers iterating the defaults see them in the
        // order written below.
        LinkedHashMap attributes = new LinkedHashMap();

        // Fixed-leg settings begin here; all 42 keys in this method are distinct, so no put
        // replaces an earlier one.
        attributes.put("Fixed Accrual Basis", Term.of("ACT/365"));
        attributes.put("Fixed Compounding Type", Term.of("NONE"));
        attributes.put("Fixed Frequency", Term.of("6m"));
        attributes.put("Fixed End Of Month", Term.of(false));
        attributes.put("Fixed Accrual Calendar", Term.of("Sydney"));
        attributes.put("Fixed Accrual Convention", Term.of("MF"));
        attributes.put("Fixed Pay Lag", Term.of("0bd"));
        attributes.put("Fixed Pay Calendar", Term.of("Sydney"));
        attributes.put("Fixed Pay Convention", Term.of("F"));
        attributes.put("Fixed Front Stub", Term.of(true));
        attributes.put("Fixed Long Stub", Term.of(false));

        // The float leg repeats the fixed-leg groups and adds fixing lag, calendar and convention.
        attributes.put("Float Accrual Basis", Term.of("ACT/365"));
        attributes.put("Float Accrual Freq", Term.of("6m"));
        attributes.put("Float End Of Month", Term.of(false));
        attributes.put("Float Accrual Calendar", Term.of("Sydney"));
        attributes.put("Float Accrual Convention", Term.of("MF"));
        attributes.put("Float Fixing Lag", Term.of("0bd"));
        attributes.put("Float Fixing Calendar", Term.of("Sydney"));
        attributes.put("Float Fixing Convention", Term.of("P"));
        attributes.put("Float Pay Lag", Term.of("0bd"));
        attributes.put("Float Pay Calendar", Term.of("Sydney"));
        attributes.put("Float Pay Convention", Term.of("F"));
        attributes.put("Float Front Stub", Term.of(true));
        attributes.put("Float Long Stub", Term.of(false));

        attributes.put("Basis", Term.of("ACT/365"));

        // These "Fixed Leg ..." and later "Float Leg ..." keys are separate entries from the
        // "Fixed ..." and "Float ..." ones above, so changing one default does not change its
        // counterpart.
        attributes.put("Fixed Leg Frequency", Term.of("6m"));
        attributes.put("Fixed Leg Accrual Calendar", Term.of("Sydney"));
        attributes.put("Fixed Leg Accrual Convention", Term.of("MF"));
        attributes.put("Fixed Leg Pay Lag", Term.of("0bd"));
        attributes.put("Fixed Leg Pay Calendar", Term.of("Sydney"));
        attributes.put("Fixed Leg Pay Convention", Term.of("F"));

        attributes.put("Float Leg Basis", Term.of("ACT/365"));
        attributes.put("Float Leg Frequency", Term.of("6m"));
        attributes.put("Float Leg Accrual Calendar", Term.of("Sydney"));
        attributes.put("Float Leg Accrual Convention", Term.of("MF"));

        attributes.put("Notice Period", Term.of("1bd"));
        attributes.put("Fix Calendar", Term.of("Sydney"));

        attributes.put("Float Leg Pay Lag", Term.of("0bd"));
        attributes.put("Float Leg Pay Calendar", Term.of("Sydney"));
        attributes.put("Float Leg Pay Convention", Term.of("F"));

        // Values mix strings, booleans and the integer 2, so readers must handle whichever type
        // Term.of was given.
        attributes.put("Priority", Term.of(2));
        attributes.put("Interval", Term.of("1bd"));

        // A new map is built on every call, so a caller changing the result does not affect later
        // calls.
        return attributes;
    }
}
