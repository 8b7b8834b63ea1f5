/*
 * Builds a yield curve from FX market data rows, turning FX forward-point and outright quotes into
 * numbered curve strips inside an instrument collection. The finished curve carries the now date,
 * the spot rate, the spot strategy, an ACT/365 basis and the other currency's curve. That other
 * curve goes in as domestic because inversed is true. Set withOtherCurrencyCurve before build,
 * since build passes that field to buildYieldCurve.
 */
package app.swap;

/**
 * Curve definition for CURVE_CNY_IMPLIED_GBPCNY.
 */
public final class CurveCnyImpliedGbpCny extends CurveBase {
	private CurveBase otherCurrencyCurve;
	private String dayCount = "ACT/365";
	private String currency = "CNY";
	private boolean inversed = true;

	@Override
	public final String getName() { 
		return "CURVE_CNY_IMPLIED_GBPCNY"; 
	}

	@Override 
    public final Curve build() {
		// A cached curve is returned at once, without reading any market data.
		if (hasCachedCurve()) {
			return getCachedCurve();
		}

		MarketData marketData = getMarketData();
		InstrumentCollection curveStrips = getFactory().createCollection(getId().concatenate("InstColl.Data"));

		String key = "ID";
		curveStrips.setKey(key);

		Module spotStrategy = getSpotStrategy();
		int ii = 0;
		String ccy = null;

		// Strip names are numbered before the switch, so skipped rows still use a number and leave
		// gaps in the sequence.
		for (Row r : marketData.getRows()) {
			if (ccy == null) {
				ccy = r.get("CURRENCY");
			}

			String p_BaseCurrency = r.get("BASECURRENCY");
			    String p_Currency = r.get("CURRENCY");
			    String p_InstrumentType = r.get("INSTRUMENTTYPE");
				String tenor = r.get("TENOR");
				// The quote is scaled, so SCALEFACTOR 0.0001 and VALUE 250 give a rate of 0.025.
				double rate = Double.parseDouble(r.get("SCALEFACTOR")) * Double.parseDouble(r.get("VALUE"));
				boolean p_Inversed = Boolean.parseBoolean(r.get("INVERSED"));

				String instName = getId().concatenate("CurveStripInst_" + ++ii).toString();

				switch (p_InstrumentType.toLowerCase()) {
				case "fxforwardpoint": {

					FxForwardSwapProduct fwdStrip = new FxForwardSwapProduct(getFactory());
					curveStrips.add(key, fwdStrip.configure(p_BaseCurrency, p_Currency, tenor, rate, p_Inversed, spotStrategy)
							.set(instName)
							.build());
				}
					break;
				case "fxforwardoutright": {

					SwapLeg fwdStrip = new SwapLeg(getFactory());
					var retObj = fwdStrip.configure(p_BaseCurrency, p_Currency, tenor, rate, p_Inversed, spotStrategy)
							.set(instName)
							.build();
					// Overnight, tom-next and spot-next outrights are still built but are never
					// added to the strip collection.
					if (tenor.equalsIgnoreCase("ON") || tenor.equalsIgnoreCase("TN") || tenor.equalsIgnoreCase("SN")) {
						// overnight, tom-next and spot-next strips are not added
					} else {
						curveStrips.add(key, retObj);
					}
				}
					break;

				// Other instrument types, such as fxspot, give no strip; getSpotPrice reads the
				// spot quote separately.
				default:
					break;
				}
		}

		Curve instruments = getFactory().create(getId().concatenate("InstColl"), "Instrument Collection", "Components")
				.set("Currency", ccy);
		instruments.add("Instruments", curveStrips);

		Curve curve = getFactory().create(getId(), "Market Data", "Yield")
				.set("Currency", currency);
		curve.add("Nowdate", getNowDate());
		curve.add("Instruments", instruments);
		curve.add("SpotPrice", getSpotPrice());
		curve.add("SpotStrategy", getSpotStrategy());
		curve.add("Basis", dayCount);

		if (inversed) {
			curve.add("DomesticYieldCurve", getFactory().buildYieldCurve(otherCurrencyCurve));
		} else {
			curve.add("ForeignYieldCurve", getFactory().buildYieldCurve(otherCurrencyCurve));
		}
		return curve;
	}

	private Module getSpotStrategy() {
		return getFactory()
				.lookup("SPOTSTRATEGY_GBPCNY");
	}

	/**
	 * Returns this so the call can be chained before build.
	 */
	public final CurveCnyImpliedGbpCny withOtherCurrencyCurve(CurveBase otherCurrencyCurve) {
		this.otherCurrencyCurve = otherCurrencyCurve;
		return this;
	}

	public CurveCnyImpliedGbpCny(CurveConfig config) {
		super(config);
	}

	/**
	 * Returns the first row typed fxspot or with tenor SP, and throws if there is none. Every
	 * earlier row's numbers are also parsed, so a bad number in one of them fails first.
	 */
	private double getSpotPrice() {
		for (Row r : getMarketData().getRows()) {
			String p_InstrumentType = r.get("INSTRUMENTTYPE");
			String tenor = r.get("TENOR");
			double rate = Double.parseDouble(r.get("SCALEFACTOR")) * Double.parseDouble(r.get("VALUE"));

			if (p_InstrumentType.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp")) {
				return rate;
			}
		}
		throw new RuntimeException("Error: Cannot find fx spot rate market data in curve '" + getCurveName() + "'.");
	}
}
