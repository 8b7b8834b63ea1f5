/*
 * Turns a set of quoted rows into a USD/JPY FX volatility surface description for the factory.
 * build scales each quote and floors it, then places it in a tenor-by-strike grid wrapped in a
 * quote object. It also resolves the yield curves and spot set by withCurvesAndSpot, and attaches
 * fixed interpolation settings and a three-row delta convention table. withCurvesAndSpot must be
 * called before build, or the three requests are still null when they are resolved.
 */
package app.swap;

import java.util.HashMap;

/**
 * Builds the USD/JPY FX option volatility surface configuration from the
 * quoted grid.
 */
@SuppressWarnings("unchecked")
public final class FxVolSwapConfig extends VolTemplate {
	/**
	 * The base currency is written as Currency and the quote currency as Foreign1Currency in the
	 * result.
	 */
	private String	baseCurrency		= "USD", quoteCurrency = "JPY";
	private String	volSquareModel		= "VolSquareT";
	private String	cubicDeltaModel		= "CubicDelta";
	private String	splineModel			= "Spline";
	private String	linearModel			= "Linear";
	private String	flatModel			= "Flat";
	private String	oneVolModel			= "1-Vol";
	private String	dayCountAct365		= "Act/365";

	private VolRequest domesticYieldCurve, foreignYieldCurve, spotPrice;
	
	/**
	 * Argument order matters: build uses the domestic yield curve, the foreign curve and the spot
	 * price in this order. Returns this so it can be chained after the constructor.
	 */
	public final FxVolSwapConfig withCurvesAndSpot(VolRequest domesticYieldCurve, VolRequest foreignYieldCurve,
			VolRequest spotPrice) {
		this.domesticYieldCurve = domesticYieldCurve;
		this.foreignYieldCurve = foreignYieldCurve;
		this.spotPrice = spotPrice;
		return this;
	}

	public FxVolSwapConfig(final Context c) {
		super(c);
	}

	@Override
	public final String getName() {
		return "VOL_USDJPY_OPTIONVOL";
	}

	@Override
	public final SwapResult build() {
		// With no data, none of the grid, curve or table objects are created.
		if (hasNoData())
			return emptyResult();
		final FxVolSwapConfig fvc = this;
		final QuoteSet quoteSet = getQuoteSet();
		final Grid grid = fvc.getFactory().createGrid(fvc.getPath()
				.concatenate("FXVolQuotes.Grid"));
		// Index tenors and strikes in order of first appearance
		final HashMap tenorMap = new HashMap(), strikeMap = new HashMap();
		// Each counter is the next free index, so tenors 1M, 3M, 1M map to 0, 1, 0.
		int nTenor = 0, nStrike = 0;
		for(Row q : quoteSet.getQuotes()) {
			// The BFRR field is the strike key, so each distinct value gets its own grid column.
			String tenor = q.getField("TENOR"), strike = q.getField("BFRR");
			if (!tenorMap.containsKey(tenor)) {
				tenorMap.put(tenor, nTenor++);
				grid.addTenor(tenor);
			}
			if (!strikeMap.containsKey(strike)) {
				strikeMap.put(strike, nStrike++);
				grid.addStrike(strike);
			}
			// A SCALEFACTOR that is not numeric makes Double.parseDouble throw, which ends the
			// whole build. For example, a scale of 0.01 on a quote of 10.5 stores 0.105.
			double scaleFactor = Double.parseDouble(q.getField("SCALEFACTOR"));
			double value = scaleFactor * q.quote;
			// Zero or negative products such as -0.02 are raised to 1e-6.
			if (value < 1e-6)
				value = 1e-6; // keep the vol strictly positive
			final Integer t = (Integer) tenorMap.get(tenor);
			final Integer s = (Integer) strikeMap.get(strike);
			// Rows that repeat a tenor and strike pair set the same cell again.
			grid.set(t.intValue(), s.intValue(), value);
		}
		final SwapResult quotes = fvc.getFactory().createObject(fvc.getPath()
				.concatenate("FXVolQuotes"), "Market Data", "Quote");
		quotes.put("QuotePrefix", fvc.getPath().toString());
		// The grid values already include each row's scale factor, so the quote object carries a
		// factor of 1.
		quotes.put("ScalingFactor", 1);
		quotes.put("Grid", grid);
		final SwapResult r = getFactory().createObject(getPath(),
				"Market Data", "FX VOL");
		r.put("Nowdate", getNowDate());
		r.put("Currency", baseCurrency);
		r.put("Foreign1Currency", quoteCurrency);
		r.put("DomesticYieldCurve", getFactory().resolve(domesticYieldCurve));
		r.put("ForeignYieldCurve", getFactory().resolve(foreignYieldCurve));
		r.put("SpotPrice", getFactory().resolve(spotPrice));
		r.put("SpotStrategy", getFactory().getSpotStrategy("SPOTSTRATEGY_USDJPY"));
		r.put("QuotePrefix", getPath().toString());
		r.put("FxVolMatrix", quotes);
		// The same quote object is stored under two keys, so both keys refer to one grid.
		r.put("MarketData", quotes);

		r.put("InterpVariable", volSquareModel);
		r.put("StrikeInterpolation", cubicDeltaModel);
		r.put("StrikeExtrapolation", splineModel);
		r.put("TimeInterpolation", linearModel);
		r.put("TimeExtrapolation", flatModel);
		r.put("ButterflyConvention", oneVolModel);

		// The table is filled column by column, and each column gets three entries in the same
		// order, so entry i of every column belongs to row i. The 1Y and 10Y rows use DNS at the
		// money, and the Default row uses Forward.
		final ConventionTable deltas = getFactory().createTable(getPath()
				.concatenate("DeltaConvention"));
		deltas.addColumn("Tenor");
		deltas.add("Tenor", "1Y");
		deltas.add("Tenor", "10Y");
		deltas.add("Tenor", "Default");

		deltas.addColumn("AtmConvention");
		deltas.add("AtmConvention", "DNS");
		deltas.add("AtmConvention", "DNS");
		deltas.add("AtmConvention", "Forward");
		deltas.addColumn("AtmDeltaType");
		deltas.add("AtmDeltaType", "Forward");
		deltas.add("AtmDeltaType", "Forward");
		deltas.add("AtmDeltaType", "Forward");
		deltas.addColumn("AtmIncludePremium");
		deltas.add("AtmIncludePremium", false);
		deltas.add("AtmIncludePremium", false);
		deltas.add("AtmIncludePremium", false);

		deltas.addColumn("DeltaType");
		deltas.add("DeltaType", "Forward");
		deltas.add("DeltaType", "Forward");
		deltas.add("DeltaType", "Forward");
		deltas.addColumn("IncludePremium");
		deltas.add("IncludePremium", false);
		deltas.add("IncludePremium", false);
		deltas.add("IncludePremium", false);
		deltas.addColumn("Inclusive");
		deltas.add("Inclusive", true);
		deltas.add("Inclusive", true);
		deltas.add("Inclusive", true);

		r.put("DeltaConventions", deltas);
		r.put("VolatilityBasis", dayCountAct365);
		r.put("Diagnostics", true);
		return r;
	}
}
