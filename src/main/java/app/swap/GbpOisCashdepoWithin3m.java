/*
 * Holds default settings for one convention; each getDefaultValues call builds a new map of
 * Setting values in a fixed order.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class GbpOisCashdepoWithin3m
  extends ConventionBuilder
{
  public GbpOisCashdepoWithin3m(
    final Context cfg)
  {
    super(cfg, "GBP_OIS_CASHDEPO_WITHIN3M");
  }

  @Override
  public final LinkedHashMap getDefaultValues()
  {
    // LinkedHashMap keeps put order, so iteration runs from FixCal down to Priority.
    var k = new LinkedHashMap<String,Setting>();
    
    k.put("FixCal", Setting.of("London"));
    k.put("FixConv", Setting.of("F"));
    k.put("PayCal", Setting.of("London"));
    k.put("PayConv", Setting.of("F"));
    k.put("Basis", Setting.of("ACT/365"));
    
    k.put("Spot Lag", Setting.of("0bd"));
    k.put("End Of Month", Setting.of(false));
    k.put("Long Stub", Setting.of(false));
    k.put("Interval", Setting.of("1bd"));
    k.put("Priority", Setting.of(3));

    return k;
  }
}
