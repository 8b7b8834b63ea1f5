/*
 * Builds a CAD yield curve implied from CADCNY FX quotes by turning each market-data row into a
 * strip instrument and attaching the other currency's curve. build scales each quote, turns
 * outright forwards into SwapLeg points and forward points into FxForwardSwapProduct points, and
 * gathers them in a collection keyed by ID. It wraps that collection in an instrument-collection
 * object, then sets currency, date, spot price, spot strategy and basis on the curve.
 * withOtherCurrencyCurve must be called before build.
 */
package app.swap;

public final class CadCnyImpliedCurve extends CurveBase {

	private CurveBase otherCurrencyCurve;
	private String currency;
	private String dayCount;
	/**
	 * Chooses whether the other-currency curve goes in the DomesticYieldCurve or the
	 * ForeignYieldCurve slot; the constructor sets it true.
	 */
	private boolean enabled;

	/**
	 * The curve is passed unchanged to buildYieldCurve, so it is null unless set first.
	 */
	public final CadCnyImpliedCurve withOtherCurrencyCurve(CurveBase otherCurrencyCurve) {
		this.otherCurrencyCurve = otherCurrencyCurve;
		return this;
	}

	public CadCnyImpliedCurve(final Context ctx) {
		super(ctx);
		currency = "CAD";
		dayCount = "ACT/365";
		enabled = true;
	}

	@Override
	public final String getName() {
		return "CURVE_CAD_IMPLIED_CADCNY";
	}

	@Override
	public final Curve build() {
		// Returning here skips re-reading the market data and rebuilding every instrument.
		if (isCached())
			return getCached();
		final MarketData marketData = getMarketData();
		final InstrumentCollection instColl = getFactory()
				.createCollection(getCurveId().concatenate("InstColl.Data"));
		final String idKey = "ID";
		instColl.setKey(idKey);
		final Module spotStrategy = createSpotStrategy();

		// The counter advances for every row, skipped types included, so the third row is always
		// named CurveStripInst_3.
		int i = 0;
		String instrumentCurrency = null;

		for (final Row inst : marketData.getInstruments()) {
			// Only the first row sets the collection's currency; with no rows it stays null when
			// stored under Currency.
			if (instrumentCurrency == null)
				instrumentCurrency = inst.getAttribute("CURRENCY");
			final String cashCurrency = inst.getAttribute("BASECURRENCY");
			final String settlementCurrency = inst.getAttribute("CURRENCY");
			final String instrumentType = inst.getAttribute("INSTRUMENTTYPE");
			final String tenor = inst.getAttribute("TENOR");
			final double scaleFactor = Double.parseDouble(inst.getAttribute("SCALEFACTOR"));
			// A SCALEFACTOR of 0.0001 and a quote of 25 give a rate of 0.0025.
			final double swapRate = scaleFactor * inst.quote;
			final boolean isInversed = Boolean.parseBoolean(inst.getAttribute("INVERSED"));

			i++;
			final String name = getCurveId().concatenate("CurveStripInst_" + i).toString();
			// Lower-casing accepts any letter case; other types, such as fxspot rows, add nothing
			// here.
			switch (instrumentType.toLowerCase()) {
			case "fxforwardoutright": {
				final SwapLeg fxForwardOutright = new SwapLeg(getFactory());
				final var point = fxForwardOutright
						.configure(cashCurrency, settlementCurrency, tenor, swapRate, isInversed, spotStrategy)
						.set(name).build();
				// overnight-style tenors are not added to the collection
				if (!(tenor.equalsIgnoreCase("ON") || tenor.equalsIgnoreCase("TN") || tenor.equalsIgnoreCase("SN")))
					instColl.add(idKey, point);
				break;
			}
			case "fxforwardpoint": {
				final FxForwardSwapProduct fxForwardPoint = new FxForwardSwapProduct(getFactory());
				instColl.add(idKey, fxForwardPoint
						.configure(cashCurrency, settlementCurrency, tenor, swapRate, isInversed, spotStrategy)
						.set(name).build());
				break;
			}
			default:
				break;
			}

		}

		final Curve instruments = getFactory().createObject(getCurveId().concatenate("InstColl"),
				"Instrument Collection", "Components");
		instruments.setString("Currency", instrumentCurrency);
		instruments.setInstruments("Instruments", instColl);

		final Curve curve = getContext().createObject(getCurveId(), "Market Data", "Yield");
		curve.setString("Currency", currency);
		curve.setDate("Nowdate", getNowDate());
		curve.setInstruments("Instruments", instruments);
		curve.set("SpotPrice", getSpotPrice());
		curve.set("SpotStrategy", createSpotStrategy());
		curve.setString("Basis", dayCount);

		if (enabled)
			curve.setCurve("DomesticYieldCurve", getContext().buildYieldCurve(otherCurrencyCurve));
		else
			curve.setCurve("ForeignYieldCurve", getContext().buildYieldCurve(otherCurrencyCurve));
		return curve;
	}

	private Module createSpotStrategy() {
		return getContext().definition("SPOTSTRATEGY_CADCNY");
	}

	/**
	 * Returns the scaled quote of the first row that is either of type fxspot or has tenor SP, in
	 * either letter case.
	 */
	private double getSpotPrice() {
		for (final Row inst : getMarketData().getInstruments()) {
			final String instrumentType = inst.getAttribute("INSTRUMENTTYPE");
			final String tenor = inst.getAttribute("TENOR");
			final double scaleFactor = Double.parseDouble(inst.getAttribute("SCALEFACTOR"));
			final double swapRate = scaleFactor * inst.quote;

			if (instrumentType.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp"))
				return swapRate;
		}

		// With no spot instrument, build fails when it reaches the spot price.
		throw new RuntimeException("Error: Cannot find fx spot rate market data in curve '" + getName() + "'.");
	}

}
