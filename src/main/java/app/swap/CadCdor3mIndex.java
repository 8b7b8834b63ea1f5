/*
 * Builds the default convention settings for one index, registered with ConventionBuilder under a
 * fixed identifier. The constructor passes the context and that identifier up, and
 * getDefaultValues returns a fresh insertion-ordered map of setting names to SwapValue entries.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class CadCdor3mIndex extends ConventionBuilder
{
  /**
   * The identifier string is fixed here, so every instance registers under the same name.
   */
  public CadCdor3mIndex(Context context)
  {
    super(context, "CAD_CDOR3M_INDEX");
  }
  
  @Override
  public final LinkedHashMap getDefaultValues()
  {
    // A new LinkedHashMap per call keeps keys in the order they are put, and one caller's edits
    // never reach later calls.
    LinkedHashMap map = new LinkedHashMap();
    
    map.put("FixCal", SwapValue.of("Toronto"));
    map.put("FixConv", SwapValue.of("F"));
    map.put("AccCal", SwapValue.of("Toronto"));
    map.put("AccConv", SwapValue.of("MF"));
    map.put("Basis", SwapValue.of("ACT/365"));
    map.put("Spot Lag", SwapValue.of("0bd"));
    map.put("End Of Month", SwapValue.of(false));
    
    // The "Rate", "Libor Rate" and "Basis Rate" groups repeat the same values under separate keys,
    // so changing one group leaves the others as they are.
    map.put("Rate Frequency", SwapValue.of("3M"));
    map.put("Rate Fixing Calendar", SwapValue.of("Toronto"));
    map.put("Rate Fixing Convention", SwapValue.of("F"));
    map.put("Rate Accrual Calendar", SwapValue.of("Toronto"));
    map.put("Rate Accrual Convention", SwapValue.of("MF"));
    map.put("Rate Spot Lag", SwapValue.of("0bd"));
    // Only the "Rate" group carries a tenor key.
    map.put("Rate Tenor", SwapValue.of("3M"));
    map.put("Rate Basis", SwapValue.of("ACT/365"));
    
    map.put("Libor Rate Frequency", SwapValue.of("3M"));
    map.put("Libor Rate Fixing Calendar", SwapValue.of("Toronto"));
    map.put("Libor Rate Fixing Convention", SwapValue.of("F"));
    map.put("Libor Rate Accrual Calendar", SwapValue.of("Toronto"));
    map.put("Libor Rate Accrual Convention", SwapValue.of("MF"));
    map.put("Libor Rate Spot Lag", SwapValue.of("0bd"));
    map.put("Libor Rate Basis", SwapValue.of("ACT/365"));
    
    map.put("Basis Rate Frequency", SwapValue.of("3M"));
    map.put("Basis Rate Fixing Calendar", SwapValue.of("Toronto"));
    map.put("Basis Rate Fixing Convention", SwapValue.of("F"));
    map.put("Basis Rate Accrual Calendar", SwapValue.of("Toronto"));
    map.put("Basis Rate Accrual Convention", SwapValue.of("MF"));
    map.put("Basis Rate Spot Lag", SwapValue.of("0bd"));
    map.put("Basis Rate Basis", SwapValue.of("ACT/365"));
    
    // This is the one key outside the prefixed groups.
    map.put("Rate Calculation Rule", SwapValue.of("Use Accrual Dates"));
    
    return map;
  }
}
