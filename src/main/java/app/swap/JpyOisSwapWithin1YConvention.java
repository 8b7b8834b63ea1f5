/*
 * Supplies the default settings for the JPY OIS swap convention with maturity under one year, as
 * an ordered map of named properties. The constructor hands the context and a fixed key to
 * ConventionBuilder, and getDefaultValues builds a fresh map on every call, covering fixed leg,
 * floating leg, fixing, stub, lag and priority settings, with Tokyo as every calendar.
 */
package app.swap;

import java.util.LinkedHashMap;

/**
 * The JPY OIS swap convention with maturity less than 1Y tenor.
 */
public final class JpyOisSwapWithin1YConvention
    extends ConventionBuilder {

  /**
   * Creates an instance.
   * 
   * @param context  the context
   */
  public JpyOisSwapWithin1YConvention(
      final Context context) {
    
    // The key string is the only thing distinguishing this convention when passed to the
    // superclass, so it must stay unchanged.
    super(context, "JPY_OIS_SWAP_WITHIN1Y");
  }

  @Override
  public final LinkedHashMap getDefaultValues() {
    // A LinkedHashMap keeps insertion order, so callers iterating the result see the properties in
    // the order they are put below.
    LinkedHashMap result =
        new LinkedHashMap<>();
    result.put("Fixed Frequency", Property.of("1y"));
    result.put("Fixed Accrual Basis", Property.of("ACT/365"));
    result.put("Fixed Accrual Calendar", Property.of("Tokyo"));
    result.put("Fixed Accrual Convention", Property.of("F"));
    result.put("Fixed Pay Lag", Property.of("2BD"));
    result.put("Fixed Pay Calendar", Property.of("Tokyo"));
    result.put("Fixed Pay Convention", Property.of("F"));
    result.put("Float Freq", Property.of("1y"));
    result.put("Float Calendar", Property.of("Tokyo"));
    result.put("Float Convention", Property.of("F"));
    result.put("Float Fixing Lag", Property.of("0BD"));
    result.put("Float Fixing Convention", Property.of("P"));
    result.put("Float Fixing Calendar", Property.of("Tokyo"));
    result.put("Float Accrual Basis", Property.of("ACT/365"));
    result.put("Float Accrual Freq", Property.of("1bd"));
    result.put("Float Accrual Calendar", Property.of("Tokyo"));
    result.put("Float Accrual Convention", Property.of("F"));
    result.put("Float Pay Lag", Property.of("2BD"));
    result.put("Float Pay Calendar", Property.of("Tokyo"));
    result.put("Float Pay Convention", Property.of("F"));
    // The raw map type lets boolean and integer properties sit beside the string ones.
    result.put("Front Stub", Property.of(true));
    result.put("Long Stub", Property.of(false));
    result.put("End Of Month", Property.of(false));
    result.put("Priority", Property.of(1));
    result.put("Interval", Property.of("0bd"));
    result.put("Spot Lag", Property.of("2bd"));
    result.put("Rate Spot Lag", Property.of("0bd"));
    result.put("Rate Fixing Calendar", Property.of("Tokyo"));
    result.put("Rate Fixing Convention", Property.of("F"));
    result.put("Rate Accrual Calendar", Property.of("Tokyo"));
    result.put("Rate Accrual Convention", Property.of("F"));
    // A new map is returned per call, so one caller's changes do not reach another's.
    return result;
  }

}
