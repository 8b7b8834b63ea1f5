package app.swap;

public final class AudImpliedCurve extends CurveBase {
	private String currency = "AUD";
	private boolean inversed = true;
	private Builder builder;
	private String dayCount = "ACT/365";
	
	public final AudImpliedCurve setBuilder(Builder builder) {
		this.builder = builder;
		return this;
	}

	public AudImpliedCurve(Params params) {
		super(params);
	}
	
	@Override
	public final String getName() {
		return "CURVE_AUD_IMPLIED_AUDUSD";
	}
	
	@Override
	public final SpotStrategy getSpotStrategy() {
		if (isCached()) {
			return getCached();
		}
		MarketDataSet marketData = getMarketDataSet();
		InstrumentCollection instCol = getFactory().getCollection(getPath().child("InstColl.Data"));
		String quoteCCY = "ID";
		instCol.setKeyField(quoteCCY);
		CurveSettings settings = getSettings();

	    int i = 0;
		String spotRateQuote = null;
	    for (Instrument spotInst : marketData.getInstruments()) {
	    	// Only the first instrument's currency is kept; with no instruments it stays null.
	    	if (spotRateQuote == null)
            spotRateQuote = spotInst.getAttribute("CURRENCY");
          
          String baseCCY = spotInst.getAttribute("BASECURRENCY");
          String quoteCCY2 = spotInst.getAttribute("CURRENCY");
          String spotbenchmark = spotInst.getAttribute("INSTRUMENTTYPE");
          String tenor = spotInst.getAttribute("TENOR");
          // Quotes are scaled before use. For example, SCALEFACTOR 0.0001 on a rate of 25 gives
          // 0.0025.
          double mid = Double.parseDouble(spotInst.getAttribute("SCALEFACTOR")) * spotInst.rate;
          boolean IsSwapInv = Boolean.parseBoolean(spotInst.getAttribute("INVERSED"));
          
          // The counter advances for every instrument, including ignored types and excluded
          // ON/TN/SN outrights, so names start at CurveStripInst_1 but can have gaps.
          String instObjName = getPath().child("CurveStripInst_" + ++i).toString();
          
          // Instrument types other than forward outrights and forward points add nothing to the
          // strip.
          switch (spotbenchmark.toLowerCase()) {
          case "fxforwardoutright": {
            ForwardOutright fwd = new ForwardOutright(getFactory());
            SpotStrategy settingsStrategy = (SpotStrategy) settings;
            SpotStrategy forwardInst = fwd.forwardOutright(baseCCY, quoteCCY2, tenor, mid, IsSwapInv, settings.getContext())
            		.withName(instObjName)
            		.build();
            // overnight, tom-next and spot-next outrights are left out of the strip
            if (!tenor.equalsIgnoreCase("ON") && !tenor.equalsIgnoreCase("TN") && !tenor.equalsIgnoreCase("SN")) {
            	instCol.add(quoteCCY, forwardInst);
            }
            break;
          }
          case "fxforwardpoint": {
            ForwardPoint fwd = new ForwardPoint(getFactory());
            SpotStrategy settingsStrategy = (SpotStrategy) settings;
            instCol.add(quoteCCY, fwd.forwardPoints(baseCCY, quoteCCY2, tenor, mid, IsSwapInv, settings.getContext())
            		.withName(instObjName)
            		.build());
            break;
          }
          default:
            break;
          }
      }
		
		SpotStrategy collection = getFactory().create(getPath().child("InstColl"), "Instrument Collection", "Components");
		collection.set("Currency", spotRateQuote);
		collection.set("Instruments", instCol);
		SpotStrategy curve = getFactory().create(getPath(), "Market Data", "Yield");
		curve.set("Currency", currency);
		curve.set("Nowdate", getNowDate());
		curve.set("Instruments", collection);
		curve.set("SpotPrice", getSpotRate());
		curve.set("SpotStrategy", lookupSpotStrategy());
		curve.set("Basis", dayCount);
		// inversed is always true here, so the resolved builder curve becomes the domestic curve.
		if (inversed) {
			curve.set("DomesticYieldCurve", getFactory().resolve(builder));
		} else {
			curve.set("ForeignYieldCurve", getFactory().resolve(builder));
		}
		return curve;
	}

	private SpotStrategy lookupSpotStrategy() {
		return getFactory().lookup("SPOTSTRATEGY_AUDUSD");
	}

	private double getSpotRate() {
		MarketDataSet marketData = getMarketDataSet();
		for (Instrument inst : marketData.getInstruments()) {
			inst.getAttribute("BASECURRENCY");
			inst.getAttribute("CURRENCY");
			String benchmark = inst.getAttribute("INSTRUMENTTYPE");
			String tenor = inst.getAttribute("TENOR");
			// The scaled mid is computed before the spot test, so a missing or non-numeric
			// SCALEFACTOR on any earlier instrument throws here even when a spot quote follows.
			double mid = Double.parseDouble(inst.getAttribute("SCALEFACTOR")) * inst.rate;
			boolean IsSwapInv = Boolean.parseBoolean(inst.getAttribute("INVERSED"));
			// The first instrument typed fxspot or with tenor SP wins, so the order of the market
			// data set decides the spot rate.
			if (benchmark.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp")) {
				return mid;
			}
		}
		throw new RuntimeException("Error: Cannot find fx spot rate market data in curve '" + getCurveId() + "'.");
	}
}
