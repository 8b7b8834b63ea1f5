/*
 * Builds the default conventions for the key "EUR_EURIBOR6M_INDEX" by handing that key and a
 * context to ConventionBuilder. Each call to getDefaultValues returns a fresh map, in a fixed
 * order, of names to ConventionValues.
 */
package app.swap;

import java.util.LinkedHashMap;

/** Parameters for the EUR-EURIBOR6M Index. */
public final class EurEuribor6mIndex extends ConventionBuilder {
  /**
   * Constructor
   * 
   * @param context Resource context
   */
  public EurEuribor6mIndex(Context context) {
    super(context, "EUR_EURIBOR6M_INDEX");
  }

  @Override
  public final LinkedHashMap getDefaultValues() {
    // A new LinkedHashMap each call means callers who change the map do not affect later calls,
    // and iteration follows the order of the puts below.
    LinkedHashMap map = new LinkedHashMap();
    // Fixing entries use "F" and accrual entries use "MF", both on "Target".
    map.put("FixCal", ConventionValues.of("Target"));
    map.put("FixConv", ConventionValues.of("F"));
    map.put("AccCal", ConventionValues.of("Target"));
    map.put("AccConv", ConventionValues.of("MF"));
    map.put("Basis", ConventionValues.of("Act/360"));
    map.put("Spot Lag", ConventionValues.of("2bd"));
    // This is the only boolean value, and it has no counterpart in the prefixed groups.
    map.put("End Of Month", ConventionValues.of(false));
    map.put("Rate Frequency", ConventionValues.of("6M"));
    map.put("Rate Fixing Calendar", ConventionValues.of("Target"));
    map.put("Rate Fixing Convention", ConventionValues.of("F"));
    map.put("Rate Accrual Calendar", ConventionValues.of("Target"));
    map.put("Rate Accrual Convention", ConventionValues.of("MF"));
    map.put("Rate Spot Lag", ConventionValues.of("2bd"));
    map.put("Rate Tenor", ConventionValues.of("6M"));
    map.put("Rate Basis", ConventionValues.of("Act/360"));
    // The "Libor Rate" and "Basis Rate" groups repeat the "Rate" values but have no Tenor entry.
    // With distinct keys, no put replaces another.
    map.put("Libor Rate Frequency", ConventionValues.of("6M"));
    map.put("Libor Rate Fixing Calendar", ConventionValues.of("Target"));
    map.put("Libor Rate Fixing Convention", ConventionValues.of("F"));
    map.put("Libor Rate Accrual Calendar", ConventionValues.of("Target"));
    map.put("Libor Rate Accrual Convention", ConventionValues.of("MF"));
    map.put("Libor Rate Spot Lag", ConventionValues.of("2bd"));
    map.put("Libor Rate Basis", ConventionValues.of("Act/360"));
    map.put("Basis Rate Frequency", ConventionValues.of("6M"));
    map.put("Basis Rate Fixing Calendar", ConventionValues.of("Target"));
    map.put("Basis Rate Fixing Convention", ConventionValues.of("F"));
    map.put("Basis Rate Accrual Calendar", ConventionValues.of("Target"));
    map.put("Basis Rate Accrual Convention", ConventionValues.of("MF"));
    map.put("Basis Rate Spot Lag", ConventionValues.of("2bd"));
    map.put("Basis Rate Basis", ConventionValues.of("Act/360"));
    return map;
  }
}
