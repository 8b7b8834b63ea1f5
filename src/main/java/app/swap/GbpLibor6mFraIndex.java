/*
 * Defines the GBP_LIBOR6M_FRA convention; getDefaultValues returns a fresh ordered map of fixing,
 * payment, basis, notice and priority defaults.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class GbpLibor6mFraIndex
  extends ConventionBuilder
{
  public GbpLibor6mFraIndex(Context registry)
  {
    super(registry, "GBP_LIBOR6M_FRA");

  }

  @Override
  public final LinkedHashMap getDefaultValues()
  {
    LinkedHashMap m = new LinkedHashMap();
    m.put("Fix Calendar", Value.of("London"));
    m.put("Fix Convention", Value.of("F"));
    m.put("Pay Calendar", Value.of("London"));
    m.put("Pay Convention", Value.of("MF"));
    m.put("Basis", Value.of("Act/365"));
    m.put("Notice Period", Value.of("0bd"));
    m.put("Interval", Value.of("1bd"));
    // Priority is passed as an int literal, unlike the string-valued entries above.
    m.put("Priority", Value.of(3));
    return m;
  }
}
