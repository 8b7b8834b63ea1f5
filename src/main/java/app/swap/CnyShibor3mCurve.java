/*
 * Builds a yield curve strip from market data rows, unless the curve is empty. Each row becomes
 * either a swap or a cash deposit instrument, priced at its scaled quote and added to one
 * collection keyed by "ID". That collection is then wrapped in an instrument-collection object.
 * The wrapper is attached to the returned strip, together with the fixed currency, interpolation
 * and day-count settings.
 */
package app.swap;

public final class CnyShibor3mCurve extends CurveBase
{
	private String currency = "CNY";

	private String interpolation = "Linear";

	private String compounding = "ContinuousRate";

	private String dayCount = "ACT/360";

	public CnyShibor3mCurve(final CurveConfig config)
	{
		super(config);
	}

	@Override
	public final String getName()
	{
		return "CURVE_CNY_SHIBOR3M";
	}

	@Override
	public final CurveStrip build()
	{
		// Returns before any market data is read, so an empty curve creates no instrument
		// collection.
		if (isEmpty())
		{
			return getEmptyStrip();
		}

		final MarketDataSet marketData = getMarketData();

		// retrieve the instrument collection
		final InstrumentCollection instrColl = getContext().createCollection(getKey().concatenate("InstColl.Data"));
		final String idKey = "ID";
		// Resets the collection on the same "ID" key that every addInstrument call below uses.
		instrColl.reset(idKey);

		// counter used to give each strip instrument a unique name
		int i = 0;

		// iterate over all the market data rows
		for (final Row row : marketData.getRows())
		{			
			final String currencyInst = row.getValue("CURRENCY");
			final String instrType = row.getValue("INSTRUMENTTYPE");
			final String tenor = row.getValue("TENOR");
			final double scaleFactor = Double.parseDouble(row.getValue("SCALEFACTOR"));
			// For example, a SCALEFACTOR of 0.01 and a quote of 2.5 give a rate of 0.025.
			final double rate = scaleFactor * row.quote;
			// The pre-increment starts suffixes at 1, and skipped rows still use up a number, so a
			// second row of type Swap gets "CurveStripInst_Swap_2".
			final String instKey = getKey().concatenate("CurveStripInst_" + instrType + "_" + ++i).toString();

			// Matching ignores case, and rows of any other instrument type add nothing.
			switch (instrType.toLowerCase())
			{
			case "swap":
				instrColl.addInstrument(idKey, 
						new SwapDefinition(getContext())
								.setTerms(currencyInst,
										getNowDate(),
										tenor,
										rate,
										getContext().getConvention("CNY_SHIBOR3M_SWAP"),
										getContext().getConvention("CNY_SHIBOR3M_INDEX"))
								.set(instKey)
								.build());
				break;

			case "cashdeposit":

				final trade.CashDepositTradeBuilder cashDepo = new trade.CashDepositTradeBuilder(getContext());
				final String nowDate = getNowDate();

				String index;
				switch (tenor.toUpperCase())
				{
				case "ON":
				case "TN":
				case "SN":
					index = "CNY_SHIBOR_CASHDEPO_WITHIN1M";
					break;
				default:
					// Tenors up to and including 1M use the within-1M convention, so 1M picks
					// WITHIN1M and 3M picks ABOVE1M.
					index = Tenors.compare(tenor, "1M") <= 0 ? "CNY_SHIBOR_CASHDEPO_WITHIN1M" : "CNY_SHIBOR_CASHDEPO_ABOVE1M";
				}

				instrColl.addInstrument(idKey, 
						cashDepo.withTerms(currencyInst, nowDate, tenor, rate, getContext().getConvention(index))
								.set(instKey)
								.build());

				break;

			default:
				break;
			}
		}
		// This wrapper, not instrColl itself, becomes the strip's "Instruments" property.
		final CurveStrip instruments = getContext().createObject(getKey().concatenate("InstColl"), "Instrument Collection", "Components");
		instruments.setProperty("Currency", currency);
		instruments.setProperty("Instruments", instrColl);

		final CurveStrip strip = getContext().createObject(getKey(), "Market Data", "Yield");
		strip.setProperty("Nowdate", getNowDate());
		strip.setProperty("Currency", currency);
		strip.setProperty("Instruments", instruments);
		strip.setProperty("InterpolationVariable", compounding);
		strip.setProperty("InterpolationMethod", interpolation);
		strip.setProperty("Basis", dayCount);

		return strip;
	}
}
