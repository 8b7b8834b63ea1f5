/*
 * Builds an FX volatility market-data definition from the rows of a quote table. build packs each
 * row's scaled, floored quote into a grid indexed by tenor and BFRR label, and wraps that grid in
 * a quote object. It then creates the definition object, which references the curves and spot set
 * by withCurvesAndSpot, holds the fixed model settings below, and carries a delta-convention
 * table. Call withCurvesAndSpot before build, because build reads those three fields.
 */
package app.swap;

import java.util.HashMap;

final public class FxVolSwapDefinition extends VolTemplate {

    /**
     * Overwrites any earlier curves and spot on this same instance and returns it, so it can be
     * chained straight into build.
     */
    final public FxVolSwapDefinition withCurvesAndSpot(MarketObject domesticYieldCurve,
                                                      MarketObject foreignYieldCurve,
                                                      MarketObject spotPrice)
    {
        this.domesticYieldCurve = domesticYieldCurve;
        this.foreignYieldCurve = foreignYieldCurve;
        this.spotPrice = spotPrice;
        return this;
    }

    public FxVolSwapDefinition(Context context)
    {
        super(context);
    }

    @Override
    final public String  getName() {
        // The name is a constant and does not depend on the key or the context.
        return "VOL_USDCAD_OPTIONVOL";
    }

    @Override
    final public SwapResult build() {

        // A result that is already built is returned as it is, and the quote table is not read
        // again.
        if (isBuilt())
        {
            return getBuiltResult();
        }

        QuoteTable table = getQuoteTable();

        Grid grid = getFactory().createGrid(getKey().concatenate("FXVolQuotes.Grid"));

        HashMap<String, Integer> strikes = new HashMap<String, Integer>();

        HashMap<String, Integer> deltas = new HashMap<String, Integer>();

        int strikeIndex = 0;

        int deltaIndex = 0;

        /*
         * Read the quotes.
         */
        QuoteRow[] rows = table.getRows();

        // Tenors become grid rows and BFRR labels become strike columns, numbered in the order
        // they are first seen. For rows (1M,25RR), (1M,10BF), (3M,25RR), the tenors map to 1M=0
        // and 3M=1, the labels map to 25RR=0 and 10BF=1, and the cells written are (0,0), (0,1)
        // and (1,0).
        for (QuoteRow row : rows) {
            String tenor = row.get("TENOR");
            String delta = row.get("BFRR");


            // A new tenor is registered and added to the grid before setValue runs, so its index
            // always exists; an index is never reused.
            if (!strikes.containsKey(tenor)) {
                strikes.put(tenor, strikeIndex++);
                grid.addRow(tenor);
            }

            if (!deltas.containsKey(delta)) {
                deltas.put(delta, deltaIndex++);
                grid.addStrike(delta);
            }

            // A non-numeric SCALEFACTOR makes parseDouble throw, which stops the whole build.
            double scaleFactor =
                    Double.parseDouble(row.get("SCALEFACTOR"));

            /*
             * Scaled quote, floored at 1e-6.
             */
            double vol = scaleFactor * row.quote;

            // Zero, negative and tiny values are raised to the floor. For example, 0.01 × 0.00005
            // = 5e-7 becomes 1e-6.
            if (vol < 1.0e-6) {
                vol = 1.0e-6;
            }

            // If the same tenor/label pair appears twice, the later row overwrites the earlier
            // value.
            grid.setValue(strikes.get(tenor), deltas.get(delta), vol);
        }

        SwapResult quotes = getFactory().createObject(getKey().concatenate("FXVolQuotes"),
                "Market Data", "Quote");
        quotes.set("QuotePrefix", getKey().toString());
        // The grid values already include each row's scale factor.
        quotes.set("ScalingFactor", 1);
        quotes.set("Grid", grid);

        SwapResult definition = getFactory().createObject(getKey(),
                "Market Data", "FX VOL");
        definition.set("Nowdate", getNowDate());
        definition.set("Currency", domesticCurrency);
        definition.set("Foreign1Currency", foreignCurrency);
        definition.set("DomesticYieldCurve", getFactory().referenceTo(domesticYieldCurve));
        definition.set("ForeignYieldCurve", getFactory().referenceTo(foreignYieldCurve));
        definition.set("SpotPrice", getFactory().referenceTo(spotPrice));
        definition.set("SpotStrategy", getFactory().referenceByName("SPOTSTRATEGY_USDCAD"));
        definition.set("QuotePrefix", getKey().toString());
        // The same quote object is stored under both FxVolMatrix and MarketData.
        definition.set("FxVolMatrix", quotes);
        definition.set("MarketData", quotes);
        definition.set("InterpVariable", volatilityModel);
        definition.set("StrikeInterpolation", interpolationModel);
        definition.set("StrikeExtrapolation", extrapolationModel);
        definition.set("TimeInterpolation", strikeModel);
        definition.set("TimeExtrapolation", deltaModel);
        definition.set("ButterflyConvention", volatilityBasis);

        /*
         * Delta conventions per tenor column.
         */
        ConventionTable conventions = getFactory().createTable(getKey().concatenate("DeltaConvention"));
        // The table is filled column by column, and each column takes three values in the same
        // order. Reading across the columns, row 0 is 1Y, row 1 is 10Y and row 2 is Default. Any
        // new value must go into every column to keep the rows aligned.
        conventions.addColumn("Tenor");
        conventions.addValue("Tenor", "1Y");
        conventions.addValue("Tenor", "10Y");
        conventions.addValue("Tenor", "Default");
        conventions.addColumn("AtmConvention");
        conventions.addValue("AtmConvention", "DNS");
        conventions.addValue("AtmConvention", "DNS");
        conventions.addValue("AtmConvention", "Forward");
        conventions.addColumn("AtmDeltaType");
        conventions.addValue("AtmDeltaType", "Forward");
        conventions.addValue("AtmDeltaType", "Forward");
        conventions.addValue("AtmDeltaType", "Forward");
        conventions.addColumn("AtmIncludePremium");
        conventions.addValue("AtmIncludePremium", false);
        conventions.addValue("AtmIncludePremium", false);
        conventions.addValue("AtmIncludePremium", false);
        conventions.addColumn("DeltaType");
        conventions.addValue("DeltaType", "Forward");
        conventions.addValue("DeltaType", "Forward");
        conventions.addValue("DeltaType", "Forward");
        conventions.addColumn("IncludePremium");
        conventions.addValue("IncludePremium", false);
        conventions.addValue("IncludePremium", false);
        conventions.addValue("IncludePremium", false);
        conventions.addColumn("Inclusive");
        conventions.addValue("Inclusive", true);
        conventions.addValue("Inclusive", true);
        conventions.addValue("Inclusive", true);

        definition.set("DeltaConventions", conventions);
        definition.set("VolatilityBasis", dayCount);
        definition.set("Diagnostics", true);

        return definition;
    }

