/*
 * Builds an FX option volatility table from loaded quotes and returns it. build first checks
 * hasNoData, then loads the quotes and fills a grid that has a row for each distinct TENOR and a
 * column for each distinct BFRR. It wraps that grid in a quote table, then creates the main FX VOL
 * table at path(). The main table references the two curves, the spot price, the quote table, the
 * surface settings and a delta-convention object. withCurvesAndSpot must run before build, because
 * build hands those three fields to root().reference.
 */
package app.swap;

import java.util.HashMap;

/**
 * Market data settings for the USD/CNY FX option volatility surface.
 */
public final class FxVolOptionSettings extends VolTemplate {
  
  /**
   * These two fields are written into the main table as Currency and Foreign1Currency.
   */
  private String baseCurrency = "USD";
  private String counterCurrency = "CNY";
  private String volSurfaceModel = "VolSquareT";
  private String deltaModel = "CubicDelta";
  private String interpolationMethod = "Spline";
  private String extrapolationMethod = "Linear";
  private String flatMethod = "Flat";
  private String volBasis = "1-Vol";
  private String dayCountConvention = "Act/365";
  /**
   * Each of these three stays null until withCurvesAndSpot sets it.
   */
  private SwapQuoteGrid domesticYieldCurve;
  private SwapQuoteGrid foreignYieldCurve;
  private SwapQuoteGrid spotPrice;
  
  /**
   * build reads these three as the domestic curve, the foreign curve and the spot price,
   * in that order, so set them before building the table.
   */
  public final FxVolOptionSettings withCurvesAndSpot(SwapQuoteGrid domesticYieldCurve, SwapQuoteGrid foreignYieldCurve, SwapQuoteGrid spotPrice) {
    this.domesticYieldCurve = domesticYieldCurve;
    this.foreignYieldCurve = foreignYieldCurve;
    this.spotPrice = spotPrice;
    return this;
  }

  public FxVolOptionSettings(Context configContext) {
    super(configContext);
  }

  @Override
  public final String getName() {
    return "VOL_USDCNY_OPTIONVOL";
  }

  @Override
  public final SwapTable build() {
    // With no data, no tables are added and a bare object is returned.
    if (hasNoData())
      return emptyResult();

    // self is the same object as this, and the calls below use the two interchangeably.
    final FxVolOptionSettings self = this;

    {
      {
        final SwapQuoteData source = loadQuotes();
        // The grid is stored under path + "FXVolQuotes.Grid", next to the quote table at path +
        // "FXVolQuotes".
        final SwapGridConfig volGrid = self.root().createGrid(self.path().concatenate("FXVolQuotes.Grid"));
        {
          // Tenors become rows and strikes become columns, in order of first appearance
          final HashMap<String, Integer> m = new HashMap<>();
          final HashMap<String, Integer> vol = new HashMap<>();
          int mCount = 0;
          int volCount = 0;
          for (Row row : source.getRows()) {
            String tenor = row.get("TENOR");
            String strike = row.get("BFRR");
            if (!m.containsKey(tenor)) {
              m.put(tenor, mCount++);
              volGrid.addTenor(tenor);
            }
            if (!vol.containsKey(strike)) {
              vol.put(strike, volCount++);
              volGrid.addStrike(strike);
            }
            // Values are floored at 1e-6, so a zero or negative product becomes 1e-6. For example,
            // SCALEFACTOR "0.5" with row.quote 0.01 gives 0.005, which is kept.
            double value = Double.parseDouble(row.get("SCALEFACTOR")) * row.quote;
            if (value < 1e-6) {
              value = 1e-6;
            }
            volGrid.setValue(m.get(tenor), vol.get(strike), value);
          }

          final SwapTable grid = self.root().createTable(self.path().concatenate("FXVolQuotes"), "Market Data", "Quote");
          grid.setValue("QuotePrefix", self.path().toString());
          // The loop above has already multiplied by SCALEFACTOR, and this entry is set to 1.
          grid.setValue("ScalingFactor", 1);
          grid.setValue("Grid", volGrid);
          
          // The main table sits at path() itself, and the same quote table fills both FxVolMatrix
          // and MarketData.
          final SwapTable matrix = root().createTable(path(), "Market Data", "FX VOL");
          matrix.setValue("Nowdate", nowDate());
          matrix.setValue("Currency", this.baseCurrency);
          matrix.setValue("Foreign1Currency", this.counterCurrency);
          matrix.setValue("DomesticYieldCurve", root().reference(this.domesticYieldCurve));
          matrix.setValue("ForeignYieldCurve", root().reference(this.foreignYieldCurve));
          matrix.setValue("SpotPrice", root().reference(this.spotPrice));
          matrix.setValue("SpotStrategy", root().strategy("SPOTSTRATEGY_USDCNY"));
          matrix.setValue("QuotePrefix", path().toString());
          matrix.setValue("FxVolMatrix", grid);
          matrix.setValue("MarketData", grid);
          matrix.setValue("InterpVariable", this.volSurfaceModel);
          matrix.setValue("StrikeInterpolation", this.deltaModel);
          matrix.setValue("StrikeExtrapolation", this.interpolationMethod);
          matrix.setValue("TimeInterpolation", this.extrapolationMethod);
          matrix.setValue("TimeExtrapolation", this.flatMethod);
          matrix.setValue("ButterflyConvention", this.volBasis);

          final SwapConvention c = root().createConventions(path().concatenate("DeltaConvention"));
          // Each key is first set with no value and then given three values, matching the three
          // Tenor entries 1Y, 10Y and Default in order.
          c.setValue("Tenor");
          c.setValue("Tenor", "1Y");
          c.setValue("Tenor", "10Y");
          c.setValue("Tenor", "Default");

          c.setValue("AtmConvention");
          c.setValue("AtmConvention", "DNS");
          c.setValue("AtmConvention", "DNS");
          c.setValue("AtmConvention", "Forward");

          c.setValue("AtmDeltaType");
          c.setValue("AtmDeltaType", "Forward");
          c.setValue("AtmDeltaType", "Forward");
          c.setValue("AtmDeltaType", "Forward");

          c.setValue("AtmIncludePremium");
          c.setValue("AtmIncludePremium", false);
          c.setValue("AtmIncludePremium", false);
          c.setValue("AtmIncludePremium", false);

          c.setValue("DeltaType");
          c.setValue("DeltaType", "Forward");
          c.setValue("DeltaType", "Forward");
          c.setValue("DeltaType", "Forward");

          c.setValue("IncludePremium");
          c.setValue("IncludePremium", false);
          c.setValue("IncludePremium", false);
          c.setValue("IncludePremium", false);

          c.setValue("Inclusive");
          c.setValue("Inclusive", true);
          c.setValue("Inclusive", true);
          c.setValue("Inclusive", true);

          matrix.setValue("DeltaConventions", c);
          // VolatilityBasis gets "Act/365" from dayCountConvention. The returned table reaches the
          // quote table through its FxVolMatrix and MarketData entries.
          matrix.setValue("VolatilityBasis", this.dayCountConvention);
          matrix.setValue("Diagnostics", true);
          return matrix;
        }
      }
    }
  }
}
