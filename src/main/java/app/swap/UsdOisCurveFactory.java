package app.swap;

public final class UsdOisCurveFactory extends CurveBase {
	
	/**
	 * Fixed curve settings assigned in the constructor and written onto the built curve object;
	 * the field currency is not the per-row currency used for instruments.
	 */
	private String currency;
	private String interpolation;
	private String rateType;
	private String dayCount;

	public UsdOisCurveFactory(Context settings) {
		super(settings);
		currency = "USD";
		interpolation = "Linear";
		rateType = "ContinuousRate";
		dayCount = "ACT/360";
	}

	@Override
	public final String getName() {
		return "CURVE_USD_OIS";
	}

	@Override
	public final InstrumentCollection build() {
		// A cached curve short-circuits the whole build, so the market data is not read again.
		if (this.hasCachedCurve()) {
			return this.getCachedCurve();
		}
		// 1) Get source data
		MarketData instCollectionData = this.getDataTable();
		InstrumentList instruments = this.getSettings().getInstrumentList(this.getCurveId().concatenate("InstColl.Data"));
		String idAttribute = "ID";
		instruments.clear(idAttribute);
		// 2) Parse instrument data
		int counter = 0;
		for (Row row : instCollectionData.getRows()) {
			// This local shadows the field, so each instrument takes its currency from its row.
			String currency = row.getValue("CURRENCY");
			String instrumentType = row.getValue("INSTRUMENTTYPE");
			String tenor = row.getValue("TENOR");
			// The quoted value is scaled by its row factor, for example 0.01 × 5.25 gives a rate
			// of 0.0525.
			double rate = Double.parseDouble(row.getValue("SCALEFACTOR")) * Double.parseDouble(row.getValue("VALUE"));
			// The counter is pre-incremented, so labels start at CurveStripInst_1 and follow row
			// order.
			String instrumentLabel = this.getCurveId().concatenate("CurveStripInst_" + (++counter)).toString();
			// 3) Get the proper instrument based on type
			switch (instrumentType.toLowerCase()) {
				case "cashdeposit":
					trade.CashDepositTradeBuilder cashDepositBuilder = new trade.CashDepositTradeBuilder(this.getSettings());
					String nowDate = this.getNowDate();
					// overnight, spot-next and tom-next tenors always use the short-end convention
					String cashDepositSettingName;
					
					switch (tenor.toUpperCase()) {
						case "TN" :
							cashDepositSettingName = "USD_OIS_CASHDEPO_WITHIN3M";
							break;
						case "SN" : 
							cashDepositSettingName = "USD_OIS_CASHDEPO_WITHIN3M";
							break;
						case "ON" :
							cashDepositSettingName = "USD_OIS_CASHDEPO_WITHIN3M";
							break;
						default:
							// Tenors for which getNumeric against 3M is zero or less take the
							// within-3M convention; all others take the above-3M one.
							cashDepositSettingName = TenorUtils.getNumeric(tenor, "3M") <= 0 ? "USD_OIS_CASHDEPO_WITHIN3M" : "USD_OIS_CASHDEPO_ABOVE3M" ;
							break;
					}
					instruments.addInstrument(idAttribute, cashDepositBuilder.withTerms(currency, nowDate, tenor,
					        rate, this.getSettings().getConvention(cashDepositSettingName))
							.set(instrumentLabel).build());
					break;
					
				case "compoundindexswap":
					// The swap convention is chosen against 1Y in the same way, and the index
					// convention is passed as well.
					instruments.addInstrument(idAttribute, new CompoundIndexSwap(this.getSettings()).setTerms(currency, this.getNowDate(), tenor, rate,
					        this.getSettings().getConvention(TenorUtils.getNumeric(tenor, "1Y") <= 0 ? "USD_OIS_SWAP_WITHIN1Y" : "USD_OIS_SWAP_ABOVE1Y"),
					                this.getSettings().getConvention("USD_OIS_INDEX"))
							.set(instrumentLabel).build());
					break;
			}
		}
		// 4) Update instrument collection attributes
		InstrumentCollection result = this.getSettings().createObject(this.getCurveId().concatenate("InstColl"),
		        "Instrument Collection", "Components");
		result.setAttribute("Currency", this.currency);
		result.setAttribute("Instruments", instruments);
		// The curve nests the instrument collection and carries the interpolation, rate type and
		// day-count settings.
		InstrumentCollection curve = this.getSettings().createObject(this.getCurveId(), "Market Data", "Yield");
		curve.setAttribute("Nowdate", this.getNowDate());
		curve.setAttribute("Currency", this.currency);
		curve.setAttribute("Instruments", result);
		curve.setAttribute("InterpolationMethod", this.interpolation);
		curve.setAttribute("InterpolationVariable", this.rateType);
		curve.setAttribute("Basis", this.dayCount);
		// 5) return built curve
		return curve;
	}
}
