/*
 * Builds the AUD/CNY FX option volatility market-data table. build lays the loaded quotes into a
 * tenor-by-strike grid and wraps that grid in a quote table. It then attaches the quote table,
 * curve and spot references, interpolation settings and delta conventions to the result table.
 * Call withCurvesAndSpot before build so the references get real builders. When hasCachedTable
 * reports a table, build returns it without rebuilding.
 */
package app.swap;

import java.util.HashMap;

/**
 * Builds the AUD/CNY FX option volatility surface from the quoted grid (the USD/JPY one is
 * {@link FxVolSwapConfig}).
 */
public final class FxVolAudCnyConfig extends VolTemplate {

	private String baseCurrency = "AUD";
	private String quoteCurrency = "CNY";

	/**
	 * These strings are written unchanged into the result as the interpolation variable and the
	 * strike and time interpolation and extrapolation settings.
	 */
	private String volSquareType = "VolSquareT";
	private String cubicDelta = "CubicDelta";
	private String spline = "Spline";
	private String linear = "Linear";

	private String flat = "Flat";

	private String oneVol = "1-Vol";
	private String act365 = "Act/365";

	/**
	 * All three stay null until withCurvesAndSpot sets them.
	 */
	private Builder domesticYieldCurve, foreignYieldCurve, spotPrice;

	/**
	 * Until this is called the curves and the spot price are null, and build passes them to reference as
	 * they are; returns this for chaining.
	 */
	public final FxVolAudCnyConfig withCurvesAndSpot(Builder domesticYieldCurve, Builder foreignYieldCurve, Builder spotPrice) {
		this.domesticYieldCurve = domesticYieldCurve;
		this.foreignYieldCurve = foreignYieldCurve;
		this.spotPrice = spotPrice;
		return this;
	}

	public FxVolAudCnyConfig(Context options) {
		super(options);
	}

	@Override
	public final String getName() {
		// With the field values above this gives "VOL_AUDCNY_OPTIONVOL".
		return "VOL_" + baseCurrency + quoteCurrency + "_OPTIONVOL";
	}

	@Override
	public final Table build() {
		if (hasCachedTable()) {
			return getCachedTable();
		}
		FxVolAudCnyConfig self = this;
		QuoteData quoteData = loadQuotes();
		Grid grid = self.getFactory().createGrid(self.getPath().concatenate("FXVolQuotes.Grid"));
		// Tenors and strikes get row and column indexes in first-seen order. For example, quotes
		// (1M, ATM), (1M, 25RR) and (3M, ATM) map 1M to 0, 3M to 1, ATM to 0 and 25RR to 1. A
		// repeated tenor/strike pair writes to the same cell again.
		HashMap<String, Integer> tenorIndex = new HashMap<>();
		HashMap<String, Integer> strikeIndex = new HashMap<>();
		int i = 0;
		int j = 0;
		for (Row q : quoteData.getQuotes()) {
			String tenor = q.get("TENOR");
			String strike = q.get("BFRR");
			if (!tenorIndex.containsKey(tenor)) {
				tenorIndex.put(tenor, i++);
				grid.addRow(tenor);
			}
			if (!strikeIndex.containsKey(strike)) {
				strikeIndex.put(strike, j++);
				grid.addStrike(strike);
			}
			// Double.parseDouble throws when the SCALEFACTOR field is not a numeric string. A
			// scale of 0.01 applied to a quote of 12.5 stores 0.125.
			double value = Double.parseDouble(q.get("SCALEFACTOR")) * q.quote;
			// keep volatilities strictly positive
			if (value < 0.000001) {
				// A scaled value of 0 or -0.002 becomes 0.000001. NaN fails the comparison and is
				// kept as it is.
				value = 0.000001;
			}
			grid.set(tenorIndex.get(tenor).intValue(), strikeIndex.get(strike).intValue(), value);
		}
		// ScalingFactor is 1 because the grid values were already scaled above.
		Table table = self.getFactory().createTable(self.getPath().concatenate("FXVolQuotes"), "Market Data", "Quote");
		table.put("QuotePrefix", self.getPath().toString());
		table.put("ScalingFactor", 1);
		table.put("Grid", grid);

		Table result = getFactory().createTable(getPath(), "Market Data", "FX VOL");
		result.put("Nowdate", getNowDate());
		result.put("Currency", baseCurrency);
		result.put("Foreign1Currency", quoteCurrency);
		// The builders are passed as they stand, so they are null if withCurvesAndSpot was never
		// called.
		result.put("DomesticYieldCurve", getFactory().reference(domesticYieldCurve));
		result.put("ForeignYieldCurve", getFactory().reference(foreignYieldCurve));
		result.put("SpotPrice", getFactory().reference(spotPrice));
		result.put("SpotStrategy", getFactory().lookup("SPOTSTRATEGY_AUDCNY"));
		result.put("QuotePrefix", getPath().toString());

		// The same quote table object is stored under both keys.
		result.put("FxVolMatrix", table);
		result.put("MarketData", table);
		result.put("InterpVariable", volSquareType);
		result.put("StrikeInterpolation", cubicDelta);
		result.put("StrikeExtrapolation", spline);
		result.put("TimeInterpolation", linear);
		result.put("TimeExtrapolation", flat);
		result.put("ButterflyConvention", oneVol);

		// Each convention name is added and then given three values, matching the three Tenor
		// values in count. Adding a tenor therefore means adding one value to every list.
		Table conventions = getFactory().createConventions(self.getPath().concatenate("DeltaConvention"));
		conventions.add("Tenor");
		conventions.put("Tenor", "1Y");
		conventions.put("Tenor", "10Y");
		conventions.put("Tenor", "Default");
		conventions.add("AtmConvention");
		conventions.put("AtmConvention", "DNS");
		conventions.put("AtmConvention", "DNS");
		conventions.put("AtmConvention", "Forward");
		conventions.add("AtmDeltaType");
		conventions.put("AtmDeltaType", "Forward");
		conventions.put("AtmDeltaType", "Forward");
		conventions.put("AtmDeltaType", "Forward");
		conventions.add("AtmIncludePremium");
		conventions.put("AtmIncludePremium", false);
		conventions.put("AtmIncludePremium", false);
		conventions.put("AtmIncludePremium", false);
		conventions.add("DeltaType");
		conventions.put("DeltaType", "Forward");
		conventions.put("DeltaType", "Forward");
		conventions.put("DeltaType", "Forward");
		conventions.add("IncludePremium");
		conventions.put("IncludePremium", false);
		conventions.put("IncludePremium", false);
		conventions.put("IncludePremium", false);
		conventions.add("Inclusive");
		conventions.put("Inclusive", true);
		conventions.put("Inclusive", true);
		conventions.put("Inclusive", true);
		result.put("DeltaConventions", conventions);
		result.put("VolatilityBasis", act365);
		result.put("Diagnostics", true);

		return result;
	}

}
