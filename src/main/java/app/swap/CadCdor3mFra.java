/*
 * Builds the CAD_CDOR3M_FRA convention, returning a fresh insertion-ordered map of default
 * settings, each wrapped by Setting.of.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class CadCdor3mFra extends ConventionBuilder
{
    public CadCdor3mFra(
        final Context market)
    {
        super(market, "CAD_CDOR3M_FRA");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        var map = new LinkedHashMap();
        // Keys here are spaced labels such as "Fix Calendar", so lookups must use these exact
        // strings.
        map.put("Fix Calendar",       Setting.of("Toronto"));
        map.put("Fix Convention",     Setting.of("F"));
        map.put("Pay Calendar",       Setting.of("Toronto"));
        map.put("Pay Convention",     Setting.of("MF"));
        map.put("Basis",              Setting.of("Act/365"));
        map.put("Notice Period",      Setting.of("0bd"));
        map.put("Interval",           Setting.of("1bd"));
        // Priority is the only entry given as an integer; the others are strings.
        map.put("Priority",           Setting.of(3));
        return map;
    }
}
