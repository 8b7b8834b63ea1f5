package app.swap;

/**
 * Builds a "Market Data"/"Yield" curve module from the market data rows: forward outrights and
 * forward points become strip instruments, and the spot rate, spot strategy, day count and the
 * other currency's curve are set on it.
 */
public final class AudImpliedCurve extends CurveBase {
	private String currency = "AUD";
	private boolean inversed = true;
	private CurveBase otherCurrencyCurve;
	private String dayCount = "ACT/365";
	
	/**
	 * Fluent setter that returns this; build resolves this curve, so it must be set before build
	 * is called.
	 */
	public final AudImpliedCurve withOtherCurrencyCurve(CurveBase otherCurrencyCurve) {
		this.otherCurrencyCurve = otherCurrencyCurve;
		return this;
	}

	public AudImpliedCurve(Context params) {
		super(params);
	}
	
	@Override
	public final String getName() {
		return "CURVE_AUD_IMPLIED_AUDUSD";
	}
	
	@Override
	public final Module build() {
		// A cached module is returned as is, so later changes to the market data or the other
		// curve have no effect on it.
		if (isCached()) {
			return getCached();
		}
		MarketDataSet marketData = getMarketDataSet();
		InstrumentCollection instCol = getFactory().createCollection(getPath().concatenate("InstColl.Data"));
		// "ID" is both the collection's key field and the key passed to every add call below.
		String quoteCCY = "ID";
		instCol.setKeyField(quoteCCY);
		Module spotStrategy = lookupSpotStrategy();

	    // The counter gives each row a distinct object name such as CurveStripInst_1; it rises for
	    // every row, skipped ones included, so names can have gaps.
	    int i = 0;
		String spotRateQuote = null;
	    // Only the first row's CURRENCY is kept and becomes the instrument collection's currency.
	    for (Row spotInst : marketData.getInstruments()) {
	    	if (spotRateQuote == null)
            spotRateQuote = spotInst.getAttribute("CURRENCY");
          
          String baseCCY = spotInst.getAttribute("BASECURRENCY");
          String quoteCCY2 = spotInst.getAttribute("CURRENCY");
          String spotbenchmark = spotInst.getAttribute("INSTRUMENTTYPE");
          String tenor = spotInst.getAttribute("TENOR");
          // The mid is the scale factor times the quoted value, e.g. 0.0001 × 25 gives 0.0025.
          double mid = Double.parseDouble(spotInst.getAttribute("SCALEFACTOR")) * Double.parseDouble(spotInst.getAttribute("VALUE"));
          // Boolean.parseBoolean yields false for any text other than "true" in any case,
          // including a missing attribute.
          boolean IsSwapInv = Boolean.parseBoolean(spotInst.getAttribute("INVERSED"));
          
          String instObjName = getPath().concatenate("CurveStripInst_" + ++i).toString();
          
          switch (spotbenchmark.toLowerCase()) {
          case "fxforwardoutright": {
            SwapLeg fwd = new SwapLeg(getFactory());
            var forwardInst = fwd.configure(baseCCY, quoteCCY2, tenor, mid, IsSwapInv, spotStrategy)
            		.set(instObjName)
            		.build();
            // overnight, tom-next and spot-next outrights are left out of the strip
            if (!tenor.equalsIgnoreCase("ON") && !tenor.equalsIgnoreCase("TN") && !tenor.equalsIgnoreCase("SN")) {
            	instCol.add(quoteCCY, forwardInst);
            }
            break;
          }
          case "fxforwardpoint": {
            FxForwardSwapProduct fwd = new FxForwardSwapProduct(getFactory());
            instCol.add(quoteCCY, fwd.configure(baseCCY, quoteCCY2, tenor, mid, IsSwapInv, spotStrategy)
            		.set(instObjName)
            		.build());
            break;
          }
          // Rows of any other type, such as the spot quote, add no instrument.
          default:
            break;
          }
      }
		
		Module collection = getFactory().create(getPath().concatenate("InstColl"), "Instrument Collection", "Components");
		collection.set("Currency", spotRateQuote);
		collection.set("Instruments", instCol);
		Module curve = getFactory().create(getPath(), "Market Data", "Yield");
		curve.set("Currency", currency);
		curve.set("Nowdate", getNowDate());
		curve.set("Instruments", collection);
		// This throws if no spot row exists, after the instruments have already been built.
		curve.set("SpotPrice", getSpotRate());
		curve.set("SpotStrategy", lookupSpotStrategy());
		curve.set("Basis", dayCount);
		// inversed is always true here, so the other currency's resolved curve becomes the domestic curve.
		if (inversed) {
			curve.set("DomesticYieldCurve", getFactory().resolve(otherCurrencyCurve));
		} else {
			curve.set("ForeignYieldCurve", getFactory().resolve(otherCurrencyCurve));
		}
		return curve;
	}

	private Module lookupSpotStrategy() {
		return getFactory().lookup("SPOTSTRATEGY_AUDUSD");
	}

	/**
	 * Returns the mid of the first row typed fxspot or with tenor "sp"; each earlier row's numbers
	 * are parsed too, so a bad number there throws first.
	 */
	private double getSpotRate() {
		MarketDataSet marketData = getMarketDataSet();
		for (Row inst : marketData.getInstruments()) {
			String benchmark = inst.getAttribute("INSTRUMENTTYPE");
			String tenor = inst.getAttribute("TENOR");
			double mid = Double.parseDouble(inst.getAttribute("SCALEFACTOR")) * Double.parseDouble(inst.getAttribute("VALUE"));
			if (benchmark.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp")) {
				return mid;
			}
		}
		throw new RuntimeException("Error: Cannot find fx spot rate market data in curve '" + getCurveId() + "'.");
	}
}
