/*
 * Supplies the default convention settings for a six-month yen index: the constructor registers
 * this builder under a fixed key through the superclass, and getDefaultValues returns the settings
 * keyed by setting name.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class JpyLibor6mIndex extends ConventionBuilder {
   /**
    * Passes the registry through unchanged, along with the fixed key JPY_LIBOR6M_INDEX, so every
    * instance shares that key.
    */
   public JpyLibor6mIndex(Context registry) { super(registry, "JPY_LIBOR6M_INDEX"); }
   @Override
   public final LinkedHashMap getDefaultValues() { LinkedHashMap properties = new LinkedHashMap();
      // Fixing uses London with F and accrual uses Tokyo London with MF; the same pairing repeats
      // in each prefixed group below.
      properties.put("Fixcal", Settings.of("London"));
      properties.put("Fixconv", Settings.of("F"));
      properties.put("Acccal", Settings.of("Tokyo London"));
      properties.put("Accconv", Settings.of("MF"));
      properties.put("Basis", Settings.of("Act/360"));
      properties.put("Spot Lag", Settings.of("2bd"));
      // End Of Month is the only boolean setting; every other value here is a string.
      properties.put("End Of Month", Settings.of(false));
      properties.put("Rate Frequency", Settings.of("6M"));
      properties.put("Rate Fixing Calendar", Settings.of("London"));
      properties.put("Rate Fixing Convention", Settings.of("F"));
      properties.put("Rate Accrual Calendar", Settings.of("Tokyo London"));
      properties.put("Rate Accrual Convention", Settings.of("MF"));
      properties.put("Rate Spot Lag", Settings.of("2bd"));
      // Rate Tenor appears only in the Rate group; the Libor Rate and Basis Rate groups have no
      // tenor key.
      properties.put("Rate Tenor", Settings.of("6M"));
      properties.put("Rate Basis", Settings.of("Act/360"));
      properties.put("Libor Rate Frequency", Settings.of("6M"));
      properties.put("Libor Rate Fixing Calendar", Settings.of("London"));
      properties.put("Libor Rate Fixing Convention", Settings.of("F"));
      properties.put("Libor Rate Accrual Calendar", Settings.of("Tokyo London"));
      properties.put("Libor Rate Accrual Convention", Settings.of("MF"));
      properties.put("Libor Rate Spot Lag", Settings.of("2bd"));
      properties.put("Libor Rate Basis", Settings.of("Act/360"));
      // Each Basis Rate entry repeats the matching Libor Rate value as its own literal, so editing
      // one group leaves the others unchanged.
      properties.put("Basis Rate Frequency", Settings.of("6M"));
      properties.put("Basis Rate Fixing Calendar", Settings.of("London"));
      properties.put("Basis Rate Fixing Convention", Settings.of("F"));
      properties.put("Basis Rate Accrual Calendar", Settings.of("Tokyo London"));
      properties.put("Basis Rate Accrual Convention", Settings.of("MF"));
      properties.put("Basis Rate Spot Lag", Settings.of("2bd"));
      properties.put("Basis Rate Basis", Settings.of("Act/360"));
      return properties; }
}
