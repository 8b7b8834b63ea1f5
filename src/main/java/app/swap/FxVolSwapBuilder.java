/*
 * Turns quote-table rows into an FX option volatility section for the CAD/CNY pair. build folds
 * each row's scaled quote into a tenor-by-strike matrix and wraps it in a quote section. It then
 * attaches that section to a property section, together with fixed model settings, delta
 * conventions and references to two yield curves and a spot price. Those three grids are shared
 * state set by withCurvesAndSpot, so that call must come before build. When there is no data,
 * build returns an empty result before anything is created.
 */
package app.swap;

import java.util.HashMap;

/**
 * Builds the CADCNY FX option volatility section from the quote table rows, using the three grids
 * passed to withCurvesAndSpot.
 */
public final class FxVolSwapBuilder extends VolTemplate {
    private String domesticCurrency = "CAD";
    private String foreignCurrency = "CNY";
    private String volatilityModel = "VolSquareT";
    private String deltaModel = "CubicDelta";
    private String interpolationModel = "Spline";
    private String extrapolationModel = "Linear";
    private String strikeModel = "Flat";
    private String volatilityUnit = "1-Vol";
    private String dayCount = "Act/365";
    private SwapQuoteGrid domesticYieldCurve;
    private SwapQuoteGrid foreignYieldCurve;
    private SwapQuoteGrid spotPrice;

    public FxVolSwapBuilder(Context context) {
        super(context);
    }

    @Override
    public final String getName() {
        return "VOL_CADCNY_OPTIONVOL";
    }

    @Override
    public final SwapResult build() {
        if (hasNoData()) return emptyResult();

        // FX Option Volatility
        var fxVolRows = quoteTable().getRows();
        SwapMatrix volMatrix = factory().createMatrix(getPath().concatenate("FXVolQuotes.Grid"));
        // Tenors and strike labels get matrix positions in first-seen order, and the maps keep
        // them stable across rows. For example, rows (1M, 25RR), (1M, 25BF), (3M, 25RR) give 1M=0,
        // 3M=1, 25RR=0, 25BF=1, so the third row lands in cell (1, 0).
        HashMap<String, Integer> tenorIndex = new HashMap<String, Integer>();
        HashMap<String, Integer> strikeIndex = new HashMap<String, Integer>();
        int nTenors = 0;
        int nBfrr = 0;

        for (Row row : fxVolRows) {
            String tenor = row.get("TENOR");
            String bfrr = row.get("BFRR");
            // A row or column is added to the matrix only the first time its label appears, so the
            // matrix's order matches the indices stored here.
            if (!tenorIndex.containsKey(tenor)) {
                tenorIndex.put(tenor, nTenors++);
                volMatrix.addTenor(tenor);
            }
            if (!strikeIndex.containsKey(bfrr)) {
                strikeIndex.put(bfrr, nBfrr++);
                volMatrix.addStrike(bfrr);
            }
            // A SCALEFACTOR that does not parse as a number throws NumberFormatException and
            // aborts the whole build. For example, a factor of 0.01 and a quote of 12.5 give a vol
            // of 0.125.
            double scaleFactor = Double.parseDouble(row.get("SCALEFACTOR"));
            double vol = scaleFactor * row.quote;
            // Zero or negative products are raised to 1e-6, so no stored vol is below that floor.
            if (vol < 1e-006) vol = 1e-006;
            // A repeated (tenor, BFRR) pair maps to the same indices, so the later row is written
            // to the same cell again.
            volMatrix.setCell(tenorIndex.get(tenor), strikeIndex.get(bfrr), vol);
        }

        SwapResult quotes = factory().createSection(getPath().concatenate("FXVolQuotes"), "Market Data", "Quote");
        quotes.set("QuotePrefix", getPath().toString());
        // The scaling is already applied per row above, so the quote section itself carries a
        // factor of 1.
        quotes.set("ScalingFactor", 1);
        quotes.set("Grid", volMatrix);

        SwapResult property = factory().createSection(getPath(), "Market Data", "FX VOL");
        property.set("Nowdate", nowDate());
        property.set("Currency", this.domesticCurrency);
        property.set("Foreign1Currency", this.foreignCurrency);
        property.set("DomesticYieldCurve", factory().reference(this.domesticYieldCurve));
        property.set("ForeignYieldCurve", factory().reference(this.foreignYieldCurve));
        property.set("SpotPrice", factory().reference(this.spotPrice));
        property.set("SpotStrategy", factory().strategy("SPOTSTRATEGY_CADCNY"));
        property.set("QuotePrefix", getPath().toString());
        // The same quote section object is stored under both keys.
        property.set("FxVolMatrix", quotes);
        property.set("MarketData", quotes);

        property.set("InterpVariable", this.volatilityModel);
        property.set("StrikeInterpolation", this.deltaModel);
        property.set("StrikeExtrapolation", this.interpolationModel);
        property.set("TimeInterpolation", this.extrapolationModel);
        property.set("TimeExtrapolation", this.strikeModel);
        property.set("ButterflyConvention", this.volatilityUnit);

        SwapConventions conventions = factory().createConventions(getPath().concatenate("DeltaConvention"));

        // Each key declared below gets exactly three entries, matching the three Tenor entries
        // (1Y, 10Y, Default) in the same order.
        conventions.declare("Tenor");
        conventions.add("Tenor", "1Y");
        conventions.add("Tenor", "10Y");
        conventions.add("Tenor", "Default");

        conventions.declare("AtmConvention");
        conventions.add("AtmConvention", "DNS");
        conventions.add("AtmConvention", "DNS");
        conventions.add("AtmConvention", "Forward");

        conventions.declare("AtmDeltaType");
        conventions.add("AtmDeltaType", "Forward");
        conventions.add("AtmDeltaType", "Forward");
        conventions.add("AtmDeltaType", "Forward");

        conventions.declare("AtmIncludePremium");
        conventions.add("AtmIncludePremium", false);
        conventions.add("AtmIncludePremium", false);
        conventions.add("AtmIncludePremium", false);

        conventions.declare("DeltaType");
        conventions.add("DeltaType", "Forward");
        conventions.add("DeltaType", "Forward");
        conventions.add("DeltaType", "Forward");

        conventions.declare("IncludePremium");
        conventions.add("IncludePremium", false);
        conventions.add("IncludePremium", false);
        conventions.add("IncludePremium", false);

        conventions.declare("Inclusive");
        conventions.add("Inclusive", true);
        conventions.add("Inclusive", true);
        conventions.add("Inclusive", true);

        property.set("DeltaConventions", conventions);
        property.set("VolatilityBasis", this.dayCount);
        property.set("Diagnostics", true);

        return property;
    }

    /**
     * The curves and the spot price stay null until this is called, so call it before build; it returns this for
     * chaining.
     */
    public final FxVolSwapBuilder withCurvesAndSpot(SwapQuoteGrid domesticYieldCurve, SwapQuoteGrid foreignYieldCurve, SwapQuoteGrid spotPrice) {
        this.domesticYieldCurve = domesticYieldCurve;
        this.foreignYieldCurve = foreignYieldCurve;
        this.spotPrice = spotPrice;
        return this;
    }
}
