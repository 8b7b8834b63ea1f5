/*
 * Supplies the default contract attributes for one futures convention and registers it with its
 * parent builder under a fixed convention key and the given market context. Each call builds a new
 * map, so a caller can change the result without affecting later calls.
 */
package app.swap;

public final class CadCdor3mStirFuture extends ConventionBuilder {
  /**
   * Passes the market context and the convention key to the superclass. This class keeps no state
   * of its own.
   */
  public CadCdor3mStirFuture(final Context market) {
    super(market, "CAD_CDOR3M_STIR_FUTURE");
  }

  @Override
  public final java.util.LinkedHashMap getDefaultValues() {
    // A LinkedHashMap keeps insertion order, so callers see the attributes in the order they are
    // put below.
    final java.util.LinkedHashMap attributes = new java.util.LinkedHashMap();
    attributes.put("Currency", app.swap.ContractAttribute.of("CAD"));
    attributes.put("Exchange", app.swap.ContractAttribute.of("MX"));
    attributes.put("Ticker", app.swap.ContractAttribute.of("BA"));
    // Contract size is the only numeric attribute; every other value is a string.
    attributes.put("Contract Size", app.swap.ContractAttribute.of(1000000));
    attributes.put("Expiry Day", app.swap.ContractAttribute.of("3WE"));
    attributes.put("Underlying Rate Tenor", app.swap.ContractAttribute.of("3M"));
    attributes.put("Underlying Rate Calendar", app.swap.ContractAttribute.of("Toronto"));
    attributes.put("Underlying Rate Convention", app.swap.ContractAttribute.of("MF"));
    attributes.put("Underlying Rate Basis", app.swap.ContractAttribute.of("ACT/365"));
    // Each of the three Edsp groups below sets a calendar, a convention and a lag, in that order.
    attributes.put("Edsp Calendar", app.swap.ContractAttribute.of("London"));
    attributes.put("Edsp Convention", app.swap.ContractAttribute.of("P"));
    attributes.put("Edsp Lag", app.swap.ContractAttribute.of("2BD"));
    attributes.put("Edsp Delivery Calendar", app.swap.ContractAttribute.of("MX"));
    attributes.put("Edsp Delivery Convention", app.swap.ContractAttribute.of("NONE"));
    attributes.put("Edsp Delivery Lag", app.swap.ContractAttribute.of("0BD"));
    attributes.put("Edsp Fixing Calendar", app.swap.ContractAttribute.of("NONE"));
    attributes.put("Edsp Fixing Convention", app.swap.ContractAttribute.of("NONE"));
    attributes.put("Edsp Fixing Lag", app.swap.ContractAttribute.of("0D"));
    attributes.put("Spot Calendar", app.swap.ContractAttribute.of("Toronto"));
    attributes.put("Spot Convention", app.swap.ContractAttribute.of("F"));
    attributes.put("Spot Lag", app.swap.ContractAttribute.of("0BD"));
    // The last five attributes are set to empty strings rather than left out, so their keys are
    // still present in the returned map.
    attributes.put("Contract Valuation Method", app.swap.ContractAttribute.of(""));
    attributes.put("Contract Value Rounding", app.swap.ContractAttribute.of(""));
    attributes.put("Use Actual Day Count", app.swap.ContractAttribute.of(""));
    attributes.put("Contract Value Tenor", app.swap.ContractAttribute.of(""));
    attributes.put("Contract Value Basis", app.swap.ContractAttribute.of(""));
    return attributes;
  }
}
