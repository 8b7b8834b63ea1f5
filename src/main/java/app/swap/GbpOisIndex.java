/*
 * Supplies defaults under GBP_OIS_INDEX as a newly built map of five Setting entries per call.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class GbpOisIndex
  extends ConventionBuilder
{
  public GbpOisIndex(
    final Context cfg)
  {
    super(cfg, "GBP_OIS_INDEX");
  }

  @Override
  public final LinkedHashMap getDefaultValues()
  {
    var k = new LinkedHashMap<String,Setting>();
    
    // Keys carry a Rate prefix, and no Priority or Interval entry is set, unlike the other maps.
    k.put("Rate Spot Lag", Setting.of("0bd"));
    k.put("Rate Fixing Calendar", Setting.of("London"));
    k.put("Rate Fixing Convention", Setting.of("F"));
    k.put("Rate Accrual Calendar", Setting.of("London"));
    k.put("Rate Accrual Convention", Setting.of("F"));

    return k;
  }
}
