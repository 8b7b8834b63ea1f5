/*
 * Defines the EUR_OIS_INDEX convention, whose defaults cover the rate spot lag plus fixing and
 * accrual calendars and conventions, returned in a new ordered map per call.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class EurOisIndex
  extends ConventionBuilder
{
  public EurOisIndex(Context registry)
  {
    super(registry, "EUR_OIS_INDEX");
  }

  @Override
  public final LinkedHashMap getDefaultValues()
  {
    LinkedHashMap m = new LinkedHashMap();
    m.put("Rate Spot Lag", Value.of("0bd"));
    m.put("Rate Fixing Calendar", Value.of("Target"));
    m.put("Rate Fixing Convention", Value.of("F"));
    m.put("Rate Accrual Calendar", Value.of("Target"));
    m.put("Rate Accrual Convention", Value.of("F"));
    return m;
  }
}
