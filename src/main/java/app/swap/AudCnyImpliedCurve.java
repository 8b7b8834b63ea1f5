/*
 * Builds an AUD yield curve implied from AUD/CNY FX market data. build() walks the market data
 * rows and turns each forward outright or forward point quote into an instrument in a single group
 * of a collection. It then wraps that collection in a curve definition with the now date, the spot
 * rate, the factory's spot strategy, the day count basis and a yield curve made from the other
 * currency's curve. build reads the curve stored by withOtherCurrencyCurve, so that call comes
 * first.
 */
package app.swap;

public final class AudCnyImpliedCurve extends CurveBase {

	private String currency = "AUD";
	/**
	 * Nothing here reassigns inversed, so build always attaches the other curve as the domestic
	 * yield curve.
	 */
	private boolean inversed = true;
	private CurveBase otherCurrencyCurve;
	private String dayCountBasis = "ACT/365";

	/**
	 * Returns this so it can be chained after the constructor.
	 */
	public final AudCnyImpliedCurve withOtherCurrencyCurve(final CurveBase otherCurrencyCurve) {
		this.otherCurrencyCurve = otherCurrencyCurve;
		return this;
	}

	public AudCnyImpliedCurve(final CurveConfig config) {

		super(config);

	}

	@Override
	public final String getName() {

		return "CURVE_AUD_IMPLIED_AUDCNY";

	}

	@Override
	public final Curve build() {

		if (this.isEmpty())
			return this.emptyCurve();

		final MarketData curveData = this.getMarketData();
		final InstrumentCollection instrumentCollection = this.getCurveFactory().createCollection(this.getId().concatenate("InstColl.Data"));
		final String groupId = "ID";
		instrumentCollection.setKey(groupId);
		final Module spotStrategy = this.getSpotStrategy();

		// Counts rows from 1 in row order, so the names run CurveStripInst_1, CurveStripInst_2 and
		// so on; rows of unhandled types still use up a number.
		int s = 0;
		// Only the first row's CURRENCY is kept; it becomes the collection curve's currency, while
		// the definition uses the currency field.
		String firstCurrency = null;
		
		for (Row item : curveData.getRows()) {

			if (firstCurrency == null)
				firstCurrency = item.getValue("CURRENCY");
			
			final String baseCurrency = item.getValue("BASECURRENCY");
			final String currencyCurrency = item.getValue("CURRENCY");
			final String instType = item.getValue("INSTRUMENTTYPE");
			final String tenor = item.getValue("TENOR");
			// For example, SCALEFACTOR "0.0001" with a quote of 250 gives a rate of 0.025.
			final double scaleFactor = Double.parseDouble(item.getValue("SCALEFACTOR"));
			final double rate = scaleFactor * item.quote;
			final boolean inversedInstrument = Boolean.parseBoolean(item.getValue("INVERSED"));
			final String itemName = this.getId().concatenate("CurveStripInst_" + (++s)).toString();
			
			// Types are matched case-insensitively, and any other type, such as fxspot, adds no
			// instrument.
			switch (instType.toLowerCase()) {
				case "fxforwardoutright":
					final SwapLeg fxForwardOutright = new SwapLeg(this.getContext());
					final var outrightCurve = fxForwardOutright.configure(baseCurrency, currencyCurrency, tenor, rate, inversedInstrument, spotStrategy).set(itemName).build();
					// Overnight-type tenors (ON, TN, SN) are not added to the collection
					if (!tenor.equalsIgnoreCase("ON") && !tenor.equalsIgnoreCase("TN") && !tenor.equalsIgnoreCase("SN"))
						instrumentCollection.addComponent(groupId, outrightCurve);
					break;
				case "fxforwardpoint":
					final FxForwardSwapProduct fxForward = new FxForwardSwapProduct(this.getContext());
					instrumentCollection.addComponent(groupId, fxForward.configure(baseCurrency, currencyCurrency, tenor, rate, inversedInstrument, spotStrategy).set(itemName).build());
					break;
				default:
					break;
			}
		}

		final Curve instColl = this.getCurveFactory().createCurve(this.getId().concatenate("InstColl"), "Instrument Collection", "Components");
		instColl.setAttribute("Currency", firstCurrency);
		instColl.addInstruments("Instruments", instrumentCollection);

		final Module curveDefinition = this.getCurveFactory().createCurve(this.getId(), "Market Data", "Yield");
		curveDefinition.setAttribute("Currency", this.currency);
		curveDefinition.addItem("Nowdate", this.getNowDate());
		curveDefinition.addItem("Instruments", instColl);
		curveDefinition.addItem("SpotPrice", this.getSpotRate());
		curveDefinition.addItem("SpotStrategy", this.getSpotStrategy());
		curveDefinition.addItem("Basis", this.dayCountBasis);

		if (this.inversed)
			curveDefinition.withCurve("DomesticYieldCurve", this.getCurveFactory().createYieldCurve(this.otherCurrencyCurve));
		else
			curveDefinition.withCurve("ForeignYieldCurve", this.getCurveFactory().createYieldCurve(this.otherCurrencyCurve));

		return curveDefinition;

	}

	private Module getSpotStrategy() {

		return this.getCurveFactory().lookup("SPOTSTRATEGY_AUDCNY");

	}

	/**
	 * Returns the scaled quote of the first row in order whose type is fxspot or whose tenor is
	 * SP, case-insensitively; with no such row it throws, so build fails on data without a spot
	 * quote.
	 */
	private double getSpotRate() {

		// Grab Spot Rate from Instruments
		final MarketData curveData = this.getMarketData();

		for (Row item : curveData.getRows()) {

			final String instType = item.getValue("INSTRUMENTTYPE");
			final String tenor = item.getValue("TENOR");
			final double scaleFactor = Double.parseDouble(item.getValue("SCALEFACTOR"));
			final double rate = scaleFactor * item.quote;
			
			if (instType.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp")) {
				return rate;
			}
		}
		throw new RuntimeException("Error: Cannot find fx spot rate market data in curve " + "'" + this.getCurveName() + "'" + ".");
	}
	
}
