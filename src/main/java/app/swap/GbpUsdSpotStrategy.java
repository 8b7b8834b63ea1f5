/*
 * Configures the GBP/USD spot strategy: the constructor registers it under a fixed key, and
 * initialize fills in the currency pair, spot lag, centers and disabled state.
 */
package app.swap;

/**
 * 英镑 兑换美元策略
 */
public final class GbpUsdSpotStrategy extends SpotStrategy {

   public GbpUsdSpotStrategy(final Context host) {
      super(host, "SPOTSTRATEGY_GBPUSD");
   }

   @Override
   public final void initialize() {
       baseCurrency = "GBP";
       quoteCurrency = "USD";
       // 2Bd Value Date
       spotLag = "2bd";
       firstCenter = "London";
       secondCenter = "Newyork";
       thirdCenter = "Newyork";
       enabled = false;
       note = "";
   }

}
