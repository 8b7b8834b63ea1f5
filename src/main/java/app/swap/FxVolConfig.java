/*
 * Builds a market-data FX volatility matrix from quote rows and returns a previously stored result
 * instead when one is cached. Each quote row is placed in a grid by its TENOR and BFRR labels,
 * scaled by its SCALEFACTOR and floored at a small positive value. The grid is wrapped in a quote
 * matrix, and the vol matrix then combines it with the curve and spot lookups, the fixed setting
 * strings and a three-row delta-convention table. withCurvesAndSpot should be called before build,
 * since the curve and spot fields are otherwise still null when they are passed to lookup.
 */
package app.swap;

import java.util.HashMap;
import java.util.Map;

public final class FxVolConfig extends VolTemplate {

    /**
     * These defaults are written verbatim into the vol matrix in build, quoteCurrency as Currency
     * and baseCurrency as Foreign1Currency.
     */
    private String baseCurrency = "EUR", quoteCurrency = "USD";
    private String volModel = "VolSquareT";
    private String strikeMethod = "CubicDelta";
    private String timeMethod = "Spline";
    private String interpolation = "Linear";
    private String extrapolation = "Flat";
    private String volBasis = "1-Vol";
    private String dayCount = "Act/365";

    /**
     * Set only by withCurvesAndSpot; build passes each one to factory().lookup.
     */
    private Interval
        domesticYieldCurve, 
        foreignYieldCurve,
        spotPrice;

    public FxVolConfig(Context builder) {
        super(builder);
    }
    
    /**
     * Returns this, so it can be chained directly after the constructor.
     */
    public final FxVolConfig withCurvesAndSpot(Interval domesticYieldCurve, Interval foreignYieldCurve, Interval spotPrice) {
        this.domesticYieldCurve = domesticYieldCurve; 
        this.foreignYieldCurve = foreignYieldCurve;
        this.spotPrice = spotPrice;
        return this;
    }

    @Override
    public final String getName() {
        return "VOL_EURUSD_OPTIONVOL";
    }

    @Override
    public final Matrix build() {

        // When a stored result exists, the quotes are not read and no new grid or matrices are
        // created.
        if (isCached()) return cached();

        Quotes quotes = quoteSource();
        Grid grid = factory().createGrid(path().concatenate("FXVolQuotes.Grid"));

        // Maps each distinct tenor and BFRR label to an index in first-seen order, matching the
        // order of addRow and addStrike. Example: rows 1M/25RR, 1M/10BF, 3M/25RR give tenors 1M→0,
        // 3M→1 and strikes 25RR→0, 10BF→1.
        Map<String,Integer> rows = new HashMap<>(), cols = new HashMap<>();
        int r = 0, c = 0;
        for (Row row : quotes.rows()) {
            String tenor = row.get("TENOR"), BFRR = row.get("BFRR");
            if (!rows.containsKey(tenor)) {
                rows.put(tenor, r++);
                grid.addRow(tenor);
            }
            if (!cols.containsKey(BFRR)) {
                cols.put(BFRR, c++);
                grid.addStrike(BFRR);
            }
            // Double.parseDouble throws on a missing or non-numeric SCALEFACTOR, which stops the
            // whole build. Example: SCALEFACTOR "0.5" with quote 2 gives 1.0, while a zero or
            // negative product is raised to 0.000001.
            double vol = Double.parseDouble(row.get("SCALEFACTOR"))*row.quote;
            // keep the vol above a small positive floor
            if (vol < 0.000001d) vol = 0.000001d;
            // A repeated tenor and BFRR pair maps to the same cell indices as its first
            // occurrence.
            grid.set(rows.get(tenor), cols.get(BFRR), vol);
        }

        // The grid already holds per-row scaled values, and ScalingFactor is set to 1.
        Matrix quoteMatrix = factory().createMatrix(path().concatenate("FXVolQuotes"), "Market Data", "Quote");
        quoteMatrix.put("QuotePrefix", path().toString());
        quoteMatrix.put("ScalingFactor", 1);
        quoteMatrix.put("Grid", grid);

        Matrix volMatrix = factory().createMatrix(path(), "Market Data", "FX VOL");
        volMatrix.put("Nowdate", nowDate());
        volMatrix.put("Currency", quoteCurrency);
        volMatrix.put("Foreign1Currency", baseCurrency);
        volMatrix.put("DomesticYieldCurve", factory().lookup(domesticYieldCurve));
        volMatrix.put("ForeignYieldCurve", factory().lookup(foreignYieldCurve));
        volMatrix.put("SpotPrice", factory().lookup(spotPrice));
        volMatrix.put("SpotStrategy", factory().lookupByName("SPOTSTRATEGY_EURUSD"));
        volMatrix.put("QuotePrefix", path().toString());
        volMatrix.put("FxVolMatrix", quoteMatrix);
        volMatrix.put("MarketData", quoteMatrix);
        volMatrix.put("InterpVariable", volModel);
        volMatrix.put("StrikeInterpolation", strikeMethod);
        volMatrix.put("StrikeExtrapolation", timeMethod);
        volMatrix.put("TimeInterpolation", interpolation);
        volMatrix.put("TimeExtrapolation", extrapolation);
        volMatrix.put("ButterflyConvention", volBasis);

        // Each column receives exactly three values in the same order, so the i-th add of every
        // column forms row i, e.g. row 0 is 1Y, DNS, Forward, false, Forward, false, true; every
        // column must keep the same count for the rows to stay aligned.
        Table deltaConventions = factory().createTable(path().concatenate("DeltaConvention"));
        deltaConventions.addColumn("Tenor");
        deltaConventions.add("Tenor", "1Y");
        deltaConventions.add("Tenor", "10Y");
        deltaConventions.add("Tenor", "Default");
        deltaConventions.addColumn("AtmConvention");
        deltaConventions.add("AtmConvention", "DNS");
        deltaConventions.add("AtmConvention", "DNS");
        deltaConventions.add("AtmConvention", "Forward");
        deltaConventions.addColumn("AtmDeltaType");
        deltaConventions.add("AtmDeltaType", "Forward");
        deltaConventions.add("AtmDeltaType", "Forward");
        deltaConventions.add("AtmDeltaType", "Forward");
        deltaConventions.addColumn("AtmIncludePremium");
        deltaConventions.add("AtmIncludePremium", false);
        deltaConventions.add("AtmIncludePremium", false);
        deltaConventions.add("AtmIncludePremium", false);
        deltaConventions.addColumn("DeltaType");
        deltaConventions.add("DeltaType", "Forward");
        deltaConventions.add("DeltaType", "Forward");
        deltaConventions.add("DeltaType", "Forward");
        deltaConventions.addColumn("IncludePremium");
        deltaConventions.add("IncludePremium", false);
        deltaConventions.add("IncludePremium", false);
        deltaConventions.add("IncludePremium", false);
        deltaConventions.addColumn("Inclusive");
        deltaConventions.add("Inclusive", true);
        deltaConventions.add("Inclusive", true);
        deltaConventions.add("Inclusive", true);

        volMatrix.put("DeltaConventions", deltaConventions);
        // The Act/365 day-count string is stored under VolatilityBasis.
        volMatrix.put("VolatilityBasis", dayCount);
        volMatrix.put("Diagnostics", true);
        return volMatrix;
    }

}
