/*
 * Supplies the default settings of a convention builder registered under the key "USD_OIS_INDEX",
 * as a name-to-setting map that keeps its entries in the order they are put in.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class UsdOisIndex extends ConventionBuilder {

    /**
     * Hands the context and the fixed convention key to the base builder.
     */
    public UsdOisIndex(final Context context) {
        super(context, "USD_OIS_INDEX");
    }

    @Override
    public final LinkedHashMap<String, IndexSetting> getDefaultValues() {
        // LinkedHashMap keeps insertion order, so iteration yields the general keys first, then
        // the Rate, Libor Rate and Basis Rate groups in the order below.
        var settings = new LinkedHashMap<String, IndexSetting>();
        settings.put("Fixcal", IndexSetting.of("FRB"));
        settings.put("Fixconv", IndexSetting.of("F"));
        settings.put("Acccal", IndexSetting.of("FRB"));
        settings.put("Accconv", IndexSetting.of("F"));
        settings.put("Basis", IndexSetting.of("Act/360"));
        settings.put("Spot Lag", IndexSetting.of("0bd"));
        settings.put("End Of Month", IndexSetting.of(false));
        settings.put("Rate Frequency", IndexSetting.of("1M"));
        settings.put("Rate Fixing Calendar", IndexSetting.of("FRB"));
        settings.put("Rate Fixing Convention", IndexSetting.of("F"));
        settings.put("Rate Accrual Calendar", IndexSetting.of("FRB"));
        settings.put("Rate Accrual Convention", IndexSetting.of("F"));
        settings.put("Rate Spot Lag", IndexSetting.of("0bd"));
        // Only the Rate group has a tenor entry; the Libor Rate and Basis Rate groups end at their
        // basis.
        settings.put("Rate Tenor", IndexSetting.of("1M"));
        settings.put("Rate Basis", IndexSetting.of("Act/360"));
        // Each later group repeats the Rate group's frequency, calendar, convention, spot lag and
        // basis values under its own prefix.
        settings.put("Libor Rate Frequency", IndexSetting.of("1M"));
        settings.put("Libor Rate Fixing Calendar", IndexSetting.of("FRB"));
        settings.put("Libor Rate Fixing Convention", IndexSetting.of("F"));
        settings.put("Libor Rate Accrual Calendar", IndexSetting.of("FRB"));
        settings.put("Libor Rate Accrual Convention", IndexSetting.of("F"));
        settings.put("Libor Rate Spot Lag", IndexSetting.of("0bd"));
        settings.put("Libor Rate Basis", IndexSetting.of("Act/360"));
        settings.put("Basis Rate Frequency", IndexSetting.of("1M"));
        settings.put("Basis Rate Fixing Calendar", IndexSetting.of("FRB"));
        settings.put("Basis Rate Fixing Convention", IndexSetting.of("F"));
        settings.put("Basis Rate Accrual Calendar", IndexSetting.of("FRB"));
        settings.put("Basis Rate Accrual Convention", IndexSetting.of("F"));
        settings.put("Basis Rate Spot Lag", IndexSetting.of("0bd"));
        settings.put("Basis Rate Basis", IndexSetting.of("Act/360"));
        return settings;
    }
}
