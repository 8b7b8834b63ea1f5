/*
 * Builds, unless a cached one exists, a market-data yield curve from FX market data rows.
 * Forward-point and outright rows become instruments in a collection keyed on "ID". The spot rate
 * comes from the first spot row, and the curve set through withOtherCurrencyCurve is attached as
 * the domestic or foreign yield curve. That curve is read only in build, so set it before build
 * runs.
 */
package app.swap;

public final class CurveUsdImpliedUsdcny extends CurveBase {
  private String dayCount = "ACT/365";
  private CurveBase otherCurrencyCurve;
  private String currency = "USD";
  private boolean inverted = true;

  /**
   * Returns this so it can be chained with build.
   */
  public final CurveUsdImpliedUsdcny withOtherCurrencyCurve(CurveBase otherCurrencyCurve) {
    this.otherCurrencyCurve = otherCurrencyCurve;
    return this;
  }

  public CurveUsdImpliedUsdcny(Context params) {
    super(params);
  }

  @Override
  public final String getName() {
    return "CURVE_USD_IMPLIED_USDCNY";
  }

  @Override
  public final Curve build() {
    if (isCached()) {
      return this.getCachedCurve();
    }
    MarketData rowds = this.getMarketData();
    InstrumentCollection instColl = this.getFactory().createCollection(this.getCurveId().concatenate("InstColl.Data"));
    String srcTableName = "ID";
    instColl.setKeyColumn(srcTableName);
    Module spotStrategy = this.getSpotStrategy();
    String crvName = null;
    int uniqueCounter = 0;
    for(MarketDataRow row : rowds.getAll()) {
      // The collection takes its currency from the first row's CURRENCY, so it stays null if there
      // are no rows.
      if(crvName == null)
        crvName = row.getValue("CURRENCY");
      String fromCcy = row.getValue("BASECURRENCY");
      String toCcy = row.getValue("CURRENCY");
      String instrType = row.getValue("INSTRUMENTTYPE");
      String tenor = row.getValue("TENOR");
      // Throws NumberFormatException if SCALEFACTOR is not numeric, e.g. scale 0.0001 times quote
      // 150 gives rate 0.015.
      double scaleFactor = Double.parseDouble(row.getValue("SCALEFACTOR"));
      double rate = scaleFactor * row.quote;
      boolean inverted = Boolean.parseBoolean(row.getValue("INVERSED"));
      // Pre-increment makes the first id "CurveStripInst_1", keeping ids unique within one build.
      String instId = this.getCurveId().concatenate("CurveStripInst_" + ++uniqueCounter).toString();
      // Lower-casing makes the match case-insensitive, and any other instrument type, including
      // spot, adds nothing.
      switch(instrType.toLowerCase()) {
        case "fxforwardpoint":
          FxForwardSwapProduct fxForwardPts = new FxForwardSwapProduct(this.getFactory());
          instColl.add(srcTableName,
              fxForwardPts.configure(fromCcy, toCcy, tenor, rate, inverted, spotStrategy).set(instId).build());
          break;
        case "fxforwardoutright":
          SwapLeg fxFwdOutright = new SwapLeg(this.getFactory());
          var fxFwdOutrightInst =
              fxFwdOutright.configure(fromCcy, toCcy, tenor, rate, inverted, spotStrategy).set(instId).build();
          /* ON, TN and SN instruments are built but not added to the collection */
          if(!tenor.equalsIgnoreCase("ON") && !tenor.equalsIgnoreCase("TN") && !tenor.equalsIgnoreCase("SN"))
            instColl.add(srcTableName, fxFwdOutrightInst);
          break;
      }
    }
    Curve collection = this.getFactory().create(this.getCurveId().concatenate("InstColl"),
        "Instrument Collection", "Components");
    collection.set("Currency", crvName);
    collection.set("Instruments", instColl);
    Curve curve = getFactory().create(getCurveId(), "Market Data", "Yield");
    curve.set("Currency", this.currency);
    curve.set("Nowdate", getNowDate());
    curve.set("Instruments", collection);
    // Throws if the data has no spot row, so build fails after the instruments are made.
    curve.set("SpotPrice", getSpotRate());
    curve.set("SpotStrategy", getSpotStrategy());
    curve.set("Basis", this.dayCount);
    // the same yield curve goes to the domestic or the foreign side depending on the flag
    if (this.inverted) {
      curve.set("DomesticYieldCurve", getFactory().createYieldCurve(this.otherCurrencyCurve));
    } else {
      curve.set("ForeignYieldCurve", getFactory().createYieldCurve(this.otherCurrencyCurve));
    }
    return curve;
  }

  private Module getSpotStrategy() {
    return getFactory().definition("SPOTSTRATEGY_USDCNY");
  }

  private double getSpotRate() {
    MarketData rowds = this.getMarketData();
    for(MarketDataRow row : rowds.getAll()) {
      String instrType = row.getValue("INSTRUMENTTYPE");
      String tenor = row.getValue("TENOR");
      double scaleFactor = Double.parseDouble(row.getValue("SCALEFACTOR"));
      // The first row whose type is fxspot or whose tenor is SP wins, with any later match
      // ignored.
      double rate = scaleFactor * row.quote;
      if(instrType.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp"))
        return rate;
    }
    throw new RuntimeException("Error: Cannot find fx spot rate market data in curve '" + getName() + "'.");
  }
}
