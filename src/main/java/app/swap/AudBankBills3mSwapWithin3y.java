/*
 * Supplies a ConventionBuilder with one product's default settings. The constructor passes the
 * context and a fixed product name to the base class. getDefaultValues builds a new ordered map
 * from setting names to Param values on every call.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class AudBankBills3mSwapWithin3y extends ConventionBuilder
{
    /**
     * The context goes straight to the base class along with this product's fixed name.
     */
    public AudBankBills3mSwapWithin3y(final Context context)
    {
        super(context, "AUD_BANKBILLS3M_SWAP_WITHIN3Y");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        // A LinkedHashMap keeps insertion order, so iterating the result follows the order of the
        // puts below. Building a new map per call means a caller that edits its copy does not
        // change later results.
        final LinkedHashMap settings = new LinkedHashMap();
        // The first group of keys is for the fixed leg, holding strings and booleans wrapped by
        // Param.of.
        settings.put("Fixed Accrual Basis", Param.of("ACT/365"));
        settings.put("Fixed Compounding Type", Param.of("NONE"));
        settings.put("Fixed Frequency", Param.of("3m"));
        settings.put("Fixed End Of Month", Param.of(false));
        settings.put("Fixed Accrual Calendar", Param.of("Sydney"));
        settings.put("Fixed Accrual Convention", Param.of("MF"));
        settings.put("Fixed Pay Lag", Param.of("0bd"));
        settings.put("Fixed Pay Calendar", Param.of("Sydney"));
        settings.put("Fixed Pay Convention", Param.of("F"));
        settings.put("Fixed Front Stub", Param.of(true));
        settings.put("Fixed Long Stub", Param.of(false));
        // The float-leg group uses the same day count, calendar and frequency as the fixed leg,
        // but a different fixing convention.
        settings.put("Float Accrual Basis", Param.of("ACT/365"));
        settings.put("Float Accrual Freq", Param.of("3m"));
        settings.put("Float End Of Month", Param.of(false));
        settings.put("Float Accrual Calendar", Param.of("Sydney"));
        settings.put("Float Accrual Convention", Param.of("MF"));
        settings.put("Float Fixing Lag", Param.of("0bd"));
        settings.put("Float Fixing Calendar", Param.of("Sydney"));
        settings.put("Float Fixing Convention", Param.of("P"));
        settings.put("Float Pay Lag", Param.of("0bd"));
        settings.put("Float Pay Calendar", Param.of("Sydney"));
        settings.put("Float Pay Convention", Param.of("F"));
        settings.put("Float Front Stub", Param.of(true));
        settings.put("Float Long Stub", Param.of(false));
        // These "Leg" keys repeat earlier values under different names; every key is distinct, so
        // each is stored as its own entry.
        settings.put("Basis", Param.of("ACT/365"));
        settings.put("Fixed Leg Frequency", Param.of("3m"));
        settings.put("Fixed Leg Accrual Calendar", Param.of("Sydney"));
        settings.put("Fixed Leg Accrual Convention", Param.of("MF"));
        settings.put("Fixed Leg Pay Lag", Param.of("0bd"));
        settings.put("Fixed Leg Pay Calendar", Param.of("Sydney"));
        settings.put("Fixed Leg Pay Convention", Param.of("F"));
        settings.put("Float Leg Basis", Param.of("ACT/365"));
        settings.put("Float Leg Frequency", Param.of("3m"));
        settings.put("Float Leg Accrual Calendar", Param.of("Sydney"));
        settings.put("Float Leg Accrual Convention", Param.of("MF"));
        settings.put("Notice Period", Param.of("1bd"));
        settings.put("Fix Calendar", Param.of("Sydney"));
        settings.put("Float Leg Pay Lag", Param.of("0bd"));
        settings.put("Float Leg Pay Calendar", Param.of("Sydney"));
        settings.put("Float Leg Pay Convention", Param.of("F"));
        // Priority is the only integer value, so readers of this map must handle mixed Param value
        // types.
        settings.put("Priority", Param.of(2));
        settings.put("Interval", Param.of("1bd"));
        return settings;
    }
}
