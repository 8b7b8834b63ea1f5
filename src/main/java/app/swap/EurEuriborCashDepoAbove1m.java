/*
 * Supplies a fixed, named set of default settings for one convention, passing the context and
 * convention identifier to ConventionBuilder and overriding its default-values method.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class EurEuriborCashDepoAbove1m
    extends ConventionBuilder
{
    public EurEuriborCashDepoAbove1m (Context context) {
        super(context, "EUR_EURIBOR_CASHDEPO_ABOVE1M");
    }

    @Override
    public final LinkedHashMap getDefaultValues () {
        // A LinkedHashMap keeps the insertion order of the entries below, and a new map is built
        // on each call, so changes to a returned map do not reach later calls.
        final LinkedHashMap sets = new LinkedHashMap();
        sets.put("FixCal", Setting.of("Target"));
        sets.put("FixConv", Setting.of("F"));
        sets.put("PayCal", Setting.of("Target"));
        sets.put("PayConv", Setting.of("MF"));
        sets.put("Basis", Setting.of("Act/360"));
        sets.put("Spot Lag", Setting.of("2bd"));
        sets.put("End Of Month", Setting.of(true));
        sets.put("Long Stub", Setting.of(false));
        sets.put("Interval", Setting.of("1bd"));
        sets.put("Priority", Setting.of(3));
        return sets;
    }
}
