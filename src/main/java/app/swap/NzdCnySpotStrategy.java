/*
 * Configures the NZD/CNY spot strategy under a fixed key; initialize sets the pair and spot lag,
 * with Wellington, Beijing and New York as centers, starting disabled.
 */
package app.swap;

/**
 * 纽元人民币
 */
public final class NzdCnySpotStrategy extends SpotStrategy {

   public NzdCnySpotStrategy(final Context host) {
      super(host, "SPOTSTRATEGY_NZDCNY");
   }

   @Override
   public final void initialize() {
       baseCurrency = "NZD";
       quoteCurrency = "CNY";
       // 2Bd Value Date
       spotLag = "2bd";
       firstCenter = "Wellington";
       secondCenter = "Beijing";
       thirdCenter = "Newyork";
       enabled = false;
       note = "";
   }

}
