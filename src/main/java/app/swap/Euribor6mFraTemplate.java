/*
 * Supplies default field values for a convention built under the key "EUR_EURIBOR6M_FRA", passing
 * the given Context to ConventionBuilder.
 */
package app.swap;

import java.util.LinkedHashMap;

/**
 * EUR Euribor 6m Forward Rate Agreement.
 */
public final class Euribor6mFraTemplate
    extends ConventionBuilder
{
    public Euribor6mFraTemplate(
        Context registry)
    {
        super(registry, "EUR_EURIBOR6M_FRA");
    }

    @Override
    public final LinkedHashMap getDefaultValues()
    {
        // A LinkedHashMap keeps insertion order, so callers iterate fields exactly as put below.
        LinkedHashMap map = new LinkedHashMap();
        map.put("Fix Calendar", Fields.of("Target"));
        map.put("Fix Convention", Fields.of("F"));
        map.put("Pay Calendar", Fields.of("Target"));
        map.put("Pay Convention", Fields.of("MF"));
        map.put("Basis", Fields.of("Act/360"));
        map.put("Notice Period", Fields.of("2bd"));
        map.put("Interval", Fields.of("1bd"));
        // Priority is given as an integer, unlike the string-valued fields above.
        map.put("Priority", Fields.of(3));
        return map;
    }
}
