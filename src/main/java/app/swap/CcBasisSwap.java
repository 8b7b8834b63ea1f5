/*
 * Collects cross-currency basis swap terms through init and, in build, writes them as named
 * attributes onto an Instrument created by the shared Context. Callers construct it with a
 * Context, call init, then call build.
 */
package app.swap;

// Cross-currency basis swap instrument
public final class CcBasisSwap extends SwapBase {
   /**
    * Returns this so setup can chain, as in new CcBasisSwap(ctx).init(...).build().
    */
   public final CcBasisSwap init(String foreignCurrency,
           String currency, double notional, String endTenor, double spread,
           Convention foreignRateConventions, Convention domesticRateConventions, Convention convention) {
      this.foreignCurrency = foreignCurrency;
      this.currency = currency;
      this.notional = notional;
      this.endTenor = endTenor;
      this.spread = spread;
      this.foreignRateConventions = foreignRateConventions;
      this.domesticRateConventions = domesticRateConventions;
      this.convention = convention;
      return this;
   }


   public CcBasisSwap(final Context _template) {
      super(_template);
   }


   private String foreignCurrency;
   private String currency;
   private double notional;

   private String endTenor;
   private double spread;

   private Convention foreignRateConventions;
   private Convention domesticRateConventions;

   private Convention convention;

   @Override
   public final Instrument build() {

      Instrument instrument = getContext()
              .create(getIdentity(), "Instrument", "CC Basis Swap");
      instrument.add("ForeignCurrency", foreignCurrency);
      instrument.add("Currency", currency);
      // The domestic notional is always 1. The stored notional only reaches the instrument through
      // its inverse on the next attribute.
      instrument.add("Notional", 1);
      // the foreign notional is the inverse of the stored value
      instrument.add("ForeignNotional", 1.0 / notional);
      instrument.add("EndTenor", endTenor);
      // The single spread is written only under the foreign leg's attribute name.
      instrument.add("ForeignSpread", spread);
      instrument.add("ForeignRateConventions", foreignRateConventions);
      instrument.add("DomesticRateConventions", domesticRateConventions);
      instrument.add("Convention", convention);
      // Priority and Interval are the same constants for every instance, whatever init received.
      instrument.add("Priority", 3);
      instrument.add("Interval", "1M");

      return instrument;
   }
}
