/*
 * Builds a USD/CHF FX option volatility grid from quote rows, using fixed currencies and
 * interpolation settings that the constructor assigns. withCurvesAndSpot stores the yield-curve
 * and spot settings, which build later resolves through the factory. build returns emptyResult
 * when isEmpty is true. Otherwise it turns each quote row into one cell of a tenor-by-strike table
 * and wraps that table in a quote object. It then attaches the quote object, currencies, curves,
 * spot strategy, interpolation choices and a delta-convention table to the grid object it returns.
 */
package app.swap;

import java.util.HashMap;

public final class FxOptionVolConfig
	extends VolTemplate
{
	/**
	 * Assigned only in the constructor, and build copies each one onto a grid property.
	 */
	private String baseCurrency;
	private String quoteCurrency;
	private String volMethod;
	private String deltaMethod;
	private String interpolation;
	private String extrapolation;
	private String flatMethod;
	private String volBasis;
	private String dayCount;
	/**
	 * These stay null until withCurvesAndSpot runs, and build passes them to resolve as they
	 * stand.
	 */
	private TenorSettings domesticYieldCurve;
	private TenorSettings foreignYieldCurve;
	private TenorSettings spotPrice;

	/**
	 * build reads both curves and the spot price, so this must be called before build.
	 */
	public final FxOptionVolConfig withCurvesAndSpot(TenorSettings domesticYieldCurve, TenorSettings foreignYieldCurve, TenorSettings spotPrice) {
		this.domesticYieldCurve = domesticYieldCurve;
		this.foreignYieldCurve = foreignYieldCurve;
		this.spotPrice = spotPrice;
		// Returns this so the call can be chained between construction and build.
		return this;
	}

	public FxOptionVolConfig(Context context)
	{
		super(context);
		this.baseCurrency = "USD";
		this.quoteCurrency = "CHF";
		this.volMethod = "VolSquareT";
		this.deltaMethod = "CubicDelta";
		this.interpolation = "Spline";
		this.extrapolation = "Linear";
		this.flatMethod = "Flat";
		this.volBasis = "1-Vol";
		this.dayCount = "Act/365";
	}

	@Override
	public final String getName() {
		return "VOL_USDCHF_OPTIONVOL";
	}

	@Override
	public final FxVolGrid build()
	{
		if (isEmpty()) {
			return emptyResult();
		}

		// Build the tenor/strike grid from the quote rows
		QuoteSource quoteSource = getQuotes();
		SwapTable table = getFactory().createTable(getPath().concatenate("FXVolQuotes.Grid"));
		// Raw maps from each tenor or strike label to an index, assigned in first-seen order; for
		// example, rows (1M,ATM), (1M,25RR), (3M,ATM) give tenors 1M→0, 3M→1 and strikes ATM→0,
		// 25RR→1.
		HashMap tenorMap = new HashMap();
		HashMap strikeMap = new HashMap();
		int tenorIdx = 0;
		int strikeIdx = 0;
		
		for (Row row : quoteSource.getRows())
		{
			String tenor = row.get("TENOR");
			String strike = row.get("BFRR");
			if (!tenorMap.containsKey(tenor)) {
				tenorMap.put(tenor, Integer.valueOf(tenorIdx++));
				table.addTenor(tenor);
			}
			if (!strikeMap.containsKey(strike)) {
				strikeMap.put(strike, Integer.valueOf(strikeIdx++));
				table.addStrike(strike);
			}
			// SCALEFACTOR is parsed from text for each row, so a quote of 12.5 with a factor of
			// 0.01 becomes 0.125, and a non-numeric factor throws NumberFormatException.
			double value = Double.parseDouble(row.get("SCALEFACTOR")) * row.quote;
			// Floors the result at 1e-6, so zero or negative products enter the table as 1e-6.
			if (value < 1.0E-006D) {
				value = 1.0E-006D;
			}
			table.set(((Integer)tenorMap.get(tenor)).intValue(), ((Integer)strikeMap.get(strike)).intValue(), value);
		}
		
		FxVolGrid quotes = getFactory().createObject(getPath().concatenate("FXVolQuotes"), "Market Data", "Quote");
		quotes.set("QuotePrefix", getPath().toString());
		// Table values already include SCALEFACTOR, so the quote object applies a factor of 1.
		quotes.set("ScalingFactor", 1);
		quotes.set("Grid", table);

		FxVolGrid grid = getFactory().createObject(getPath(), "Market Data", "FX VOL");
		grid.set("Nowdate", getNowDate());

		// The quote currency is stored as the domestic Currency and the base currency as
		// Foreign1Currency.
		grid.set("Currency", this.quoteCurrency);
		grid.set("Foreign1Currency", this.baseCurrency);

		grid.set("DomesticYieldCurve", getFactory().resolve(this.domesticYieldCurve));
		grid.set("ForeignYieldCurve", getFactory().resolve(this.foreignYieldCurve));
		grid.set("SpotPrice", getFactory().resolve(this.spotPrice));

		grid.set("SpotStrategy", getFactory().lookup("SPOTSTRATEGY_USDCHF"));

		grid.set("QuotePrefix", getPath().toString());
		grid.set("FxVolMatrix", quotes);
		grid.set("MarketData", quotes);
		grid.set("InterpVariable", this.volMethod);

		grid.set("StrikeInterpolation", this.deltaMethod);
		grid.set("StrikeExtrapolation", this.flatMethod);
		grid.set("TimeInterpolation", this.interpolation);
		grid.set("TimeExtrapolation", this.extrapolation);

		grid.set("ButterflyConvention", this.volBasis);

		// Three rows, 1Y, 10Y and Default, are built column by column, so each column needs
		// exactly three adds in that row order to stay aligned. 1Y and 10Y use DNS at-the-money,
		// while Default uses Forward.
		Tenor dc = getFactory().createTenorTable(getPath().concatenate("DeltaConvention")).addColumn("Tenor");
		dc.add("Tenor", "1Y");dc.add("Tenor", "10Y");dc.add("Tenor", "Default");
		dc.addColumn("AtmConvention");dc.add("AtmConvention", "DNS");dc.add("AtmConvention", "DNS");dc.add("AtmConvention", "Forward");
		dc.addColumn("AtmDeltaType");dc.add("AtmDeltaType", "Forward");dc.add("AtmDeltaType", "Forward");dc.add("AtmDeltaType", "Forward");
		dc.addColumn("AtmIncludePremium");dc.add("AtmIncludePremium", false);dc.add("AtmIncludePremium", false);dc.add("AtmIncludePremium", false);
		dc.addColumn("DeltaType");dc.add("DeltaType", "Forward");dc.add("DeltaType", "Forward");dc.add("DeltaType", "Forward");
		dc.addColumn("IncludePremium");dc.add("IncludePremium", false);dc.add("IncludePremium", false);dc.add("IncludePremium", false);
		dc.addColumn("Inclusive");dc.add("Inclusive", true);dc.add("Inclusive", true);dc.add("Inclusive", true);

		grid.set("DeltaConventions", dc);
		grid.set("VolatilityBasis", this.dayCount);

		grid.set("Diagnostics", true);
		
		return grid;
	}
}
