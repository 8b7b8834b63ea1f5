/*
 * Registers the convention name CAD_CDOR_CASHDEPO_WITHIN1M with the inherited builder and supplies
 * its default terms as SwapTerms values keyed by name.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class CadCdorCashdepoWithin1mTemplate extends ConventionBuilder {
  public CadCdorCashdepoWithin1mTemplate (Context context) {
    super(context, "CAD_CDOR_CASHDEPO_WITHIN1M"); }

  @Override public final LinkedHashMap getDefaultValues() {
    // Each call builds a new map, and LinkedHashMap keeps keys in the order they are put here.
    LinkedHashMap map = new LinkedHashMap();
    map.put("FixCal", SwapTerms.of("Toronto"));
    map.put("FixConv", SwapTerms.of("F"));
    map.put("PayCal", SwapTerms.of("Toronto"));
    map.put("PayConv", SwapTerms.of("F"));
    map.put("Basis", SwapTerms.of("Act/365"));
    map.put("Spot Lag", SwapTerms.of("0bd"));
    map.put("End Of Month", SwapTerms.of(false));
    map.put("Long Stub", SwapTerms.of(false));
    map.put("Interval", SwapTerms.of("1bd"));
    map.put("Priority", SwapTerms.of(3));
    return map; } }
