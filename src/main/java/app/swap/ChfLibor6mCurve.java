package app.swap;

public final class ChfLibor6mCurve extends CurveBase {

	/**
	 * Currency of the curve.
	 */
	private String currency = "CHF";

	/**
	 * Interpolation variable of the curve.
	 */
	private String interpolationVariable = "ContinuousRate";

	/**
	 * Interpolation method of the curve.
	 */
	private String interpolationMethod = "Linear";

	/**
	 * Day count basis of the curve.
	 */
	private String dayCount = "ACT/360";

	/**
	 * Interest Rate Curve for the Swiss Franc in Libor 6 Months
	 * 
	 * @param curveConfiguration
	 */
	public ChfLibor6mCurve(CurveConfig curveConfiguration) {
		super(curveConfiguration);
	}

	@Override
	public final String getName() {
		return "CURVE_CHF_LIBOR6M";
	}

	@Override
	public final Curve build() {

		// With no configured data, an empty curve is returned before any instrument table is read.
		if (this.isEmpty()) return emptyCurve();

		int n = 0;
		InstrumentTable instruments = getInstrumentTable();
		InstrumentSet instSet = getDataFactory().createInstrumentSet(getCurveId().concatenate("InstColl.Data"));

		final String id = "ID";
		instSet.setKeyAttribute(id);

		for (Row iRec : instruments.getInstruments()) {
			String iCccy = iRec.getAttribute("CURRENCY");
			String strInst = iRec.getAttribute("INSTRUMENTTYPE");
			String strTenor = iRec.getAttribute("TENOR");
			// Parsing fails with an exception when SCALEFACTOR is missing or not a number; the
			// scale multiplies the record quote, so 0.5 with quote 2.0 gives 1.0.
			double scaleFactor = Double.parseDouble(iRec.getAttribute("SCALEFACTOR"));
			double rate = scaleFactor * iRec.quote;
			// The counter rises for every record, including skipped types, so keys stay distinct
			// even when instrument types repeat.
			String baseKey = getCurveId()
					.concatenate(new StringBuilder("CurveStripInst_").append(strInst).append("_").append(++n).toString())
					.toString();

			// Type matching ignores case, and a record of any other type is skipped without error.
			switch (strInst.toLowerCase()) {

			case "cashdeposit":
				trade.CashDepositTradeBuilder cashDeposit = new trade.CashDepositTradeBuilder(getConfig());
				String nowDate = getNowDate();
				// Tenors up to one month use the short-term fixing template
				String fixingTemplate;
				switch (strTenor.toUpperCase()) {
				case "ON":
				case "SN":
				case "TN":
					fixingTemplate = "CHF_LIBOR_CASHDEPO_WITHIN1M";
					break;
				default:
					// A tenor of exactly 1M still uses the short-term template, because the
					// comparison includes equality.
					fixingTemplate = Tenors.compare(strTenor, "1M") <= 0 ? "CHF_LIBOR_CASHDEPO_WITHIN1M"
							: "CHF_LIBOR_CASHDEPO_ABOVE1M";
					break;
				}
				instSet.add(id,
						cashDeposit.withTerms(iCccy, nowDate, strTenor, rate, getConfig().getTemplate(fixingTemplate))
								.set(baseKey).build());
				break;

			case "fra":
				instSet.addValue(id, new FraInstrumentDefinition(getConfig())
						.setContract(strTenor, iCccy, rate, getConfig().getTemplate("CHF_LIBOR6M_FRA"))
						.set(baseKey).build());
				break;

			case "swap":
				instSet.addValue(id, new SwapDefinition(getConfig())
						.setTerms(iCccy, getNowDate(), strTenor, rate, getConfig().getTemplate("CHF_LIBOR6M_SWAP"),
								getConfig().getTemplate("CHF_LIBOR6M_INDEX"))
						.set(baseKey).build());
				break;
			// Unrecognised instrument types add nothing to the set.
			default:
				break;

			}

		}

		// Collect the instruments into the components node
		Curve components = getDataFactory().create(getCurveId().concatenate("InstColl"), "Instrument Collection", //
				"Components");
		components.setString("Currency", this.currency);
		components.setCollection("Instruments", instSet);

		// Build the yield curve market data
		Curve curve = getDataFactory().create(getCurveId(), "Market Data", "Yield");
		curve.setDate("Nowdate", getNowDate());
		curve.setString("Currency", currency);
		curve.setChild("Instruments", components);
		curve.setString("InterpolationVariable", interpolationVariable);
		curve.setString("InterpolationMethod", interpolationMethod);
		curve.setString("Basis", dayCount);
		return curve;
	}

}
