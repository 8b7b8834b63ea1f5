/*
 * Builds a commodity forward curve from market data rows: each row whose type is "future", in any
 * case, becomes a built future instrument priced at quote times scale factor and added to an
 * instrument collection. The collection is wrapped in a components object and attached to the
 * curve with the fixed underlying, currency, interpolation and basis set in the constructor. Call
 * withDomesticCurve before build, which passes that curve to createYieldCurve.
 */
package app.swap;

public final class CurveStripSwap extends CurveBase {

	private String underlying, currency, convention, basis;
	
	private CurveBase domesticCurve;
	
	/**
	 * Returns this for chaining; domesticCurve is read only in build.
	 */
	public final CurveStripSwap withDomesticCurve(final CurveBase domesticCurve) {
		this.domesticCurve = domesticCurve;
		return this;
	}
	
	public CurveStripSwap(final Context config) {
		super(config);
		
		underlying = "WTI";
		currency = "USD";
		convention = "FlatRight";
		basis = "ACT/365";
	}

	@Override public final String getName() { return "CURVE_WTI_CMDTYFORWARD"; }

	@Override public final DataObject build() {

		// an already built result is handed back as it is
		if(isBuilt()) return getResult();

		final MarketData marketData = getMarketData();

		final InstrumentCollection instruments = getFactory().createCollection(getId().concatenate("InstColl.Data"));

		final String idColumn = "ID";
		
		instruments.addColumn(idColumn);

		int counter = 0;
		
		for(final Row row : marketData.getRows()) {
		
			final String type = row.getValue("InstrumentType");
			
			final String contract = CommodityFutureInstrument.settlementDate(row.getValue("Contract"));
			
			// Parsed for every row, not only futures, so a non-numeric ScaleFactor on any row
			// throws NumberFormatException.
			final double scaleFactor = Double.parseDouble(row.getValue("ScaleFactor"));

			// For example, scale factor 0.01 and quote 7500 give a price of 75.
			final double price = scaleFactor * row.quote;
			
			// The counter rises before the type check, so skipped rows still use a number: rows
			// future, swap, future get ids _1 and _3.
			final String curveStripInstID = getId().concatenate("CurveStripInst_" + (++counter)).toString();
			
			switch(type.toLowerCase()) {
				
				case "future":
					
					final CommodityFutureInstrument future = new CommodityFutureInstrument(getContext());
					
					future.nowDate = getNowDate();
					
					future.assetName = underlying;
					
					future.currency = currency;
					
					future.lastTradingDate = contract;
					
					future.futuresPrice = price;
					
					instruments.addValue(idColumn, future.set(curveStripInstID).build());
					
					break;
					
				default:
					break;
			}
		}
		
		final DataObject components = getFactory().createObject(
				  getId().concatenate("InstColl")
				, "Instrument Collection"
				, "Components");
		components.set("Currency", currency);
		components.set("Instruments", instruments);
		
		final DataObject curve = getFactory().createObject(
				  getId()
				, "Market Data"
				, "Forward Curve");
		curve.set("Nowdate", getNowDate());
		curve.set("Currency", currency);
		curve.set("AssetName", underlying);
		curve.set("DomesticYieldCurve", getFactory().createYieldCurve(domesticCurve));
		curve.set("Instruments", components);
		curve.set("Interpolation", convention);
		curve.set("Basis", basis);
		
		return curve;
	}
}
