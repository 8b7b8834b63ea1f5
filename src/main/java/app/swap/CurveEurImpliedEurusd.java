/*
 * Turns the curve's market data rows into FX forward instruments and packages them, with spot
 * rate, spot strategy, day-count basis and a second curve, into a "Market Data"/"Yield" collection
 * for the EUR curve. build returns the cached collection when one exists; otherwise it strips the
 * rows, nests the instrument table inside a components collection, and nests that inside the
 * result. The other curve is resolved from whatever withOtherCurrencyCurve stored, so it should be
 * set before build.
 */
package app.swap;

public final class CurveEurImpliedEurusd
		extends CurveBase {
	private String		currency;
	/**
	 * Set to true by the constructor, which makes build file the other curve as
	 * DomesticYieldCurve; the per-row flag of the same name in build is a separate local.
	 */
	private boolean		inversed;
	private CurveBase		otherCurrencyCurve;
	private String		dayCountName;

	/**
	 * Returns this for chaining. The curve is later resolved into the yield curve entry.
	 */
	public final CurveEurImpliedEurusd withOtherCurrencyCurve(CurveBase otherCurrencyCurve) {
		this.otherCurrencyCurve = otherCurrencyCurve;
		return this;
	}

	public CurveEurImpliedEurusd(CurveConfig config) {
		super(config);
		this.currency = "EUR";
		this.inversed = true;
		this.otherCurrencyCurve = null;
		this.dayCountName = "ACT/365";
	}

	@Override
	public final String getName() {
		return "CURVE_EUR_IMPLIED_EURUSD";
	}

	@Override
	public final InstrumentCollection build() {
		// reuse the result built earlier
		if (this.isCached()) {
			return this.getCached();
		}
		final MarketDataSet marketData = this.getMarketData();
		final InstrumentCollection table = this.getContext().createCollection(this.getKey().concatenate("InstColl.Data"));
		final String id = "ID";
		table.setKeyColumn(id);
		final Module spotStrategy = this.getSpotStrategy();
		// Taken from the first row's CURRENCY column only, and left null when there are no rows.
		String currency = null;
		int count = 0;
		for (final Row row : marketData.getRows()) {
			if (currency == null) {
				currency = row.getValue("CURRENCY");
			}
			final String baseCurrency = row.getValue("BASECURRENCY");
			final String currencyQuote = row.getValue("CURRENCY");
			final String type = row.getValue("INSTRUMENTTYPE");
			final String tenor = row.getValue("TENOR");
			// Quotes are rescaled per row, e.g. SCALEFACTOR "0.0001" with quote 12.5 gives
			// 0.00125.
			double value = Double.parseDouble(row.getValue("SCALEFACTOR")) * row.quote;
			final boolean inversed = Boolean.parseBoolean(row.getValue("INVERSED"));
			// The counter rises for every row, including unmatched types and excluded tenors, so
			// ids can have gaps.
			final String instrumentId = this.getKey().concatenate("CurveStripInst_" + (++count)).toString();
			// Rows of any other instrument type add no instrument.
			switch (type.toLowerCase()) {
				case "fxforwardoutright": {
					final var instrument = new SwapLeg(this.getContext())
							.configure(baseCurrency, currencyQuote, tenor, value, inversed, spotStrategy)
							.set(instrumentId)
							.build();
					// overnight, tom-next and spot-next outrights are not part of the strip
					if (!tenor.equalsIgnoreCase("ON")
							&& !tenor.equalsIgnoreCase("TN")
							&& !tenor.equalsIgnoreCase("SN")) {
						table.addInstrument(id, instrument);
					}
					break;
				}
				case "fxforwardpoint": {
					table.addInstrument(id, new FxForwardSwapProduct(this.getContext())
							.configure(baseCurrency, currencyQuote, tenor, value, inversed, spotStrategy)
							.set(instrumentId)
							.build());
					break;
				}
			}
		}
		final InstrumentCollection components = this.getContext().create(this.getKey().concatenate("InstColl"),
				"Instrument Collection", "Components");
		components.set("Currency", currency);
		components.set("Instruments", table);
		final InstrumentCollection result = this.getContext().create(this.getKey(), "Market Data", "Yield");
		result.set("Currency", this.currency);
		result.set("Nowdate", this.getNowDate());
		result.set("Instruments", components);
		// This scans the market data a second time and throws when no spot row exists, failing the
		// whole build.
		result.set("SpotPrice", this.getFxSpotRate());
		result.set("SpotStrategy", this.getSpotStrategy());
		result.set("Basis", this.dayCountName);
		if (this.inversed) {
			result.set("DomesticYieldCurve", this.getContext().resolve(this.otherCurrencyCurve));
		} else {
			result.set("ForeignYieldCurve", this.getContext().resolve(this.otherCurrencyCurve));
		}
		return result;
	}

	private Module getSpotStrategy() {
		return this.getContext().lookup("SPOTSTRATEGY_EURUSD");
	}

	private double getFxSpotRate() {
		final MarketDataSet tmpMarketDataSet = this.getMarketData();
		for (final Row rateRow : tmpMarketDataSet.getRows()) {
			String instrumentType = rateRow.getValue("INSTRUMENTTYPE");
			String tenor = rateRow.getValue("TENOR");
			double ratePoints = Double.parseDouble(rateRow.getValue("SCALEFACTOR")) * rateRow.quote;
			// The first row that is either typed fxspot or has tenor SP supplies the spot, even if
			// another row also matches.
			if (instrumentType.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp")) {
				return ratePoints;
			}
		}
		throw new RuntimeException("Error: Cannot find fx spot rate market data in curve '" + this.getCurveId() + "'.");
	}
}
