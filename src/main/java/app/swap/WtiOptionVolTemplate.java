package app.swap;

import java.util.HashMap;

/**
 * WTI option volatility template.
 */
public final class WtiOptionVolTemplate extends VolTemplate {

	private String 	underlying     = "WTI";
	private String 	currency       = "USD";
	private CurveId forwardCurve;
	private CurveId yieldCurve;
	private String 	interpVariable = "VolVolT";
	private String 	interpMethod   = "Cubic";
	private String 	extrapolation  = "FlatExtrapolation";
	private String 	atmConvention  = "Forward";
	private String 	dayCount 	   = "Act/365";

	/**
	 * build passes both curves as they are, so call this before building a surface; otherwise
	 * both curve references are taken from null.
	 */
	public final WtiOptionVolTemplate withForwardAndDomesticCurves(CurveId forwardCurve, CurveId domesticYieldCurve) {
		this.forwardCurve = forwardCurve;
		this.yieldCurve   = domesticYieldCurve;
		return this;
	}

	public WtiOptionVolTemplate(Context context) {
		super(context);
	}

	public @Override final String getName() {
		return "VOL_WTI_OPTIONVOL";
	}
	
	public @Override final VolSurface build() {
		
		// A cached surface is returned as is and the quote grid is not rebuilt.
		if (isCached())
			return getCached();

		VolQuotes volQuotes = getVolQuotes();

		/*
		 * Build the input volatility grid: one row per contract, one column per delta
		 */
		PositionVector grid = getFactory().createGrid(getId().concatenate("VolQuotes.Grid"));
		HashMap<String, Integer> rows = new HashMap<>();
		HashMap<String, Integer> columns = new HashMap<>();
		int rowCount = 0;
		int columnCount = 0;
		for (Row quote : volQuotes.getQuotes()) {
			// Row and column indexes follow first appearance. A repeated contract/delta pair sets
			// the same cell again.
			String contract = ContractUtil.normalize(quote.get("Contract"));
			String delta = quote.get("Delta");
			if (!rows.containsKey(contract)) {
				rows.put(contract, rowCount++);
				grid.addRow(contract);
			}
			if (!columns.containsKey(delta)) {
				columns.put(delta, columnCount++);
				grid.addStrike(delta);
			}
			// A non-numeric ScaleFactor throws NumberFormatException and aborts the build. For
			// example, ScaleFactor 0.01 with value 35 gives vol 0.35.
			double scaleFactor = Double.parseDouble(quote.get("ScaleFactor"));
			double vol = scaleFactor * quote.quote;
			// floor the volatility at a small positive value
			if (vol < 1e-06) {
				vol = 1e-06;
			}
			grid.set(rows.get(contract), columns.get(delta), vol);
		}

		/*
		 * Define the market quotes for the volatility surface
		 */
		VolSurface volatilitySurface = getFactory().create(getId().concatenate("VolQuotes"), // name
								  	   "Market Data", "Quote"); // labels
		volatilitySurface.set("QuotePrefix", getId().toString());
		// Quotes were already scaled in the loop, so no further scaling is applied here.
		volatilitySurface.set("ScalingFactor", 1);
		volatilitySurface.set("Grid", grid);

		/*
		 * Define the volatility surface parameters 
		 */		
		VolSurface vs = getFactory().create(getId(), 
										"Market Data", 
										"Cmdty Vol"
									);
		vs.set("Nowdate", 				getNowDate());
		vs.set("Currency", 				currency);
		vs.set("AssetName", 			underlying);
		vs.set("DomesticYieldCurve", 	getFactory().reference(yieldCurve));
		vs.set("CmdtyForwardCurve", 	getFactory().reference(forwardCurve));
		vs.set("Data", 					volatilitySurface);
		vs.set("QuotePrefix", 			getId().toString());
		vs.set("InterpVariable", 		interpVariable);
		vs.set("InterpMethod", 			interpMethod);
		vs.set("Extrapolation", 		extrapolation);
		vs.set("AtmConvention", 		atmConvention);
		vs.set("FixCalendar", 			"NEWYORK");
		vs.set("FixConvention",			"F");
		vs.set("NoticePeriod", 			"2bd");
		vs.set("VolatilityBasis",		dayCount);

		return vs;
	}
}
