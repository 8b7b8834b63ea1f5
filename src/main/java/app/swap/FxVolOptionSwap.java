/*
 * Builds an FX volatility market-data object from quote rows. withCurvesAndSpot stores three term
 * references, which build later reads. build arranges each row's scaled quote into a
 * tenor-by-strike grid and wraps that grid in a quote object. It then sets currencies, curves,
 * spot, interpolation choices and a delta-convention table on the result. When hasNoData reports
 * nothing to read, build returns emptyResult instead.
 */
package app.swap;

import java.util.HashMap;

public final class FxVolOptionSwap extends VolTemplate {

	@Override
	public final String getName() {

		// The name is a fixed constant and does not change with the currency fields.
		return "VOL_JPYCNY_OPTIONVOL";
	}

	/**
	 * Written to the result as Currency, while quoteCurrency becomes Foreign1Currency.
	 */
	private String baseCurrency = "JPY";

	private String quoteCurrency = "CNY";

	/**
	 * Passed to the result as InterpVariable.
	 */
	private String volatilityType = "VolSquareT";

	/**
	 * Argument order matters: the domestic curve, the foreign curve, then the
	 * spot price.
	 */
	public final FxVolOptionSwap withCurvesAndSpot(final SwapTerms domesticYieldCurve, final SwapTerms foreignYieldCurve, final SwapTerms spotPrice) {

		// These fields stay null until this method runs, and build reads all three.
		this.domesticYieldCurve = domesticYieldCurve;
		this.foreignYieldCurve = foreignYieldCurve;
		this.spotPrice = spotPrice;
		return this;
	}

	@Override
	public final SwapResult build() {

		if (hasNoData()) {
			return emptyResult();
		}
		var table = readQuotes();
		var setting = factory().newGrid(getKey().concatenate("FXVolQuotes.Grid"));
		// Tenors and strikes get indices in the order they are first seen. For rows (1M,25BF),
		// (1M,ATM), (3M,25BF), 1M→0, 3M→1, 25BF→0 and ATM→1, so the points land at (0,0), (0,1)
		// and (1,0).
		var tenorPosition = new HashMap<String, Integer>();
		var strikePosition = new HashMap<String, Integer>();
		int tenorIndex = 0;
		int strikeIndex = 0;
		for (var row : table.getRows()) {
			var tenor = row.get("TENOR");
			var strike = row.get("BFRR");
			// A repeated tenor or strike reuses its index, and addRow or addStrike runs only on
			// first sight, so each grid axis stays in index order.
			if (!tenorPosition.containsKey(tenor)) {
				tenorPosition.put(tenor, tenorIndex++);
				setting.addRow(tenor);
			}
			if (!strikePosition.containsKey(strike)) {
				strikePosition.put(strike, strikeIndex++);
				setting.addStrike(strike);
			}
			// Each point is SCALEFACTOR times the row's quote, e.g. "0.12" with quote 100 gives
			// 12.0. A null or non-numeric SCALEFACTOR makes parseDouble throw and aborts the
			// build.
			var vol = Double.parseDouble(row.get("SCALEFACTOR")) * row.quote;
			// Keep every grid value strictly positive
			if (vol < 1e-06) {
				// For example, a scaled quote of 0 or -0.5 is raised to 1e-06.
				vol = 1e-06;
			}
			setting.addPoint(tenorPosition.get(tenor), strikePosition.get(strike), vol);
		}

		// The grid values already include SCALEFACTOR from the loop, and ScalingFactor is set to 1
		// here.
		var swap = factory().newObject(getKey().concatenate("FXVolQuotes"), "Market Data", "Quote");
		swap.set("QuotePrefix", getKey().toString());
		swap.set("ScalingFactor", 1);
		swap.set("Grid", setting);

		var result = factory().newObject(getKey(), "Market Data", "FX VOL");
		result.set("Nowdate", currentDate());
		result.set("Currency", baseCurrency);
		result.set("Foreign1Currency", quoteCurrency);
		result.set("DomesticYieldCurve", factory().reference(domesticYieldCurve));
		result.set("ForeignYieldCurve", factory().reference(foreignYieldCurve));
		result.set("SpotPrice", factory().reference(spotPrice));
		result.set("SpotStrategy", factory().referenceByName("SPOTSTRATEGY_JPYCNY"));
		result.set("QuotePrefix", getKey().toString());

		// The same quote object is stored under both FxVolMatrix and MarketData.
		result.set("FxVolMatrix", swap);
		result.set("MarketData", swap);

		result.set("InterpVariable", volatilityType);
		result.set("StrikeInterpolation", interpolation);
		result.set("StrikeExtrapolation", spline);
		result.set("TimeInterpolation", linear);
		result.set("TimeExtrapolation", flat);
		result.set("ButterflyConvention", oneVol);

		// Each field gets three values, matching the three Tenor entries in order. For example, 1Y
		// and 10Y pair with AtmConvention DNS, and Default pairs with Forward.
		var conventions = factory().newConventions(getKey().concatenate("DeltaConvention"));
		conventions.addField("Tenor");
		conventions.addValue("Tenor", "1Y");
		conventions.addValue("Tenor", "10Y");
		conventions.addValue("Tenor", "Default");
		conventions.addField("AtmConvention");
		conventions.addValue("AtmConvention", "DNS");
		conventions.addValue("AtmConvention", "DNS");
		conventions.addValue("AtmConvention", "Forward");
		conventions.addField("AtmDeltaType");
		conventions.addValue("AtmDeltaType", "Forward");
		conventions.addValue("AtmDeltaType", "Forward");
		conventions.addValue("AtmDeltaType", "Forward");
		conventions.addField("AtmIncludePremium");
		conventions.addValue("AtmIncludePremium", false);
		conventions.addValue("AtmIncludePremium", false);
		conventions.addValue("AtmIncludePremium", false);
		conventions.addField("DeltaType");
		conventions.addValue("DeltaType", "Forward");
		conventions.addValue("DeltaType", "Forward");
		conventions.addValue("DeltaType", "Forward");
		conventions.addField("IncludePremium");
		conventions.addValue("IncludePremium", false);
		conventions.addValue("IncludePremium", false);
		conventions.addValue("IncludePremium", false);
		conventions.addField("Inclusive");
		conventions.addValue("Inclusive", true);
		conventions.addValue("Inclusive", true);
		conventions.addValue("Inclusive", true);
		result.set("DeltaConventions", conventions);
		result.set("VolatilityBasis", actConvention);
		result.set("Diagnostics", true);

		return result;
	}

	/**
	 * Passes the context to VolTemplate.
	 */
	public FxVolOptionSwap(final Context context) {

		super(context);
	}

	private SwapTerms domesticYieldCurve;

	private SwapTerms foreignYieldCurve;

	private SwapTerms spotPrice;

	/**
	 * This field and the ones below are fixed settings that build writes to the result's
	 * interpolation, extrapolation, butterfly and volatility-basis keys.
	 */
	private String interpolation = "CubicDelta";

	private String spline = "Spline";

	private String linear = "Linear";

	private String flat = "Flat";

	private String oneVol = "1-Vol";

	private String actConvention = "Act/365";

}
