/*
 * Supplies the default settings for the convention registered under "JPY_LIBOR_CASHDEPO_ABOVE1M"
 * as a fresh ordered map of named values.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class JpyLiborCashDepoAbove1M extends ConventionBuilder {

    public JpyLiborCashDepoAbove1M(Context context) {
        super(context, "JPY_LIBOR_CASHDEPO_ABOVE1M");
    }

    @Override
    public final LinkedHashMap getDefaultValues() {

        // LinkedHashMap keeps the order of the puts below for anyone iterating the result, and a
        // new map per call keeps one caller's edits from reaching another.
        LinkedHashMap<String, Setting> fields = new LinkedHashMap<>();
        fields.put("Fixcal", Setting.of("London"));
        fields.put("Fixconv", Setting.of("F"));
        fields.put("Paycal", Setting.of("London Tokyo"));
        fields.put("Payconv", Setting.of("MF"));
        fields.put("Basis", Setting.of("Act/360"));
        fields.put("Spot Lag", Setting.of("2bd"));
        fields.put("End Of Month", Setting.of(true));
        fields.put("Long Stub", Setting.of(false));
        fields.put("Interval", Setting.of("1bd"));
        fields.put("Priority", Setting.of(3));
        return fields;
    }

}
