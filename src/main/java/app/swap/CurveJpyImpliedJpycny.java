/*
 * Builds a JPY yield curve implied from JPY/CNY FX market data. build reads the market data rows
 * once and turns forward-point and outright rows into instruments in a keyed strip. It wraps that
 * strip in an instrument collection and attaches it to the output curve, together with the spot
 * rate, the spot strategy and the linked other-currency curve. getSpotRate scans the same rows
 * again for the spot quote, and build resolves whatever curve withOtherCurrencyCurve last stored.
 */
package app.swap;

public final class CurveJpyImpliedJpycny extends CurveBase {
	private String currency = "JPY";
	private boolean spotQuoted = true;
	/**
	 * Linked curve stored by withOtherCurrencyCurve and resolved into the output curve in build.
	 */
	private CurveBase otherCurrencyCurve;
	private String dayCount = "ACT/365";
	
	public CurveJpyImpliedJpycny(Context dataHolder) {
		super(dataHolder);
	}
	
	@Override
	public final Curve build() {
		// Returns the base class's empty curve without reading market data or looking up the spot
		// rate.
		if(this.isEmpty()) {
			return this.emptyCurve();
		}
		
		MarketDataSet marketData = this.getMarketData();
		
        CurveStrip strip = this.getContext().createCollection(this.getNamespace().concatenate("InstColl.Data"));
        String keyField = "ID";
        // Each instrument is added under the ID field, which serves as the strip's key.
        strip.setKey(keyField);
        Module spotStrategy = this.getSpotStrategy();
        
        // count rises for every row, skipped ones included, so names can have gaps: with rows
        // fxspot then fxforwardpoint, the second row's instrument is named CurveStripInst_2.
        int count = 0;
        // Takes the CURRENCY of the first row only; it becomes the currency of the instrument
        // collection.
        String refIdx = null;
        for(Row component : marketData.getRows()) {
        	if(refIdx == null) {
        		refIdx = component.getValue("CURRENCY");
        	}
        	
        	String base = component.getValue("BASECURRENCY"), counter = component.getValue("CURRENCY");
        	String type = component.getValue("INSTRUMENTTYPE");
        	String tenor = component.getValue("TENOR");
        	double scaleFactor = Double.parseDouble(component.getValue("SCALEFACTOR"));
        	// Quotes are scaled before use: a SCALEFACTOR of 0.0001 and a quote of 25 give a rate
        	// of 0.0025.
        	double rate = scaleFactor * component.quote;
        	boolean inversed = Boolean.parseBoolean(component.getValue("INVERSED"));
        	String name = this.getNamespace().concatenate("CurveStripInst_"+(++count)).toString();
        	
        	// Rows of any other type, fxspot included, add nothing to the strip; the spot quote
        	// reaches the curve through getSpotRate instead.
        	switch(type.toLowerCase()) {
        	case "fxforwardpoint":
        		FxForwardSwapProduct fxpoint = new FxForwardSwapProduct(this.getContext());
        		
        		strip.add(keyField, fxpoint.configure(base, counter, tenor, rate, inversed, spotStrategy)
        				.set(name)
        				.build());
        		break;
        	case "fxforwardoutright":
        		SwapLeg fxForwardOutright = new SwapLeg(this.getContext());
        		
        		var instrument = fxForwardOutright.configure(base, counter, tenor, rate, inversed, spotStrategy)
        				.set(name)
        				.build();
        		
        		// overnight, tom-next and spot-next outrights are left out of the strip
        		if(!tenor.equalsIgnoreCase("ON") && !tenor.equalsIgnoreCase("TN") && !tenor.equalsIgnoreCase("SN")) {
        			strip.add(keyField, instrument);
        		}
        		
        		break;
        	}
        }

        // The strip is nested inside this collection, and the output curve holds the collection.
        Curve collection = this.getContext().create(this.getNamespace().concatenate("InstColl"), "Instrument Collection", "Components");
        collection.set("Currency", refIdx);
        collection.set("Instruments", strip);
        
        Curve out = this.getContext().create(this.getNamespace(), "Market Data", "Yield");
		out.set("Currency", this.currency);
		out.set("Nowdate", this.getNowDate());
		out.set("Instruments", collection);
		// getSpotRate reads the market data again, so it can throw after the strip is already
		// built.
		out.set("SpotPrice", this.getSpotRate());
		out.set("SpotStrategy", this.getSpotStrategy());
		out.set("Basis", this.dayCount);
		
		// the linked curve is either the domestic or the foreign leg
		if(this.spotQuoted) {
			// The curve is set only through withOtherCurrencyCurve.
			out.set("DomesticYieldCurve", this.getContext().resolve(this.otherCurrencyCurve));
		} else {
			out.set("ForeignYieldCurve", this.getContext().resolve(this.otherCurrencyCurve));
		}
        
        return out;
	}

	public final CurveJpyImpliedJpycny withOtherCurrencyCurve(CurveBase otherCurrencyCurve) {
		this.otherCurrencyCurve = otherCurrencyCurve;
		
		return this;
	}
	
	private Module getSpotStrategy() {
		// The same strategy is passed to every instrument in build and stored as the curve's
		// SpotStrategy.
		return this.getContext().lookup("SPOTSTRATEGY_JPYCNY");
	}

	@Override
	public final String getName() {
		return "CURVE_JPY_IMPLIED_JPYCNY";
	}
	
	/**
	 * Applies the same SCALEFACTOR scaling as build to the matching row.
	 */
	private double getSpotRate() {
		for (Row component : this.getMarketData().getRows()) {
			String type = component.getValue("INSTRUMENTTYPE");
			String tenor = component.getValue("TENOR");
			double scaleFactor = Double.parseDouble(component.getValue("SCALEFACTOR"));
			double rate = scaleFactor * component.quote;
			
			// The first component typed fxspot or with tenor SP wins, whatever its type; with
			// none, getSpotRate throws and so does build.
			if(type.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp")) {
				return rate;
			}
		}
		
		throw new RuntimeException("Error: Cannot find fx spot rate market data in curve '"+this.getDisplayName()+"'.");
	}
}
