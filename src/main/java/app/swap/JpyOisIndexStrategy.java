/*
 * Supplies default rate-index convention values for JPY OIS under key JPY_OIS_INDEX, with every
 * fixing and accrual setting on Tokyo with F.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class JpyOisIndexStrategy
extends ConventionBuilder {

    public JpyOisIndexStrategy(
        final Context config)
    {
        super(config, "JPY_OIS_INDEX");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        // A fresh map is built on each call, and its insertion order keeps the five entries in the
        // order listed.
        LinkedHashMap keyValues = new LinkedHashMap();

        keyValues.put("Rate Spot Lag",            Param.of("0bd"));
        keyValues.put("Rate Fixing Calendar",     Param.of("Tokyo"));
        keyValues.put("Rate Fixing Convention",   Param.of("F"));
        keyValues.put("Rate Accrual Calendar",    Param.of("Tokyo"));
        keyValues.put("Rate Accrual Convention",  Param.of("F"));

        return keyValues;
    }
}
