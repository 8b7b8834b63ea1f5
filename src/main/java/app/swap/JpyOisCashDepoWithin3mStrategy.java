/*
 * Supplies default convention values for JPY OIS cash deposits within three months, registered
 * under key JPY_OIS_CASHDEPO_WITHIN3M.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class JpyOisCashDepoWithin3mStrategy
extends ConventionBuilder {

    public JpyOisCashDepoWithin3mStrategy(
        final Context config)
    {
        super(config, "JPY_OIS_CASHDEPO_WITHIN3M");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        // A new map is built on every call, so a caller changing it cannot alter later defaults;
        // insertion order keeps entries in the order put below.
        LinkedHashMap keyValues = new LinkedHashMap();

        keyValues.put("Fixcal",      Param.of("London"));
        keyValues.put("Fixconv",     Param.of("F"));
        // The pay calendar holds two centres in one space-separated string, unlike the single
        // fixing calendar.
        keyValues.put("Paycal",      Param.of("London Tokyo"));
        keyValues.put("Payconv",     Param.of("F"));
        keyValues.put("Basis",       Param.of("Act/360"));
        keyValues.put("Spot Lag",    Param.of("2bd"));
        keyValues.put("End Of Month",Param.of(false));
        keyValues.put("Long Stub",   Param.of(false));
        keyValues.put("Interval",    Param.of("1bd"));
        keyValues.put("Priority",    Param.of(3));

        return keyValues;
    }
}
