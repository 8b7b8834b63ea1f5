/*
 * Supplies defaults for the EUR_OIS_CASHDEPO_WITHIN3M convention: the constructor hands the
 * registry and key to ConventionBuilder, and getDefaultValues builds a new map of those defaults
 * on each call.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class EurOisCashdepoWithin3mIndex
  extends ConventionBuilder
{
  public EurOisCashdepoWithin3mIndex(Context registry)
  {
    super(registry, "EUR_OIS_CASHDEPO_WITHIN3M");
  }

  @Override
  public final LinkedHashMap getDefaultValues()
  {
    // LinkedHashMap keeps insertion order, so iteration yields keys as put below.
    LinkedHashMap m = new LinkedHashMap();
    m.put("FixCal", Value.of("Target"));
    m.put("FixConv", Value.of("F"));
    m.put("PayCal", Value.of("Target"));
    m.put("PayConv", Value.of("F"));
    m.put("Basis", Value.of("ACT/360"));
    m.put("Spot Lag", Value.of("2bd"));
    m.put("End Of Month", Value.of(false));
    m.put("Long Stub", Value.of(false));
    m.put("Interval", Value.of("1bd"));
    m.put("Priority", Value.of(3));
    return m;
  }
}
