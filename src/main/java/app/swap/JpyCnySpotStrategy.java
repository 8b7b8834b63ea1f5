/*
 * Configures the JPY/CNY spot strategy under a fixed key; initialize sets the pair and spot lag,
 * with Tokyo, Beijing and New York as the three centers.
 */
package app.swap;

/**
 * 日元人民币
 */
public final class JpyCnySpotStrategy extends SpotStrategy {

   public JpyCnySpotStrategy(final Context host) {
      super(host, "SPOTSTRATEGY_JPYCNY");
   }

   @Override
   public final void initialize() {
       baseCurrency = "JPY";
       quoteCurrency = "CNY";
       // 2Bd Value Date
       spotLag = "2bd";
       firstCenter = "Tokyo";
       secondCenter = "Beijing";
       thirdCenter = "Newyork";
       enabled = false;
       note = "";
   }

}
