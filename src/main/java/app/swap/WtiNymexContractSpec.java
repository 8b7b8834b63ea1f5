/*
 * Builds the fixed table of default convention values, each wrapped by Values.of, which this
 * ConventionBuilder subclass returns for the WTI_NYMEX identifier.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class WtiNymexContractSpec extends ConventionBuilder {

  public WtiNymexContractSpec(final Context source) {
    // Every instance passes its given source and the same identifier to the superclass.
    super(source, "WTI_NYMEX");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final LinkedHashMap getDefaultValues() {
    // A new LinkedHashMap on each call keeps keys in the insertion order below, and no two calls
    // share a map.
    LinkedHashMap map = new LinkedHashMap();

    map.put("Exchange", Values.of("CME"));
    map.put("Asset Class", Values.of("Crude"));
    map.put("Swap Lag", Values.of("3bd"));

    map.put("Contract Rule", Values.of("current"));
    map.put("Contract Size", Values.of(1000));
    map.put("Units", Values.of("barrels"));
    map.put("Currency", Values.of("USD"));
    map.put("Fix Calendar", Values.of("NewYork"));
    map.put("Fix Convention", Values.of("F"));
    map.put("Quantity", Values.of(1));
    map.put("Contract Nearby", Values.of(1));
    map.put("Pay Fixed", Values.of(false));
    map.put("Option Expiry Lag", Values.of("3bd"));
    map.put("Settlement Lag", Values.of("0bd"));
    map.put("Maturity Reference Day", Values.of(25));
    map.put("Edsp Lag", Values.of("3bd"));
    map.put("Edsp Calendar", Values.of("NewYork"));
    map.put("Edsp Convention", Values.of("P"));
    // Strings such as "3bd<25" are stored as given; this method does not parse them.
    map.put("Settlement Rule", Values.of("3bd<25"));

    return map;
  }

}