    /*
     * Domestic Currency.
     */
    private
    String domesticCurrency = "CAD";

    /*
     * Foreign Currency.
     */
    private
    String foreignCurrency = "USD";

    /*
     * Interpolation variable.
     */
    private
    String volatilityModel = "VolSquareT";

    /*
     * Strike interpolation.
     */
    private
    String interpolationModel = "CubicDelta";

    /*
     * Strike extrapolation.
     */
    private
    String extrapolationModel = "Spline";

    /*
     * Time interpolation.
     */
    private
    String strikeModel = "Linear";

    /*
     * Time extrapolation.
     */
    private
    String deltaModel = "Flat";

    /*
     * Butterfly convention.
     */
    private
    String volatilityBasis = "1-Vol";

    /*
     * Day count
     */
    private
    String dayCount = "Act/365";

    /**
     * This field is set only through withCurvesAndSpot, and build passes it to referenceTo for
     * DomesticYieldCurve.
     */
    private
    MarketObject domesticYieldCurve;

    /**
     * This field is set only through withCurvesAndSpot, and build passes it to referenceTo for
     * ForeignYieldCurve.
     */
    private
    MarketObject foreignYieldCurve;

    /**
     * This field is set only through withCurvesAndSpot, and build passes it to referenceTo for
     * SpotPrice.
     */
    private
    MarketObject spotPrice;
}
