/*
 * Builds an equity volatility market-data result from a quote table. Each row's tenor and strike
 * get a grid row and column in first-seen order, and the row's scaled quote is written into that
 * cell. The grid is wrapped in a quote result, which is nested inside an outer result. That outer
 * result also holds the asset and currency, interpolation and day-count settings, and the names of
 * the two curves set through withDomesticAndDividendCurves.
 */
package app.swap;

import java.util.HashMap;
import java.util.Map;

public final class VolQuotesSwap extends VolTemplate {

    private String underlying = "ETF50";
    private String currency = "CNY";
    private String volSquareType = "VolSquareT";
    private String strikeModel = "CubicStrike";
    private String spline = "Spline";
    private String linear = "Linear";
    private String flat = "Flat";
    private String dayCount = "Act/365";

    private VolQuoteGrid domesticYieldCurve;
    private VolQuoteGrid dividendCurve;

    /**
     * Returns this, so the call can be chained straight after the constructor and before build.
     */
    public final VolQuotesSwap withDomesticAndDividendCurves(VolQuoteGrid domesticYieldCurve, VolQuoteGrid dividendCurve) {
        this.domesticYieldCurve = domesticYieldCurve;
        this.dividendCurve = dividendCurve;
        return this;
    }

    public VolQuotesSwap(Context context) {
        super(context);
    }

    @Override
    public final String getName() {
        return "VOL_ETF50_OPTIONVOL";
    }

    @Override
    public final SwapResult build() {
        // Returns before any grid or result is created.
        if (shouldSkip()) {
            return skipResult();
        }
        final Quotes table = getTable();
        final VolSurfaceGrid gridResult = builder().createGrid(getKey().concatenate("VolQuotes.Grid"));
        // Each distinct tenor or strike string maps to its index in the order first seen; for
        // tenors 1M, 3M, 1M the indices are 0, 1, 0.
        final Map<String, Integer> quoteMap = new HashMap<String, Integer>();
        final Map<String, Integer> strikeMap = new HashMap<String, Integer>();
        int quoteCount = 0;
        int strikeCount = 0;
        for (final QuoteRow quote : table.getRows()) {
            final String tenor = quote.getField("TENOR");
            final String strike = quote.getField("STRIKE");
            if (!quoteMap.containsKey(tenor)) {
                quoteMap.put(tenor, quoteCount++);
                gridResult.addTenor(tenor);
            }
            if (!strikeMap.containsKey(strike)) {
                strikeMap.put(strike, strikeCount++);
                gridResult.addStrike(Double.parseDouble(strike));
            }
            // With factor 0.01 and quote 25 the stored vol is 0.25; a zero or negative product
            // becomes 1e-6.
            final double factor = Double.parseDouble(quote.getField("SCALEFACTOR"));
            // keep volatilities strictly positive
            final double vol = Math.max(factor * quote.quote, 1.0E-6);
            // Both indices were just put in the maps above, so the lookups always find a value.
            gridResult.setCell(quoteMap.get(tenor), strikeMap.get(strike), vol);
        }
        final SwapResult preGridResult = builder().createResult(getKey().concatenate("VolQuotes"), "Market Data", "Quote");
        preGridResult.put("QuotePrefix", getKey().toString());
        // Set to 1 because the loop has already multiplied each quote by its row's SCALEFACTOR.
        preGridResult.putInt("ScalingFactor", 1);
        preGridResult.putGrid("Grid", gridResult);
        final SwapResult market = builder().createResult(getKey(), "Market Data", "EQ VOL");
        market.put("Nowdate", getNowDate());
        market.put("AssetName", this.underlying);
        market.put("Currency", this.currency);
        // Both curves come from withDomesticAndDividendCurves; build never sets these fields.
        market.put("DomesticYieldCurve", builder().curveName(this.domesticYieldCurve));
        market.put("DividendCurve", builder().curveName(this.dividendCurve));
        market.put("QuotePrefix", getKey().toString());
        // The same quote result is stored under both Data and MarketData.
        market.putResult("Data", preGridResult);
        market.putResult("MarketData", preGridResult);
        market.put("InterpVariable", this.volSquareType);
        market.put("StrikeInterpolation", this.strikeModel);
        market.put("StrikeExtrapolation", this.spline);
        market.put("TimeInterpolation", this.linear);
        market.put("TimeExtrapolation", this.flat);
        market.put("VolatilityBasis", this.dayCount);
        return market;
    }

}
