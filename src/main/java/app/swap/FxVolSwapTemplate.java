/*
 * Builds an FX volatility market-data result from quote rows. build gives each distinct tenor a
 * grid row and each distinct strike a grid column, and fills each cell with a scaled and floored
 * quote. It wraps the grid in a quote result, then builds an output result from fixed currency and
 * interpolation settings, curve and spot references, and a three-row delta-convention table. An
 * empty quote set returns the empty result at once, before any grid or result is created.
 */
package app.swap;

import java.util.HashMap;

public final class FxVolSwapTemplate extends VolTemplate {

	/**
	 * These fixed settings are written into the output by build; no shown code changes them.
	 */
	private String baseCurrency = "AUD";
	private String quoteCurrency = "USD";
	private String volModel = "VolSquareT";
	private String deltaModel = "CubicDelta";
	private String spline = "Spline";
	private String linear = "Linear";
	private String flat = "Flat";
	private String oneVol = "1-Vol";
	private String dayCount = "Act/365";
	
	/**
	 * Each of these is passed to getConfig().reference in build and is null until
	 * withCurvesAndSpot sets it.
	 */
	private SwapCurveType domesticYieldCurve;
	private SwapCurveType foreignYieldCurve;
	private SwapCurveType spotPrice;
	
	public FxVolSwapTemplate(final Context context) {
		super(context);
	}
	
	/**
	 * The curves and the spot price stay null until this is called, so call it before build. It returns this for
	 * chaining.
	 */
	public final FxVolSwapTemplate withCurvesAndSpot(final SwapCurveType domesticYieldCurve, SwapCurveType foreignYieldCurve, SwapCurveType spotPrice) {
		this.domesticYieldCurve = domesticYieldCurve;
		this.foreignYieldCurve = foreignYieldCurve;
		this.spotPrice = spotPrice;

		return this;
	}
	
	@Override
	public final String getName() {
		return "VOL_AUDUSD_OPTIONVOL";
	}
	
	@Override
	public final SwapResult build() {
		if(isEmpty()) {
			return getEmptyResult();
		}
		final SwapQuoteSet quotes = getQuotes();
		final SwapGrid grid = getConfig().getGrid(getPrefix().concatenate("FXVolQuotes.Grid"));
		// These maps give each distinct value an index in first-seen order; tenors 1M, 3M, 1M give
		// rows 0 and 1, and the third quote reuses row 0.
		final HashMap<String, Integer> tenorMap = new HashMap<String, Integer>();
		final HashMap<String, Integer> strikeMap = new HashMap<String, Integer>();
		int rows = 0;
		int columns = 0;
		
		for (final Row quote: quotes.getElements()) {

			// extract all possible tenors/strikes from the quotes
			// into a matrix ( tenors x strikes )
			String tenor = quote.getField("TENOR");
			String strike = quote.getField("BFRR");
				// The grid gets each tenor only once, so the grid's tenor order matches the row
				// indexes in tenorMap.
				if(!tenorMap.containsKey(tenor)) {
					tenorMap.put(tenor, rows++);
					grid.addTenor(tenor);
				}
				
				// Strikes follow the same rule, so each new BFRR value gets the next column
				// number.
				if(!strikeMap.containsKey(strike)) {
					strikeMap.put(strike, columns++);
					grid.addStrike(strike);
				}	
				
				
				// A SCALEFACTOR field that is not numeric makes parseDouble throw, which stops the
				// build.
				double factor = Double.parseDouble(quote.getField("SCALEFACTOR"));
				factor *= quote.quote;
				// Floor the scaled value so zero or negative results become 0.000001. For example,
				// SCALEFACTOR 0.5 with quote 2 gives 1.0, while 0 gives 0.000001.
				if(factor < 0.000001) {
					factor = 0.000001;
				}
			
			// A later quote with the same tenor and strike maps to the same cell.
			grid.setValue(tenorMap.get(tenor).intValue(),strikeMap.get(strike).intValue(),factor);
			
			
		}
		
		// The grid values already include SCALEFACTOR, and the quote result records a
		// ScalingFactor of 1.
		final SwapResult quoteResult = getConfig().createResult(getPrefix().concatenate("FXVolQuotes"), "Market Data", "Quote");
		quoteResult.put("QuotePrefix", getPrefix().toString());
		quoteResult.put("ScalingFactor", 1);
		quoteResult.put("Grid", grid);
		
		final SwapResult out = getConfig().createResult(getPrefix(), "Market Data", "FX VOL");
		out.put("Nowdate", getToday());
		out.put("Currency", quoteCurrency);
		out.put("Foreign1Currency", baseCurrency);
		out.put("DomesticYieldCurve", getConfig().reference(domesticYieldCurve));
		out.put("ForeignYieldCurve", getConfig().reference(foreignYieldCurve));
		out.put("SpotPrice", getConfig().reference(spotPrice));
		out.put("SpotStrategy", getConfig().getStrategy("SPOTSTRATEGY_AUDUSD"));
		out.put("QuotePrefix", getPrefix().toString());
		// The same quote result is stored under both FxVolMatrix and MarketData.
		out.put("FxVolMatrix", quoteResult);
		out.put("MarketData", quoteResult);
		out.put("InterpVariable", volModel);
		out.put("StrikeInterpolation", deltaModel);
		out.put("StrikeExtrapolation", spline);
		out.put("TimeInterpolation", linear);
		out.put("TimeExtrapolation", flat);
		out.put("ButterflyConvention", oneVol);
		
		// one column per convention setting, one row per tenor
		final SwapConventions conventions = getConfig().getConventions(getPrefix().concatenate("DeltaConvention"));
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
		
		// The convention table is attached only after all its columns are filled.
		out.put("DeltaConventions", conventions);
		out.put("VolatilityBasis", dayCount);
		out.put("Diagnostics", true);
		return out;
	}
}
